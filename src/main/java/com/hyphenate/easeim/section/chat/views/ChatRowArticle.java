/*
 * Chat row that shows an article card. The title, description and image come from message
 * attributes, and tapping the bubble opens the article link in WebViewActivity. EaseChatRow calls
 * the hooks in order: inflate, find views, then onSetUpView binds the data.
 */
package com.hyphenate.easeim.section.chat.views;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.kangaroo.R;
import com.bumptech.glide.Glide;
import com.hyphenate.easeim.section.base.WebViewActivity;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

public class ChatRowArticle extends EaseChatRow {
    private TextView articleTitle;
    private TextView articleDescription;
    private ImageView articleImage;

    public ChatRowArticle(Context context, boolean isSender) {
        super(context, isSender);
    }

    @Override
    protected void onInflateView() {
        // The same receive layout is inflated for both directions.
        inflater.inflate(R.layout.item_article_receive, this);
    }

    @Override
    protected void onFindViewById() {
        articleImage = findViewById(R.id.article_image);
        articleTitle = findViewById(R.id.article_title);
        articleDescription = findViewById(R.id.article_description);
    }

    @Override
    protected void onSetUpView() {
        // Missing title and description fall back to fixed placeholder text. A missing image URL
        // becomes "" and is passed to Glide unchanged.
        String title = message.getStringAttribute("articleTitle", "默认标题");
        String description = message.getStringAttribute("articleDescription", "默认描述");
        String imageUrl = message.getStringAttribute("articleImageURL", "");
        String link = message.getStringAttribute("articleLink", ""); // 获取链接
        articleTitle.setText(title);
        articleDescription.setText(description);
        Glide.with(context).load(imageUrl).into(articleImage);

        // 添加点击监听器
        Log.d("ChatRowArticle", "Article link: " + link);

        if (bubbleLayout != null) {
            // The listener is attached in a posted runnable, on a later turn of the UI thread. It
            // captures this message's link, and binding the row again replaces it.
            bubbleLayout.post(() -> {
                bubbleLayout.setOnClickListener(v -> {
                    Log.d("ChatRowArticle", "Card clicked, link: " + link);
                    if (link != null && !link.isEmpty()) {
                        // Only http and https links open; anything else, such as a javascript: or
                        // file: URI, is logged and ignored.
                        if (!isWebLink(link)) {
                            Log.e("ChatRowArticle", "Unsupported link scheme: " + link);
                            return;
                        }
                        try {
                            WebViewActivity.actionStart(context,link); // 跳转到 WebViewActivity
                            Log.d("ChatRowArticle", "ShopActivity started successfully");
                        } catch (Exception e) {
                            Log.e("ChatRowArticle", "Error starting ShopActivity", e);
                        }
                    } else {
                        Log.e("ChatRowArticle", "Link is empty or null");
                    }
                });
            });
        } else {
            Log.e("ChatRowArticle", "bubbleLayout is null");
        }
    }

    /**
     * The scheme check ignores case and surrounding spaces. A link with no scheme gives null and
     * fails both checks.
     */
    private static boolean isWebLink(String link) {
        String scheme = Uri.parse(link.trim()).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }
}
