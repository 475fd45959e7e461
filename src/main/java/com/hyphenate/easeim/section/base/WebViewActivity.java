/*
 * Hosts one WebView that loads an entry URL and fits the native screen around the kind of page it
 * shows. The kinds are a baby album with its own title bar, search and camera capture; tcm-study
 * pages that open native record screens; a pediatric massage page that locks after some scrolling;
 * pages that need bearer and channel headers; and payment redirects. Static starters pack Intent
 * extras, initIntent copies them into fields, and initView and initData build the UI, install the
 * WebView clients and load the URL. From then on every main-frame navigation passes through
 * handleUrlLoading and loadConfiguredUrl. Injected JavaScript calls back through three named
 * bridges, which switch to the UI thread before they touch views or the shared album fields. The
 * file chooser, camera capture and permission results share filePathCallback and the
 * pendingCapture fields, and completeFileChooser resets them.
 */
package com.hyphenate.easeim.section.base;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.app.core.R;
import com.app.core.common.KMConfig;
import com.app.core.http.HostCommon;
import com.app.core.utils.SharedPreferencesUtils;
import com.app.kangaroo.presenter.IMRepairManager;
import com.app.kangaroo.ui.activity.FeedingRecordsActivity;
import com.app.kangaroo.ui.activity.RecordFoodActivity;
import com.hyphenate.easeim.common.livedatas.LiveDataBus;
import com.hyphenate.easeim.common.utils.ToastUtils;
import com.hyphenate.easeui.widget.EaseTitleBar;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class WebViewActivity extends BaseInitActivity {
    /**
     * Intent extra keys shared by the static starters and initIntent. If a key is renamed in one
     * place but not the other, initIntent quietly falls back to its default value.
     */
    private static final String EXTRA_ALBUM_TOKEN = "albumToken";
    private static final String EXTRA_FORCE_BABY_ALBUM_MODE = "forceBabyAlbumMode";
    private static final String EXTRA_SHOW_KANGAROO_CONSULT = "showKangarooConsult";
    private static final String EXTRA_LIMIT_PEDIATRIC_MASSAGE = "limitPediatricMassage";
    private static final String EXTRA_FIXED_TITLE = "fixedTitle";
    private static final String EXTRA_AUTH_CHANNEL = "authChannel";
    /**
     * The two channel constants are sent as the Channel header. The album one is hard-wired in
     * buildBabyAlbumHeaders, while the refund one travels through the authChannel extra.
     */
    private static final String REFUND_DETAIL_TITLE = "退费明细";
    private static final String REFUND_DETAIL_CHANNEL = "1003";
    private static final String BABY_ALBUM_CHANNEL = "1002";
    /**
     * The file chooser code is shared by the document picker and the camera capture intent, so
     * onActivityResult tells them apart only by whether pendingCaptureUri is set.
     */
    private static final int REQUEST_CODE_FILE_CHOOSER = 20114;
    private static final int REQUEST_CODE_ALBUM_CAMERA_PERMISSION = 20115;
    /**
     * isBabyAlbumPage looks for this string anywhere in the URL, whereas the root and search
     * checks compare it against the parsed path.
     */
    private static final String BABY_ALBUM_PATH = "/baby/album";
    private static final String BABY_ALBUM_TITLE = "宝宝相册";
    /**
     * These are the values resolveAcceptMediaKind can return. Only MEDIA_KIND_IMAGE and
     * MEDIA_KIND_VIDEO lead to a camera intent; MEDIA_KIND_ANY means the regular picker.
     */
    private static final String MEDIA_KIND_ANY = "";
    private static final String MEDIA_KIND_IMAGE = "image";
    private static final String MEDIA_KIND_VIDEO = "video";

    private EaseTitleBar titleBar;
    private View albumSearchAction;
    private WebView webview;
    private ProgressBar progressBar;
    /**
     * url is the entry URL and never changes after initIntent. isAuthHost, resolveAlbumToken and
     * isBabyAlbumMode use it as the reference, while the page actually shown comes from
     * webview.getUrl(). token is used only in the payment redirect URLs.
     */
    private String url, token;
    private String albumToken;
    /**
     * Set only by actionStartBabyAlbum. It lets isBabyAlbumMode fall back to the entry URL when no
     * current URL is known.
     */
    private boolean forceBabyAlbumMode;
    private boolean showKangarooConsult;
    private boolean limitPediatricMassage;
    /**
     * authChannel switches header injection on. When it is empty, loadConfiguredUrl loads without
     * headers and injectAuthHeaderScripts returns at once.
     */
    private String fixedTitle, authChannel;
    private boolean showTitle;
    private boolean showTitleText;
    /**
     * Set by the token starter. It makes the title-bar back button close the screen instead of
     * stepping back through WebView history.
     */
    private boolean isWXPayBack = false;
    /**
     * Stops repeated bridge calls from opening the same native record screen twice. It is set when
     * a record activity is launched and cleared in onResume once this screen is in front again.
     */
    private boolean tcmNativeRecordOpening = false;

    private View kangarooConsultContainer;
    private View pediatricMassageOverlay;
    private TextView kangarooConsultButton;
    private TextView pediatricMassageJoinButton;
    private ViewTreeObserver.OnScrollChangedListener pediatricMassageScrollListener;
    /**
     * Latches once the overlay has been shown, so neither the native scroll listener nor the
     * periodic script check triggers it again. Nothing here resets it.
     */
    private boolean pediatricMassageOverlayShown;

    /**
     * Album navigation state. seedAlbumNavigationState sets it from the URL, and payloads the page
     * posts through the bridge overwrite it. updateBabyAlbumTitleBar and queryAndApplyAlbumPath
     * read it to choose the native bar's title and right-hand actions.
     */
    private boolean albumShowsNativeActions;
    private boolean albumShowsNativeSearchAction;
    private boolean albumShowsNativeNavigationBar;
    /**
     * Callback handed over by onShowFileChooser. completeFileChooser answers it and then nulls it,
     * so a late result cannot be delivered a second time.
     */
    private ValueCallback<Uri[]> filePathCallback;
    /**
     * State of a capture in progress: the FileProvider Uri passed as EXTRA_OUTPUT, the cache file
     * behind it, and the media kind waiting on the camera permission. clearPendingCaptureState
     * resets all three together.
     */
    private Uri pendingCaptureUri;
    private File pendingCaptureFile;
    private String pendingCaptureMediaKind = MEDIA_KIND_ANY;
    private String albumNavigationTitle = BABY_ALBUM_TITLE;
    /**
     * The mode the album page last posted through postPickerMode. The value "camera" forces the
     * capture path on the next chooser, and completeFileChooser sets it back to MEDIA_KIND_ANY.
     */
    private String albumPickerMode = MEDIA_KIND_ANY;
    /**
     * Last album URL known here, either loaded by this class or reported by the page's history
     * hooks. When both are album URLs, resolveCurrentBabyAlbumUrl prefers it over
     * webview.getUrl().
     */
    private String albumCurrentUrl = "";

    /**
     * Plain start: the title bar is shown, page titles replace its text, and no auth headers are
     * sent.
     */
    public static void actionStart(Context mContext, String url) {
        Intent intent = new Intent(mContext, WebViewActivity.class);
        intent.putExtra("url", url);
        mContext.startActivity(intent);
    }

    /**
     * Same as the plain start, but the caller can hide the title bar. When the bar is shown, page
     * titles still replace its text.
     */
    public static void actionStart(Context mContext, String url, boolean showTitle) {
        Intent intent = new Intent(mContext, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("showTitle", showTitle);
        mContext.startActivity(intent);
    }

    /**
     * Opens the page with the consult container visible. Its button opens the consult chat through
     * openKangarooConsultChat.
     */
    public static void actionStartKangarooConsult(Context mContext, String url) {
        Intent intent = new Intent(mContext, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra(EXTRA_SHOW_KANGAROO_CONSULT, true);
        mContext.startActivity(intent);
    }

    /**
     * Switches the browsing limit on. It only takes effect for users without a user number, as
     * checked by shouldLimitPediatricMassageBrowsing.
     */
    public static void actionStartPediatricMassage(Context mContext, String url) {
        Intent intent = new Intent(mContext, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra(EXTRA_LIMIT_PEDIATRIC_MASSAGE, true);
        mContext.startActivity(intent);
    }

    /**
     * The title stays fixed because showTitleText is false. Requests to the app host or the entry
     * host carry the stored bearer token together with the refund channel.
     */
    public static void actionStartRefundDetail(Context mContext, String url) {
        Intent intent = new Intent(mContext, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra(EXTRA_FIXED_TITLE, REFUND_DETAIL_TITLE);
        intent.putExtra(EXTRA_AUTH_CHANNEL, REFUND_DETAIL_CHANNEL);
        intent.putExtra("showTitle", true);
        intent.putExtra("showTitleText", false);
        mContext.startActivity(intent);
    }

    /**
     * Keeps the given title for the whole visit. No auth channel is passed, so pages load without
     * extra headers.
     */
    public static void actionStartWithTitle(Context mContext, String url, String title) {
        actionStartWithTitleAndAuth(mContext, url, title, null);
    }

    /**
     * An empty or null authChannel leaves the extra out, so initIntent reads null and header
     * injection stays off.
     */
    public static void actionStartWithTitleAndAuth(Context mContext, String url, String title, String authChannel) {
        Intent intent = new Intent(mContext, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra(EXTRA_FIXED_TITLE, title);
        intent.putExtra("showTitle", true);
        intent.putExtra("showTitleText", false);
        if (!TextUtils.isEmpty(authChannel)) {
            intent.putExtra(EXTRA_AUTH_CHANNEL, authChannel);
        }
        mContext.startActivity(intent);
    }

    /**
     * Here the boolean sets showTitleText only. False keeps the bar visible (showTitle keeps its
     * default of true) but stops page titles from replacing its text.
     */
    public static void actionStart(Context mContext, boolean showTitle, String url) {
        Intent intent = new Intent(mContext, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("showTitleText", showTitle);
        mContext.startActivity(intent);
    }

    /**
     * Payment start. The token is later put into the redirect back to the contact page, and
     * isWXPayBack makes the title-bar back button leave the screen instead of stepping back
     * through payment pages.
     */
    public static void actionStart(Context mContext, String url, String token) {
        Intent intent = new Intent(mContext, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("token", token);
        intent.putExtra("isWXPayBack", true);
        mContext.startActivity(intent);
    }

    /**
     * Builds the album URL here and also passes the token as its own extra, so resolveAlbumToken
     * finds it even on URLs without a token parameter.
     */
    public static void actionStartBabyAlbum(Context mContext, String babyId, String token) {
        Intent intent = new Intent(mContext, WebViewActivity.class);
        intent.putExtra("url", buildBabyAlbumUrl(babyId, token));
        intent.putExtra(EXTRA_ALBUM_TOKEN, token);
        intent.putExtra(EXTRA_FORCE_BABY_ALBUM_MODE, true);
        mContext.startActivity(intent);
    }

    /**
     * Joins host, album path and percent-encoded query values, and always ends with native_nav=1,
     * which the injected album script reads to turn on the native bar. With babyId "7" and token
     * "t" the result is host + "/baby/album?baby_id=7&token=t&native_nav=1". With "7" and no token
     * it is host + "/baby/album?baby_id=7&native_nav=1". With neither it is host +
     * "/baby/album?native_nav=1".
     */
    private static String buildBabyAlbumUrl(String babyId, String token) {
        String host = HostCommon.Companion.getHOST_PATH();
        StringBuilder builder = new StringBuilder(host)
                .append(BABY_ALBUM_PATH);
        boolean hasQuery = false;
        if (!TextUtils.isEmpty(babyId)) {
            builder.append("?baby_id=").append(Uri.encode(babyId));
            hasQuery = true;
        }
        if (!TextUtils.isEmpty(token)) {
            builder.append(hasQuery ? "&" : "?")
                    .append("token=").append(Uri.encode(token));
        } else if (!hasQuery) {
            builder.append("?");
        }
        builder.append(hasQuery || !TextUtils.isEmpty(token) ? "&" : "")
                .append("native_nav=1");
        return builder.toString();
    }

    /**
     * Copies every extra into a field with its default: title bar and title text on, every mode
     * off. initView and initData read these fields, so this has to run before them.
     */
    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        url = intent.getStringExtra("url");
        token = intent.getStringExtra("token");
        albumToken = intent.getStringExtra(EXTRA_ALBUM_TOKEN);
        forceBabyAlbumMode = intent.getBooleanExtra(EXTRA_FORCE_BABY_ALBUM_MODE, false);
        showKangarooConsult = intent.getBooleanExtra(EXTRA_SHOW_KANGAROO_CONSULT, false);
        limitPediatricMassage = intent.getBooleanExtra(EXTRA_LIMIT_PEDIATRIC_MASSAGE, false);
        fixedTitle = intent.getStringExtra(EXTRA_FIXED_TITLE);
        authChannel = intent.getStringExtra(EXTRA_AUTH_CHANNEL);
        showTitle = intent.getBooleanExtra("showTitle", true);
        showTitleText = intent.getBooleanExtra("showTitleText", true);
        isWXPayBack = intent.getBooleanExtra("isWXPayBack", false);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        titleBar = findViewById(R.id.title_bar);
        albumSearchAction = findViewById(com.app.kangaroo.R.id.album_search_action);
        kangarooConsultContainer = findViewById(com.app.kangaroo.R.id.kangaroo_consult_container);
        kangarooConsultButton = findViewById(com.app.kangaroo.R.id.kangaroo_consult_button);
        pediatricMassageOverlay = findViewById(com.app.kangaroo.R.id.pediatric_massage_overlay);
        pediatricMassageJoinButton = findViewById(com.app.kangaroo.R.id.pediatric_massage_join_button);
        webview = findViewById(com.app.kangaroo.R.id.webview);
        progressBar = findViewById(com.yubinglabs.kangaroo.R.id.progress_bar);
        // Checked against the entry URL. Album entries get their navigation state seeded from that
        // URL before the bar is configured.
        if (isBabyAlbumMode(url)) {
            seedAlbumNavigationState(url);
        }
        // In album mode the bar is hidden whatever showTitle says; outside album mode showTitle
        // alone decides. For the album root, the updateBabyAlbumTitleBar call at the end shows the
        // bar again.
        if (showTitle || isBabyAlbumMode(url)) {
            if (isBabyAlbumMode(url)) {
                titleBar.setVisibility(View.GONE);
            } else {
                titleBar.setVisibility(View.VISIBLE);
            }
        } else {
            titleBar.setVisibility(View.GONE);
        }
        // The right-hand layout and the search action start hidden in every mode. Only
        // updateBabyAlbumTitleBar and queryAndApplyAlbumPath turn them on, and only for the album
        // root.
        titleBar.setRightLayoutVisibility(View.GONE);
        if (albumSearchAction != null) {
            albumSearchAction.setVisibility(View.GONE);
        }
        // The fixed title is set here. The starters that pass a title also set showTitleText
        // false, which keeps onReceivedTitle from replacing it.
        if (!TextUtils.isEmpty(fixedTitle)) {
            titleBar.setTitle(fixedTitle);
        }
        updateKangarooConsultButton();
        updateBabyAlbumTitleBar(url);
    }

    @Override
    protected void initListener() {
        super.initListener();
        titleBar.setOnBackPressListener(new EaseTitleBar.OnBackPressListener() {
            @Override
            public void onBackPress(View view) {
                String currentUrl = resolveCurrentBabyAlbumUrl(webview != null ? webview.getUrl() : null);
                // On album pages, back steps through history unless the page is the album root,
                // where it closes the screen. Elsewhere it steps back unless the payment flag is
                // set.
                if (isBabyAlbumMode(currentUrl)) {
                    if (webview.canGoBack() && !isBabyAlbumRootPage(currentUrl)) {
                        webview.goBack();
                    } else {
                        onBackPressed();
                    }
                    return;
                }
                if (webview.canGoBack() && !isWXPayBack) {
                    webview.goBack();
                }else {
                    onBackPressed();
                }
            }
        });
        // The right-hand button is only shown on the album root, and tapping it asks the page to
        // open its create panel.
        titleBar.setOnRightClickListener(new EaseTitleBar.OnRightClickListener() {
            @Override
            public void onRightClick(View view) {
                handleBabyAlbumCreateAction();
            }
        });
        if (albumSearchAction != null) {
            albumSearchAction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleBabyAlbumSearchAction();
                }
            });
        }
        // The floating consult button and the overlay's join button both open the same consult
        // chat.
        if (kangarooConsultButton != null) {
            kangarooConsultButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openKangarooConsultChat();
                }
            });
        }
        if (pediatricMassageJoinButton != null) {
            pediatricMassageJoinButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openKangarooConsultChat();
                }
            });
        }
    }

    /**
     * The WebView resumes with the activity. Clearing tcmNativeRecordOpening here lets native
     * record screens open again once a launched one has returned.
     */
    @Override
    protected void onResume() {
        super.onResume();
        webview.onResume();
        tcmNativeRecordOpening = false;
    }

    /**
     * Pauses WebView processing while the activity is in the background.
     */
    @Override
    protected void onPause() {
        super.onPause();
        webview.onPause();
    }

    @SuppressLint({"AddJavascriptInterface", "SetJavaScriptEnabled", "JavascriptInterface"})
    @Override
    protected void initData() {
        super.initData();
        // addJavascriptInterface takes effect from the next page load, so all settings and bridges
        // are in place before the entry URL is loaded at the end of this method.
        WebSettings webSettings = webview.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // 设置此属性，可任意比例缩放
        webSettings.setSupportZoom(true);
        // 缩放操作
        webSettings.setBuiltInZoomControls(true);
        // 隐藏缩放控件
        webSettings.setDisplayZoomControls(false);
        // 设置自动加载图片
        webSettings.setLoadsImagesAutomatically(true);
        //允许加载javascript
        webSettings.setJavaScriptEnabled(true);
        // js可以开窗
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //允许访问文件
        webSettings.setAllowFileAccess(true);
        //设置布局
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        // 多窗口
        webSettings.setSupportMultipleWindows(true);
        webSettings.setDatabaseEnabled(true);
        //启用DOM存储
        webSettings.setDomStorageEnabled(true);
        //设置定位
        webSettings.setGeolocationEnabled(true);
        //设置插件的状态
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // The cache mode is chosen per URL: default caching for album pages and no cache for
        // everything else. handleUrlLoading and loadConfiguredUrl apply it again on every
        // navigation.
        applyWebViewCacheMode(url);
        CookieManager.getInstance().setAcceptThirdPartyCookies(webview, true);

        // The native scroll listener is registered only if the limit applies when the page is
        // first opened.
        setupPediatricMassageScrollLimit();
        // These names must match the globals the injected scripts call and the names removed in
        // onDestroy.
        webview.addJavascriptInterface(new AlbumJavascriptBridge(), "bcAlbumAndroidBridge");
        webview.addJavascriptInterface(new PediatricMassageJavascriptBridge(), "bcPediatricMassageAndroidBridge");
        webview.addJavascriptInterface(new TcmStudyJavascriptBridge(), "bcTcmStudyAndroidBridge");
        // Saved-record events from the bus are forwarded to the tcm-study page. A null value is
        // dropped; any other value is turned into text with String.valueOf and inserted into the
        // page. Observing with this activity as lifecycle owner stops delivery once it is
        // destroyed.
        LiveDataBus.get()
                .with("tcm_native_record_saved", Object.class)
                .observe(WebViewActivity.this, value -> {
                    if (value == null) {
                        return;
                    }
                    notifyTcmNativeRecordSaved(String.valueOf(value));
                });
        webview.setWebViewClient(new WebViewClient() {

            // String overload; both overloads share handleUrlLoading.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return handleUrlLoading(view, url);
            }

            // 新增的 WebViewClient shouldOverrideUrlLoading 方法, 这里处理跳转
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Subframe navigations return false, so iframes load on their own. Only main-frame
                // requests go through handleUrlLoading.
                if (request != null && request.getUrl() != null) {
                    if (!request.isForMainFrame()) {
                        return false;
                    }
                    return handleUrlLoading(view, request.getUrl().toString());
                }
                return false;
            }

            // Each page start resets the progress bar and installs the header patch and the
            // tcm-study functions early. Both scripts check a window flag, so the repeats in
            // onLoadResource, onProgressChanged and onPageFinished do nothing once a document has
            // them.
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (progressBar != null) {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(0);
                }
                injectAuthHeaderScripts(view);
                injectTcmStudyBridge(view);
            }

            // Repeats the header patch on every resource load. Its own patched flags turn the
            // extra calls into no-ops.
            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
                injectAuthHeaderScripts(view);
            }

            // After a load, album pages get the album bridge, style sheets and path check. Other
            // pages get the title bar updated and the header patch repeated. The massage and
            // tcm-study injections decide for themselves whether they apply.
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (isBabyAlbumMode(url)) {
                    injectAlbumJavascriptBridge(view);
                } else {
                    updateBabyAlbumTitleBar(url);
                    injectAuthHeaderScripts(view);
                }
                injectPediatricMassageScrollBridge(view);
                injectTcmStudyBridge(view);
            }

            // Hides the progress bar and shows a toast; the WebView keeps whatever it rendered.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                if (progressBar != null) {
                    progressBar.setVisibility(View.INVISIBLE);
                }
                ToastUtils.showToast("页面加载失败，请稍后重试");
            }

            // Also fires for in-page history changes, so album route changes made with pushState
            // re-run the path check that shows or hides the native bar.
            @Override
            public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                super.doUpdateVisitedHistory(view, url, isReload);
                if (isBabyAlbumMode(resolveCurrentBabyAlbumUrl(url))) {
                    queryAndApplyAlbumPath(view);
                }
            }

            // Any certificate error cancels the load. The user gets no prompt and cannot override
            // it.
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书错误时取消加载
                handler.cancel();
            }
        });

        webview.setWebChromeClient(new WebChromeClient() {

            // Album pages keep albumNavigationTitle, so document titles are ignored there. On
            // other pages showTitleText decides whether the title replaces the bar text.
            @Override
            public void onReceivedTitle(WebView view, String title) {
                String currentUrl = resolveCurrentBabyAlbumUrl(view != null ? view.getUrl() : null);
                if (isBabyAlbumMode(currentUrl)) {
                    return;
                }
                if (showTitleText) {
                    titleBar.setTitle(title);
                }
            }

            // Called many times during a load. Repeating the header patch here helps it be in
            // place before the page's own requests run. A value of 100 means the load is finished
            // and hides the bar.
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                //正在加载完之前注入
                injectAuthHeaderScripts(view);

                if (newProgress < 100) {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                } else {
                    progressBar.setVisibility(View.INVISIBLE);
                }
            }

            // Only album pages get custom handling; other pages keep the default chooser
            // behaviour. Any earlier callback is first answered with null, restoring the picker
            // mode the page just posted (completeFileChooser clears it). The new callback is then
            // stored, camera capture is tried if requested, and otherwise the system chooser
            // opens.
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                if (!isBabyAlbumMode(resolveCurrentBabyAlbumUrl(webView.getUrl()))) {
                    return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
                }
                cancelActiveFileChooser(true);
                WebViewActivity.this.filePathCallback = filePathCallback;
                // Capture is tried when the page posted "camera" mode or the input has a capture
                // attribute. For a mixed or unknown accept list the kind is MEDIA_KIND_ANY,
                // buildCaptureIntent returns null, and the code falls through to the regular
                // chooser.
                if (shouldUseAlbumCapturePicker(fileChooserParams)) {
                    String pickerMediaKind = resolveAcceptMediaKind(fileChooserParams != null ? fileChooserParams.getAcceptTypes() : null);
                    // Without CAMERA permission the request is parked: the media kind is stored
                    // and the callback stays pending until onRequestPermissionsResult either
                    // launches the camera or answers null.
                    if (requiresAlbumCameraPermission(pickerMediaKind)) {
                        pendingCaptureMediaKind = pickerMediaKind;
                        ActivityCompat.requestPermissions(
                                WebViewActivity.this,
                                new String[]{Manifest.permission.CAMERA},
                                REQUEST_CODE_ALBUM_CAMERA_PERMISSION
                        );
                        return true;
                    }
                    if (launchAlbumCaptureIntent(pickerMediaKind)) {
                        return true;
                    }
                }
                // createIntent builds a picker from the page's accept types; the null branch falls
                // back to a GET_CONTENT picker for any type. CATEGORY_OPENABLE limits results to
                // content that can be opened as a stream.
                Intent intent = fileChooserParams != null ? fileChooserParams.createIntent() : new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                if (fileChooserParams == null) {
                    intent.setType("*/*");
                }
                try {
                    startActivityForResult(intent, REQUEST_CODE_FILE_CHOOSER);
                    return true;
                } catch (ActivityNotFoundException e) {
                    completeFileChooser(null);
                    return false;
                }
            }
        });
        // With an empty entry URL the WebView is fully configured but stays blank.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        loadConfiguredUrl(webview, url);
    }

    /**
     * Matches any URL that contains the tcm-study path segment, wherever it appears.
     */
    private boolean isTcmStudyPage(String targetUrl) {
        return !TextUtils.isEmpty(targetUrl) && targetUrl.contains("/tcm-study/");
    }

    /**
     * Installs the functions only when the WebView's current URL is a tcm-study page.
     */
    private void injectTcmStudyBridge(WebView view) {
        if (view == null || !isTcmStudyPage(view.getUrl())) {
            return;
        }
        view.evaluateJavascript(buildTcmStudyBridgeScript(), null);
    }

    /**
     * Installs once per document, guarded by a window flag. It exposes four global functions plus
     * webkit.messageHandlers objects with the same names, so the page can use either calling style
     * to reach the Android bridge. Non-string payloads are JSON-stringified, and a stringify
     * failure sends "{}". A call is skipped silently when the bridge or the method is missing.
     */
    private String buildTcmStudyBridgeScript() {
        return "(function(){"
                + "if(window.__bcTcmStudyBridgeInstalled){return;}"
                + "window.__bcTcmStudyBridgeInstalled=true;"
                + "function stringify(payload){"
                + "try{return typeof payload==='string'?payload:JSON.stringify(payload||{});}"
                + "catch(e){return '{}';}"
                + "}"
                + "function call(method,payload){"
                + "try{if(window.bcTcmStudyAndroidBridge&&typeof window.bcTcmStudyAndroidBridge[method]==='function'){window.bcTcmStudyAndroidBridge[method](stringify(payload));}}"
                + "catch(e){}"
                + "}"
                + "window.openFeedingRecord=function(payload){call('openFeedingRecord',payload);};"
                + "window.openComplementaryFoodRecord=function(payload){call('openComplementaryFoodRecord',payload);};"
                + "window.openFoodRecord=function(payload){call('openFoodRecord',payload);};"
                + "window.openBabyRecord=function(payload){call('openBabyRecord',payload);};"
                + "window.webkit=window.webkit||{};"
                + "window.webkit.messageHandlers=window.webkit.messageHandlers||{};"
                + "['openFeedingRecord','openComplementaryFoodRecord','openFoodRecord','openBabyRecord'].forEach(function(name){"
                + "window.webkit.messageHandlers[name]={postMessage:function(payload){call(name,payload);}};"
                + "});"
                + "})();";
    }

    /**
     * Sends a saved-record event into the tcm-study page, inserting the payload as a JavaScript
     * expression; the text "null" becomes an empty object. The page may react through
     * onNativeRecordSaved, a nativeRecordSaved CustomEvent, refreshTaskStatus or reloadTasks. Each
     * hook runs in its own try block, so one failing hook does not stop the others.
     */
    private void notifyTcmNativeRecordSaved(String payloadJson) {
        if (webview == null || TextUtils.isEmpty(payloadJson) || !isTcmStudyPage(webview.getUrl())) {
            return;
        }
        String safePayload = TextUtils.equals(payloadJson, "null") ? "{}" : payloadJson;
        String script = "(function(){"
                + "var payload=" + safePayload + ";"
                + "try{if(window.onNativeRecordSaved){window.onNativeRecordSaved(payload);}}catch(e){}"
                + "try{window.dispatchEvent(new CustomEvent('nativeRecordSaved',{detail:payload}));}catch(e){}"
                + "try{if(window.refreshTaskStatus){window.refreshTaskStatus(payload);}}catch(e){}"
                + "try{if(window.reloadTasks){window.reloadTasks(payload);}}catch(e){}"
                + "})();";
        // WebView methods must be called on the UI thread, and bus events are not guaranteed to
        // arrive there.
        runOnUiThread(() -> webview.evaluateJavascript(script, null));
    }

    /**
     * Called from the bridge thread. The flag check and the launch both run on the UI thread, so
     * when two calls come in quickly the second sees the flag and only one screen opens.
     */
    private void openTcmFeedingRecord(String payloadJson) {
        runOnUiThread(() -> {
            if (tcmNativeRecordOpening) {
                return;
            }
            tcmNativeRecordOpening = true;
            Intent intent = new Intent(this, FeedingRecordsActivity.class);
            intent.putExtra("record_time", resolveRecordDateSeconds(payloadJson));
            intent.putExtra("native_source", "tcm_study");
            startActivity(intent);
        });
    }

    private void openTcmFoodRecord(String payloadJson) {
        runOnUiThread(() -> {
            if (tcmNativeRecordOpening) {
                return;
            }
            tcmNativeRecordOpening = true;
            Intent intent = new Intent(this, RecordFoodActivity.class);
            intent.putExtra("record_time", resolveRecordDateSeconds(payloadJson));
            intent.putExtra("native_source", "tcm_study");
            startActivity(intent);
        });
    }

    /**
     * Takes record_date, else date, from the payload. Invalid JSON or a missing or unparsable date
     * means today. The day comes from the payload but the hour and minute are the current ones,
     * with seconds and milliseconds set to zero, and the result is in seconds since the epoch.
     * Called at 14:37:52, it returns 14:37:00 on the payload's day.
     */
    private long resolveRecordDateSeconds(String payloadJson) {
        String recordDate = "";
        try {
            JSONObject object = TextUtils.isEmpty(payloadJson)
                    ? new JSONObject()
                    : new JSONObject(payloadJson);
            recordDate = object.optString("record_date", "");
            if (TextUtils.isEmpty(recordDate)) {
                recordDate = object.optString("date", "");
            }
        } catch (JSONException ignored) {
        }
        Date parsedDate = TextUtils.isEmpty(recordDate) ? null : parseRecordDate(recordDate);
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        if (parsedDate != null) {
            calendar.setTime(parsedDate);
        }
        Calendar now = Calendar.getInstance(Locale.CHINA);
        calendar.set(Calendar.HOUR_OF_DAY, now.get(Calendar.HOUR_OF_DAY));
        calendar.set(Calendar.MINUTE, now.get(Calendar.MINUTE));
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis() / 1000L;
    }

    /**
     * Parses the yyyy-MM-dd form in the default time zone. Any failure returns null instead of
     * throwing, and the caller then uses today.
     */
    private Date parseRecordDate(String value) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(value);
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * Joins target, native_route and module with spaces, lowercases the result and looks for
     * "food" or "complementary"; for example {"module":"Complementary"} matches. An empty payload
     * or invalid JSON gives false, and then openBabyRecord does nothing.
     */
    private boolean shouldOpenFoodFromBabyRecord(String payloadJson) {
        if (TextUtils.isEmpty(payloadJson)) {
            return false;
        }
        try {
            JSONObject object = new JSONObject(payloadJson);
            String target = (object.optString("target", "") + " "
                    + object.optString("native_route", "") + " "
                    + object.optString("module", "")).toLowerCase(Locale.US);
            return target.contains("food") || target.contains("complementary");
        } catch (JSONException ignored) {
            return false;
        }
    }

    /**
     * Native half of the limit: the WebView's own scroll offset is checked on every scroll change
     * in its view tree. Pages that scroll an inner element instead are covered by the injected
     * script.
     */
    private void setupPediatricMassageScrollLimit() {
        if (!shouldLimitPediatricMassageBrowsing() || webview == null) {
            return;
        }
        pediatricMassageScrollListener = new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                checkPediatricMassageScrollLimit();
            }
        };
        ViewTreeObserver observer = webview.getViewTreeObserver();
        observer.addOnScrollChangedListener(pediatricMassageScrollListener);
    }

    private boolean shouldLimitPediatricMassageBrowsing() {
        String userNumber = KMConfig.userInfo != null ? KMConfig.userInfo.getUser_number() : "";
        // Applies only when the limit extra was set and the user has no user number. A missing
        // user, a null number and a blank number all count as none. The check is read fresh each
        // time, so once a number exists, further checks no longer trigger the overlay.
        return limitPediatricMassage && TextUtils.isEmpty(userNumber == null ? "" : userNumber.trim());
    }

    private void checkPediatricMassageScrollLimit() {
        if (pediatricMassageOverlayShown || !shouldLimitPediatricMassageBrowsing() || webview == null) {
            return;
        }
        // The limit is two viewport heights: a WebView 800 px tall triggers at a scrollY of 1600.
        // Before layout the height is 0, which gives a limit of 0, and that case is skipped so the
        // overlay does not appear at once.
        int viewportHeight = webview.getHeight();
        int maxBrowsableScroll = viewportHeight * 2;
        if (maxBrowsableScroll > 0 && webview.getScrollY() >= maxBrowsableScroll) {
            showPediatricMassageOverlay();
        }
    }

    /**
     * Runs once: the WebView is disabled so it takes no more input, and the overlay with its join
     * button is shown.
     */
    private void showPediatricMassageOverlay() {
        if (pediatricMassageOverlayShown) {
            return;
        }
        pediatricMassageOverlayShown = true;
        if (webview != null) {
            webview.setEnabled(false);
        }
        if (pediatricMassageOverlay != null) {
            pediatricMassageOverlay.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Injected after every page load while the limit applies, whichever page is loaded.
     */
    private void injectPediatricMassageScrollBridge(WebView view) {
        if (!shouldLimitPediatricMassageBrowsing() || view == null) {
            return;
        }
        view.evaluateJavascript(buildPediatricMassageScrollScript(), null);
    }

    /**
     * Script half of the limit. It takes the largest scrollTop of the window and every element and
     * compares it with twice the inner height, calling onReachedLimit when it is reached.
     * Capture-phase listeners catch scrolling in nested containers, and extra checks after 300 ms
     * and every 800 ms catch scrolling that fires no event. A window flag stops the listeners and
     * the interval from being added twice in one document.
     */
    private String buildPediatricMassageScrollScript() {
        return "(function(){"
                + "if(window.__bcPediatricMassageLimitInstalled){return;}"
                + "window.__bcPediatricMassageLimitInstalled=true;"
                + "function maxScrollTop(){"
                + "var maxY=Math.max(window.pageYOffset||0,(document.documentElement&&document.documentElement.scrollTop)||0,(document.body&&document.body.scrollTop)||0);"
                + "var nodes=document.querySelectorAll('*');"
                + "for(var i=0;i<nodes.length;i++){"
                + "if(nodes[i]&&nodes[i].scrollTop>maxY){maxY=nodes[i].scrollTop;}"
                + "}"
                + "return maxY;"
                + "}"
                + "function check(){"
                + "var threshold=(window.innerHeight||document.documentElement.clientHeight||0)*2;"
                + "if(threshold>0&&maxScrollTop()>=threshold&&window.bcPediatricMassageAndroidBridge){window.bcPediatricMassageAndroidBridge.onReachedLimit();}"
                + "}"
                + "window.addEventListener('scroll',check,true);"
                + "document.addEventListener('scroll',check,true);"
                + "setTimeout(check,300);"
                + "setInterval(check,800);"
                + "})();";
    }

    /**
     * ViewTreeObserver throws if used after it is no longer alive, hence the isAlive check before
     * removing the listener.
     */
    private void clearPediatricMassageScrollLimit() {
        if (webview == null || pediatricMassageScrollListener == null) {
            return;
        }
        ViewTreeObserver observer = webview.getViewTreeObserver();
        if (observer.isAlive()) {
            observer.removeOnScrollChangedListener(pediatricMassageScrollListener);
        }
        pediatricMassageScrollListener = null;
    }

    private boolean handleUrlLoading(WebView view, String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        applyWebViewCacheMode(url);
        // A failure to open the app is caught inside openAlipayPayPage, and the navigation is
        // still consumed.
        if (url.startsWith("alipays://platformapi/startApp?")) {
            openAlipayPayPage(WebViewActivity.this, url);
            return true;
        } else if (url.startsWith("weixin://wap/pay?")) {
            try {
                //解析并获取自定scheme的内容
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        } else if (url.startsWith("https://wx.tenpay.com")) {
            /**
             *  判断是否为微信支付链接
             */
            url = url + "&redirect_url=" + urlEncoded(HostCommon.Companion.getHOST_PATH() + "/contact?token=" + token + "&callback=1");
            // The appended redirect_url is host + "/contact?token=…&callback=1", URL-encoded as a
            // single value. The Referer header is the app host.
            Map<String, String> map = new HashMap<>();
            map.put("Referer", HostCommon.Companion.getHOST_PATH());
            view.loadUrl(url, map);

            return true;
        }

        // Matches the substring anywhere in the URL and swaps in the contact page with the stored
        // token.
        if (url.contains("success-return?")) {
            //合成重定向URl
            url = HostCommon.Companion.getHOST_PATH() + "/contact?token=" + token + "&callback=1";
            view.loadUrl(url);
            return true;
        }

        loadConfiguredUrl(view, url);
        return true;
    }

    /**
     * The single place where URLs are loaded. Album URLs go through loadBabyAlbumUrl with a cookie
     * and headers. URLs on the app or entry host carry bearer and channel headers when an auth
     * channel was given, and all others load without headers.
     */
    private void loadConfiguredUrl(WebView view, String targetUrl) {
        applyWebViewCacheMode(targetUrl);
        if (isBabyAlbumMode(targetUrl)) {
            loadBabyAlbumUrl(view, targetUrl);
            return;
        }
        if (!TextUtils.isEmpty(authChannel) && isAuthHost(targetUrl)) {
            view.loadUrl(targetUrl, buildAuthHeaders(authChannel));
            return;
        }
        view.loadUrl(targetUrl);
    }

    /**
     * True when the target host equals, ignoring case, the host of the configured HOST_PATH or of
     * the entry URL. An empty target, or one whose parsed host is empty, gives false.
     */
    private boolean isAuthHost(String targetUrl) {
        String host = TextUtils.isEmpty(targetUrl) ? null : Uri.parse(targetUrl).getHost();
        if (TextUtils.isEmpty(host)) {
            return false;
        }
        String hostPath = HostCommon.Companion.getHOST_PATH();
        String appHost = TextUtils.isEmpty(hostPath) ? null : Uri.parse(hostPath).getHost();
        String entryHost = TextUtils.isEmpty(url) ? null : Uri.parse(url).getHost();
        return host.equalsIgnoreCase(appHost) || host.equalsIgnoreCase(entryHost);
    }

    /**
     * Reads the stored access_token on every call, so a refreshed token is picked up. An empty
     * token leaves Authorization out, so the map may be empty or hold only Channel.
     */
    private Map<String, String> buildAuthHeaders(String channel) {
        Map<String, String> headers = new HashMap<>();
        String authToken = SharedPreferencesUtils.INSTANCE.getString("access_token", "");
        if (!TextUtils.isEmpty(authToken)) {
            headers.put("Authorization", "Bearer " + authToken);
        }
        if (!TextUtils.isEmpty(channel)) {
            headers.put("Channel", channel);
        }
        return headers;
    }

    /**
     * Patches the page's fetch and XMLHttpRequest so the page's own API calls carry the same
     * Authorization and Channel as the main load. Headers the page sets itself are kept: fetch
     * fills only missing keys, and XHR records setRequestHeader calls and adds the defaults just
     * before send. JSONObject.quote turns both values into escaped JavaScript string literals.
     * Flags on the replacement fetch and open stop a second injection from wrapping them again.
     */
    private void injectAuthHeaderScripts(WebView view) {
        if (view == null || TextUtils.isEmpty(authChannel) || !isAuthHost(view.getUrl())) {
            return;
        }
        String authToken = SharedPreferencesUtils.INSTANCE.getString("access_token", "");
        if (TextUtils.isEmpty(authToken)) {
            return;
        }
        String channel = authChannel;
        String bearerToken = "Bearer " + authToken;
        String script = "(function(){var token=" + JSONObject.quote(bearerToken) + ";var channel=" + JSONObject.quote(channel) + ";"
                + "if(!token)return;"
                + "var origFetch=window.fetch;"
                + "if(origFetch&&!origFetch.__bcAuthPatched){"
                + "window.fetch=function(input,init){"
                + "init=init||{};"
                + "init.headers=init.headers||{};"
                + "if(init.headers instanceof Headers){"
                + "if(!init.headers.has('Authorization'))init.headers.set('Authorization',token);"
                + "if(channel&&!init.headers.has('Channel'))init.headers.set('Channel',channel);"
                + "}else{"
                + "if(!init.headers['Authorization'])init.headers['Authorization']=token;"
                + "if(channel&&!init.headers['Channel'])init.headers['Channel']=channel;"
                + "}"
                + "return origFetch.call(this,input,init);"
                + "};"
                + "window.fetch.__bcAuthPatched=true;"
                + "}"
                + "var origOpen=XMLHttpRequest.prototype.open;"
                + "var origSend=XMLHttpRequest.prototype.send;"
                + "var origSetHeader=XMLHttpRequest.prototype.setRequestHeader;"
                + "if(!origOpen.__bcAuthPatched){"
                + "XMLHttpRequest.prototype.open=function(){"
                + "this.__bcAuthToken=token;"
                + "this.__bcAuthChannel=channel;"
                + "return origOpen.apply(this,arguments);"
                + "};"
                + "XMLHttpRequest.prototype.open.__bcAuthPatched=true;"
                + "XMLHttpRequest.prototype.setRequestHeader=function(k,v){"
                + "if(k&&k.toLowerCase()==='authorization')this.__bcAuthorizationSet=true;"
                + "if(k&&k.toLowerCase()==='channel')this.__bcChannelSet=true;"
                + "return origSetHeader.apply(this,arguments);"
                + "};"
                + "XMLHttpRequest.prototype.send=function(){"
                + "if(this.__bcAuthToken&&!this.__bcAuthorizationSet){origSetHeader.call(this,'Authorization',this.__bcAuthToken);}"
                + "if(this.__bcAuthChannel&&!this.__bcChannelSet){origSetHeader.call(this,'Channel',this.__bcAuthChannel);}"
                + "return origSend.apply(this,arguments);"
                + "};"
                + "}"
                + "})();";
        view.evaluateJavascript(script, null);
    }

    /**
     * Returns early when the WebView is already gone, as after onDestroy nulls it.
     */
    private void applyWebViewCacheMode(String targetUrl) {
        if (webview == null) {
            return;
        }
        webview.getSettings().setCacheMode(isBabyAlbumMode(targetUrl) ? WebSettings.LOAD_DEFAULT : WebSettings.LOAD_NO_CACHE);
    }

    /**
     * Seeds the navigation state first. On an auth host with a token, the bearer value is also
     * stored as a percent-encoded Authorization cookie for the target, and the load waits in the
     * setCookie callback until the cookie is flushed, so the first request already carries it.
     * Without a token the URL loads without headers.
     */
    private void loadBabyAlbumUrl(WebView view, String targetUrl) {
        seedAlbumNavigationState(targetUrl);
        Map<String, String> headers = isAuthHost(targetUrl) ? buildBabyAlbumHeaders() : new HashMap<>();
        String authToken = headers.get("Authorization");
        if (TextUtils.isEmpty(authToken)) {
            if (headers.isEmpty()) {
                view.loadUrl(targetUrl);
            } else {
                view.loadUrl(targetUrl, headers);
            }
            return;
        }
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        String cookieValue = "Authorization=" + Uri.encode(authToken) + "; path=/";
        cookieManager.setCookie(targetUrl, cookieValue, success -> {
            cookieManager.flush();
            view.loadUrl(targetUrl, headers);
        });
    }

    /**
     * Returns an empty map when no album token is known; otherwise it holds a bearer Authorization
     * and the album channel.
     */
    private Map<String, String> buildBabyAlbumHeaders() {
        Map<String, String> headers = new HashMap<>();
        String token = resolveAlbumToken();
        if (TextUtils.isEmpty(token)) {
            return headers;
        }
        headers.put("Authorization", "Bearer " + token);
        headers.put("Channel", BABY_ALBUM_CHANNEL);
        return headers;
    }

    /**
     * Looks first at the token extra from actionStartBabyAlbum, then at the token query parameter
     * of the entry URL, and returns an empty string if neither has one.
     */
    private String resolveAlbumToken() {
        if (!TextUtils.isEmpty(albumToken)) {
            return albumToken;
        }
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        String tokenFromUrl = Uri.parse(url).getQueryParameter("token");
        return tokenFromUrl != null ? tokenFromUrl : "";
    }

    private void seedAlbumNavigationState(String targetUrl) {
        albumCurrentUrl = targetUrl;
        // Before the page reports anything, the album root without search markers gets the native
        // bar and actions, and every other album URL hides them. The search action always starts
        // hidden until a payload turns it on.
        boolean rootPage = isBabyAlbumRootPage(targetUrl) && !isBabyAlbumSearchSubpage(targetUrl);
        albumShowsNativeNavigationBar = rootPage;
        albumShowsNativeActions = rootPage;
        albumShowsNativeSearchAction = false;
        albumNavigationTitle = resolveBabyAlbumTitle(targetUrl);
    }

    /**
     * Non-album pages: the bar follows showTitle and the actions are hidden. Album subpages and
     * search pages: the bar is hidden. Album root: the bar shows the reported or default title and
     * the add icon, with actions per the page's flags; the search button needs both the actions
     * flag and the search flag.
     */
    private void updateBabyAlbumTitleBar(String currentUrl) {
        if (!isBabyAlbumPage(currentUrl)) {
            titleBar.setVisibility(showTitle ? View.VISIBLE : View.GONE);
            titleBar.setRightLayoutVisibility(View.GONE);
            setAlbumSearchActionVisibility(false);
            return;
        }
        if (isBabyAlbumSearchSubpage(currentUrl) || !isBabyAlbumRootPage(currentUrl)) {
            titleBar.setVisibility(View.GONE);
            titleBar.setRightLayoutVisibility(View.GONE);
            setAlbumSearchActionVisibility(false);
            return;
        }
        titleBar.setVisibility(View.VISIBLE);
        titleBar.setTitle(TextUtils.isEmpty(albumNavigationTitle)
                ? BABY_ALBUM_TITLE
                : albumNavigationTitle);
        titleBar.setRightImageResource(com.app.kangaroo.R.drawable.ic_album_add);
        titleBar.setRightLayoutVisibility(albumShowsNativeActions ? View.VISIBLE : View.GONE);
        setAlbumSearchActionVisibility(albumShowsNativeActions && albumShowsNativeSearchAction);
    }

    private void setAlbumSearchActionVisibility(boolean visible) {
        if (albumSearchAction == null) {
            return;
        }
        albumSearchAction.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * The consult container is shown only for pages opened through the consult starter.
     */
    private void updateKangarooConsultButton() {
        if (kangarooConsultContainer == null) {
            return;
        }
        kangarooConsultContainer.setVisibility(showKangarooConsult ? View.VISIBLE : View.GONE);
    }

    /**
     * Opens the consult with the user's im_groupid, or an empty id when no user info is loaded.
     */
    private void openKangarooConsultChat() {
        IMRepairManager.openConsult(this,
                KMConfig.userInfo != null ? KMConfig.userInfo.im_groupid : "",
                "照护师咨询");
    }

    /**
     * A non-empty URL decides by itself, by whether it contains the album path. Only an empty or
     * null URL falls back to the entry URL, and only in forced album mode.
     */
    private boolean isBabyAlbumMode(String targetUrl) {
        if (isBabyAlbumPage(targetUrl)) {
            return true;
        }
        if (!TextUtils.isEmpty(targetUrl)) {
            return false;
        }
        return forceBabyAlbumMode && isBabyAlbumPage(url);
    }

    private boolean isBabyAlbumPage(String targetUrl) {
        return !TextUtils.isEmpty(targetUrl) && targetUrl.contains(BABY_ALBUM_PATH);
    }

    /**
     * The album root is the path /baby/album or /baby/album/, whatever the query. An empty URL
     * also counts as root, so an unknown URL is treated as the top of the album.
     */
    private boolean isBabyAlbumRootPage(String targetUrl) {
        if (TextUtils.isEmpty(targetUrl)) {
            return true;
        }
        String path = Uri.parse(targetUrl).getPath();
        return TextUtils.equals(path, BABY_ALBUM_PATH)
                || TextUtils.equals(path, BABY_ALBUM_PATH + "/");
    }

    /**
     * A search page has a path under /baby/album/search, or a non-empty album_search or keyword
     * parameter. So the root path with ?keyword=x counts as search.
     */
    private boolean isBabyAlbumSearchSubpage(String targetUrl) {
        if (TextUtils.isEmpty(targetUrl)) {
            return false;
        }
        Uri uri = Uri.parse(targetUrl);
        String path = uri.getPath();
        if (!TextUtils.isEmpty(path) && path.startsWith(BABY_ALBUM_PATH + "/search")) {
            return true;
        }
        return !TextUtils.isEmpty(uri.getQueryParameter("album_search"))
                || !TextUtils.isEmpty(uri.getQueryParameter("keyword"));
    }

    /**
     * Native titles for the exact search paths, matching resolvePageTitle in the bridge script.
     * Any other path, including a search path with a trailing slash, gets the default album title.
     */
    private String resolveBabyAlbumTitle(String targetUrl) {
        if (TextUtils.isEmpty(targetUrl)) {
            return BABY_ALBUM_TITLE;
        }
        String path = Uri.parse(targetUrl).getPath();
        if (TextUtils.equals(path, BABY_ALBUM_PATH + "/search")) {
            return "搜索";
        }
        if (TextUtils.equals(path, BABY_ALBUM_PATH + "/search/date")) {
            return "按日期查找";
        }
        if (TextUtils.equals(path, BABY_ALBUM_PATH + "/search/photo")) {
            return "照片";
        }
        if (TextUtils.equals(path, BABY_ALBUM_PATH + "/search/video")) {
            return "视频";
        }
        return BABY_ALBUM_TITLE;
    }

    /**
     * Picks the URL used for album decisions. A non-album current URL is returned unchanged. For
     * an album current URL, the stored albumCurrentUrl wins if it is also an album URL. With no
     * current URL, the stored album URL, then the WebView's URL, then the entry URL are tried in
     * that order.
     */
    private String resolveCurrentBabyAlbumUrl(String currentUrl) {
        if (!TextUtils.isEmpty(currentUrl)) {
            if (!isBabyAlbumPage(currentUrl)) {
                return currentUrl;
            }
            if (!TextUtils.isEmpty(albumCurrentUrl) && isBabyAlbumPage(albumCurrentUrl)) {
                return albumCurrentUrl;
            }
            return currentUrl;
        }
        if (!TextUtils.isEmpty(albumCurrentUrl)) {
            return albumCurrentUrl;
        }
        if (webview != null && !TextUtils.isEmpty(webview.getUrl())) {
            return webview.getUrl();
        }
        return url;
    }

    /**
     * Calls the page's create-panel hook if it exists. The 'ok' or 'missing' result is discarded
     * because no callback is passed.
     */
    private void handleBabyAlbumCreateAction() {
        String currentUrl = resolveCurrentBabyAlbumUrl(webview != null ? webview.getUrl() : null);
        if (!isBabyAlbumMode(currentUrl)) {
            return;
        }
        String script = "(function(){"
                + "if(window.bcNativeAlbum&&typeof window.bcNativeAlbum.openCreatePanel==='function'){"
                + "window.bcNativeAlbum.openCreatePanel();"
                + "return 'ok';"
                + "}"
                + "return 'missing';"
                + "})();";
        webview.evaluateJavascript(script, null);
    }

    /**
     * Prefers openSearchHub and falls back to toggleSearch. If the page has neither, nothing
     * happens.
     */
    private void handleBabyAlbumSearchAction() {
        String currentUrl = resolveCurrentBabyAlbumUrl(webview != null ? webview.getUrl() : null);
        if (!isBabyAlbumMode(currentUrl)) {
            return;
        }
        String script = "(function(){"
                + "if(window.bcNativeAlbum&&typeof window.bcNativeAlbum.openSearchHub==='function'){"
                + "window.bcNativeAlbum.openSearchHub();"
                + "return 'ok';"
                + "}"
                + "if(window.bcNativeAlbum&&typeof window.bcNativeAlbum.toggleSearch==='function'){"
                + "window.bcNativeAlbum.toggleSearch();"
                + "return 'ok';"
                + "}"
                + "return 'missing';"
                + "})();";
        webview.evaluateJavascript(script, null);
    }

    private String resolveAcceptMediaKind(String[] acceptTypes) {
        if (acceptTypes == null) {
            return MEDIA_KIND_ANY;
        }
        boolean supportsImage = false;
        boolean supportsVideo = false;
        for (String acceptType : acceptTypes) {
            if (TextUtils.isEmpty(acceptType)) {
                continue;
            }
            String normalizedType = acceptType.toLowerCase();
            if (normalizedType.contains("image")) {
                supportsImage = true;
            }
            if (normalizedType.contains("video")) {
                supportsVideo = true;
            }
        }
        if (supportsImage && !supportsVideo) {
            return MEDIA_KIND_IMAGE;
        }
        if (supportsVideo && !supportsImage) {
            return MEDIA_KIND_VIDEO;
        }
        return MEDIA_KIND_ANY;
    }

    /**
     * A page-posted "camera" mode takes priority; otherwise the input's capture attribute decides.
     */
    private boolean shouldUseAlbumCapturePicker(WebChromeClient.FileChooserParams fileChooserParams) {
        if (TextUtils.equals(albumPickerMode, "camera")) {
            return true;
        }
        return fileChooserParams != null && fileChooserParams.isCaptureEnabled();
    }

    /**
     * Only image or video capture needs the camera. For MEDIA_KIND_ANY no permission is asked,
     * because no capture intent would be built anyway.
     */
    private boolean requiresAlbumCameraPermission(String mediaKind) {
        if (!TextUtils.equals(mediaKind, MEDIA_KIND_IMAGE) && !TextUtils.equals(mediaKind, MEDIA_KIND_VIDEO)) {
            return false;
        }
        return ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Returns false when no intent can be built or the camera app cannot be started. On a start
     * failure the temporary file is deleted, and the caller either opens the regular chooser or
     * answers null.
     */
    private boolean launchAlbumCaptureIntent(String mediaKind) {
        Intent captureIntent = buildCaptureIntent(mediaKind);
        if (captureIntent == null) {
            return false;
        }
        try {
            startActivityForResult(captureIntent, REQUEST_CODE_FILE_CHOOSER);
            return true;
        } catch (ActivityNotFoundException e) {
            clearPendingCaptureState(false);
            return false;
        } catch (SecurityException e) {
            clearPendingCaptureState(false);
            return false;
        }
    }

    /**
     * Returns null for MEDIA_KIND_ANY, when no app handles the capture action, or when the cache
     * file cannot be created. Otherwise the file is exposed under the authority packageName +
     * ".fileProvider", which must match a provider declared in the manifest. Read and write grants
     * are added, and the Uri is also set as ClipData so the grants reach the camera app.
     */
    private Intent buildCaptureIntent(String mediaKind) {
        if (!TextUtils.equals(mediaKind, MEDIA_KIND_IMAGE) && !TextUtils.equals(mediaKind, MEDIA_KIND_VIDEO)) {
            return null;
        }
        String action = TextUtils.equals(mediaKind, MEDIA_KIND_VIDEO)
                ? MediaStore.ACTION_VIDEO_CAPTURE
                : MediaStore.ACTION_IMAGE_CAPTURE;
        Intent intent = new Intent(action);
        if (intent.resolveActivity(getPackageManager()) == null) {
            return null;
        }
        try {
            pendingCaptureFile = createCaptureFile(mediaKind);
        } catch (IOException e) {
            pendingCaptureFile = null;
            return null;
        }
        pendingCaptureUri = FileProvider.getUriForFile(
                this,
                getApplicationContext().getPackageName() + ".fileProvider",
                pendingCaptureFile
        );
        intent.putExtra(MediaStore.EXTRA_OUTPUT, pendingCaptureUri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.setClipData(ClipData.newRawUri("", pendingCaptureUri));
        return intent;
    }

    /**
     * Runs on album pages only. It installs the navigation bridge, two style sheets, the header
     * patch and file-input tracking, then queries the path so the bar matches the page that
     * actually loaded.
     */
    private void injectAlbumJavascriptBridge(WebView view) {
        if (view == null || !isBabyAlbumMode(resolveCurrentBabyAlbumUrl(view.getUrl()))) {
            return;
        }
        view.evaluateJavascript(buildAlbumBridgeScript(), null);
        view.evaluateJavascript(buildAlbumBottomSheetStyleScript(), null);
        view.evaluateJavascript(buildAlbumSearchPageStyleScript(), null);
        refreshAlbumUserScripts(view.getUrl());
        queryAndApplyAlbumPath(view);
    }

    private void queryAndApplyAlbumPath(WebView view) {
        if (view == null) return;
        // evaluateJavascript hands back the path JSON-encoded, hence the quotes are stripped
        // below. A null result leaves the bar unchanged.
        view.evaluateJavascript("(function(){return window.location.pathname||'';})();", (String path) -> {
            if (path == null) return;
            String cleaned = path.replace("\"", "").trim();
            // Any path below /baby/album/ hides the bar. /baby/album, /baby/album/ and paths
            // outside the album show it with the current title and actions. For example
            // "/baby/album/search" hides it and "/baby/album" shows it.
            final boolean isSubpage = cleaned.startsWith(BABY_ALBUM_PATH + "/") && !cleaned.equals(BABY_ALBUM_PATH + "/");
            runOnUiThread(() -> {
                if (isSubpage) {
                    titleBar.setVisibility(View.GONE);
                } else {
                    titleBar.setVisibility(View.VISIBLE);
                    titleBar.setTitle(TextUtils.isEmpty(albumNavigationTitle) ? BABY_ALBUM_TITLE : albumNavigationTitle);
                    titleBar.setRightImageResource(com.app.kangaroo.R.drawable.ic_album_add);
                    titleBar.setRightLayoutVisibility(albumShowsNativeActions ? View.VISIBLE : View.GONE);
                }
            });
        });
    }

    /**
     * Album version of the header patch: it adds only Authorization, taken from the album token,
     * and uses its own __bcPatched flags. The second script stores the accept, capture and
     * multiple attributes of any file input, whether clicked by the user or by the page's code, in
     * window.__bcAlbumOpenPanelState, and installs once per document.
     */
    private void refreshAlbumUserScripts(String currentUrl) {
        if (webview == null || !isAuthHost(currentUrl)) {
            return;
        }
        String token = resolveAlbumToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }
        String encodedToken = Uri.encode(token);
        String script = "(function(){"
                + "var token=" + JSONObject.quote("Bearer " + token) + ";"
                + "if(!token)return;"
                + "var origFetch=window.fetch;"
                + "if(origFetch&&!origFetch.__bcPatched){"
                + "window.fetch=function(input,init){init=init||{};init.headers=init.headers||{};"
                + "if(init.headers instanceof Headers){if(!init.headers.has('Authorization'))init.headers.set('Authorization',token);}"
                + "else{if(!init.headers['Authorization'])init.headers['Authorization']=token;}"
                + "return origFetch.call(this,input,init);};"
                + "window.fetch.__bcPatched=true;}"
                + "var origOpen=XMLHttpRequest.prototype.open;"
                + "var origSend=XMLHttpRequest.prototype.send;"
                + "var origSetHeader=XMLHttpRequest.prototype.setRequestHeader;"
                + "if(!origOpen.__bcPatched){XMLHttpRequest.prototype.open=function(m,u,a,us,pw){this.__bcToken=token;return origOpen.apply(this,arguments);};XMLHttpRequest.prototype.open.__bcPatched=true;"
                + "XMLHttpRequest.prototype.setRequestHeader=function(k,v){if(k&&k.toLowerCase()==='authorization')this.__bcAuthSet=true;return origSetHeader.apply(this,arguments);};"
                + "XMLHttpRequest.prototype.send=function(){if(this.__bcToken&&!this.__bcAuthSet){origSetHeader.call(this,'Authorization',this.__bcToken);}return origSend.apply(this,arguments);};}"
                + "})();";
        webview.evaluateJavascript(script, null);
        webview.evaluateJavascript(
                "(function(){"
                        + "if(window.__bcAlbumFileInputStateInstalled)return;"
                        + "window.__bcAlbumFileInputStateInstalled=true;"
                        + "function normalizeInput(input){"
                        + "if(!input||input.tagName!=='INPUT'||String(input.type||'').toLowerCase()!=='file')return null;"
                        + "return{accept:String(input.getAttribute('accept')||input.accept||''),capture:String(input.getAttribute('capture')||input.capture||''),multiple:!!input.multiple};}"
                        + "document.addEventListener('click',function(e){var t=e.target;if(t&&t.closest){var inp=t.closest('input[type=\"file\"]');if(inp)window.__bcAlbumOpenPanelState=normalizeInput(inp);}},true);"
                        + "var rawClick=HTMLInputElement.prototype.click;"
                        + "HTMLInputElement.prototype.click=function(){if(this&&String(this.type||'').toLowerCase()==='file')window.__bcAlbumOpenPanelState=normalizeInput(this);return rawClick.apply(this,arguments);};"
                        + "})();",
                null);
    }

    /**
     * Adds the white search-hub style only on the exact search path, with or without a trailing
     * slash, and only once per document (checked by element id).
     */
    private String buildAlbumSearchPageStyleScript() {
        return "(function(){"
                + "if(!/^\\/baby\\/album\\/search\\/?$/.test(location.pathname))return;"
                + "if(document.getElementById('bc-album-search-style'))return;"
                + "var style=document.createElement('style');"
                + "style.id='bc-album-search-style';"
                + "style.textContent='"
                + "html,body,#app{background:#fff!important;min-height:100%!important;}"
                + ".baby-album-page{background:#fff!important;background-image:none!important;padding-left:0!important;padding-right:0!important;}"
                + ".subpage-shell.search-hub-page{background:#fff!important;margin-left:0!important;margin-right:0!important;min-height:100vh!important;}"
                + ".search-hub-page .subpage-header{border-bottom:1px solid #edf0f4!important;margin-bottom:10px!important;}"
                + ".search-hub-bar,.search-hub-shortcuts{padding-left:12px!important;padding-right:12px!important;}"
                + "';"
                + "(document.head||document.documentElement).appendChild(style);"
                + "})();";
    }

    /**
     * Makes the bottom sheet's mask cover the whole viewport above other content and caps the
     * sheet's height. Added once per document, checked by element id.
     */
    private String buildAlbumBottomSheetStyleScript() {
        return "(function(){"
                + "if(document.getElementById('bc-album-bottom-sheet-style'))return;"
                + "var style=document.createElement('style');"
                + "style.id='bc-album-bottom-sheet-style';"
                + "style.textContent='"
                + ".baby-album-page{transform:none!important;}"
                + ".baby-album-page .overlay-mask{position:fixed!important;left:0!important;right:0!important;top:0!important;bottom:0!important;width:100vw!important;height:100vh!important;height:100dvh!important;z-index:2147483000!important;align-items:flex-end!important;}"
                + ".baby-album-page .bottom-sheet{max-height:78vh!important;}"
                + "';"
                + "(document.head||document.documentElement).appendChild(style);"
                + "})();";
    }

    /**
     * Reports album navigation to native code. It derives a mode and title from the path, and asks
     * for the native bar only in timeline mode when native_nav=1 is in the query or the global
     * flag is true (the flag defaults to true if unset). pushState, replaceState, popstate and
     * hashchange each post the state, wrapped once per document. The messageHandlers objects let
     * pages written for that style reach the Android bridge, and the last call posts the current
     * state at once.
     */
    private String buildAlbumBridgeScript() {
        return "(function(){"
                + "if(window.__BC_USE_NATIVE_ALBUM_NAV__===undefined)window.__BC_USE_NATIVE_ALBUM_NAV__=true;"
                + "function safePost(method,payload){"
                + "try{"
                + "if(window.bcAlbumAndroidBridge&&typeof window.bcAlbumAndroidBridge[method]==='function'){"
                + "window.bcAlbumAndroidBridge[method](JSON.stringify(payload||{}));"
                + "}"
                + "}catch(error){}"
                + "}"
                + "function resolvePageMode(path){"
                + "if(path==='/baby/album/search'){return 'search';}"
                + "if(path.indexOf('/baby/album/search/date')===0){return 'date';}"
                + "if(path.indexOf('/baby/album/search/photo')===0){return 'photo';}"
                + "if(path.indexOf('/baby/album/search/video')===0){return 'video';}"
                + "if(path.indexOf('/baby/album/search')===0){return 'search';}"
                + "return 'timeline';"
                + "}"
                + "function resolvePageTitle(mode){"
                + "if(mode==='search'){return '搜索';}"
                + "if(mode==='date'){return '按日期查找';}"
                + "if(mode==='photo'){return '照片';}"
                + "if(mode==='video'){return '视频';}"
                + "return '宝宝相册';"
                + "}"
                + "function shouldUseNativeNav(){"
                + "try{"
                + "var params=new URLSearchParams(window.location.search||'');"
                + "if(params.get('native_nav')==='1'){return true;}"
                + "}catch(error){}"
                + "return window.__BC_USE_NATIVE_ALBUM_NAV__===true||window.__BC_USE_NATIVE_ALBUM_NAV__==='true';"
                + "}"
                + "function buildNavigationPayload(){"
                + "var path=window.location.pathname||'';"
                + "var mode=resolvePageMode(path);"
                + "var showNavigationBar=shouldUseNativeNav()&&mode==='timeline';"
                + "return {"
                + "mode:mode,"
                + "title:resolvePageTitle(mode),"
                + "showNavigationBar:showNavigationBar,"
                + "showActions:showNavigationBar,"
                + "href:window.location.href||''"
                + "};"
                + "}"
                + "function postNavigationState(){"
                + "safePost('postNavigationState',buildNavigationPayload());"
                + "}"
                + "window.webkit=window.webkit||{};"
                + "window.webkit.messageHandlers=window.webkit.messageHandlers||{};"
                + "window.webkit.messageHandlers.bcAlbumNavigationState={"
                + "postMessage:function(payload){"
                + "safePost('postNavigationState',payload);"
                + "}"
                + "};"
                + "window.webkit.messageHandlers.bcAlbumPickerMode={"
                + "postMessage:function(payload){"
                + "safePost('postPickerMode',payload);"
                + "}"
                + "};"
                + "if(!window.__bcAlbumAndroidBridgeInstalled){"
                + "window.__bcAlbumAndroidBridgeInstalled=true;"
                + "window.__bcAlbumAndroidSyncNavigationState=postNavigationState;"
                + "var rawPushState=history.pushState;"
                + "if(typeof rawPushState==='function'){"
                + "history.pushState=function(){"
                + "var result=rawPushState.apply(this,arguments);"
                + "postNavigationState();"
                + "return result;"
                + "};"
                + "}"
                + "var rawReplaceState=history.replaceState;"
                + "if(typeof rawReplaceState==='function'){"
                + "history.replaceState=function(){"
                + "var result=rawReplaceState.apply(this,arguments);"
                + "postNavigationState();"
                + "return result;"
                + "};"
                + "}"
                + "window.addEventListener('popstate',postNavigationState);"
                + "window.addEventListener('hashchange',postNavigationState);"
                + "}"
                + "if(typeof window.__bcAlbumAndroidSyncNavigationState==='function'){"
                + "window.__bcAlbumAndroidSyncNavigationState();"
                + "}else{"
                + "postNavigationState();"
                + "}"
                + "})();";
    }

    /**
     * Applies a state report from the page. href falls back to the resolved current URL, and a
     * non-album href stops here. The bar needs a root URL without search markers, a timeline or
     * absent mode, and showNavigationBar (default true). Actions need the bar, and the search
     * action changes only when the payload has that key. A missing title falls back to the
     * URL-based title. Invalid JSON leaves the state unchanged.
     */
    private void applyAlbumNavigationStatePayload(String payload) {
        if (TextUtils.isEmpty(payload)) {
            return;
        }
        runOnUiThread(() -> {
            try {
                JSONObject json = new JSONObject(payload);
                String href = json.optString("href", "");
                if (TextUtils.isEmpty(href)) {
                    href = resolveCurrentBabyAlbumUrl(url);
                }
                if (!isBabyAlbumPage(href)) {
                    return;
                }
                albumCurrentUrl = href;
                String mode = json.optString("mode", "");
                // Both the URL and the page's mode must agree: a root URL whose page reports mode
                // "search" still gets no native bar.
                boolean rootPage = isBabyAlbumRootPage(href) && !isBabyAlbumSearchSubpage(href) && (TextUtils.isEmpty(mode) || TextUtils.equals(mode, "timeline"));
                albumShowsNativeNavigationBar = rootPage && json.optBoolean("showNavigationBar", true);
                albumShowsNativeActions = albumShowsNativeNavigationBar && json.optBoolean("showActions", true);
                if (json.has("showSearchAction")) {
                    albumShowsNativeSearchAction = albumShowsNativeNavigationBar && json.optBoolean("showSearchAction", false);
                }
                String title = json.optString("title", "");
                albumNavigationTitle = TextUtils.isEmpty(title) ? resolveBabyAlbumTitle(href) : title;
                if (webview != null) {
                    queryAndApplyAlbumPath(webview);
                }
            } catch (JSONException ignored) {
            }
        });
    }

    /**
     * An empty payload, invalid JSON or a non-album page resets the mode. Otherwise the payload's
     * mode holds until the next chooser completes.
     */
    private void applyAlbumPickerModePayload(String payload) {
        runOnUiThread(() -> {
            String currentUrl = resolveCurrentBabyAlbumUrl(webview != null ? webview.getUrl() : null);
            if (!isBabyAlbumMode(currentUrl)) {
                albumPickerMode = MEDIA_KIND_ANY;
                return;
            }
            if (TextUtils.isEmpty(payload)) {
                albumPickerMode = MEDIA_KIND_ANY;
                return;
            }
            try {
                albumPickerMode = new JSONObject(payload).optString("mode", MEDIA_KIND_ANY);
            } catch (JSONException ignored) {
                albumPickerMode = MEDIA_KIND_ANY;
            }
        });
    }

    /**
     * WebView calls these methods on a background thread, so each one switches to the UI thread
     * before reading the WebView URL. Posts from non-album pages are dropped.
     */
    private final class AlbumJavascriptBridge {
        @JavascriptInterface
        public void postNavigationState(String payload) {
            runOnUiThread(() -> {
                String currentUrl = resolveCurrentBabyAlbumUrl(webview != null ? webview.getUrl() : null);
                if (!isBabyAlbumMode(currentUrl)) {
                    return;
                }
                applyAlbumNavigationStatePayload(payload);
            });
        }

        @JavascriptInterface
        public void postPickerMode(String payload) {
            runOnUiThread(() -> {
                String currentUrl = resolveCurrentBabyAlbumUrl(webview != null ? webview.getUrl() : null);
                if (!isBabyAlbumMode(currentUrl)) {
                    return;
                }
                applyAlbumPickerModePayload(payload);
            });
        }
    }

    /**
     * Offered to tcm-study pages with both a no-argument and a string form of each method, so
     * calls with or without a payload both resolve. The complementary-food and food calls open the
     * same screen.
     */
    private final class TcmStudyJavascriptBridge {
        @JavascriptInterface
        public void openFeedingRecord() {
            openTcmFeedingRecord("{}");
        }

        @JavascriptInterface
        public void openFeedingRecord(String payloadJson) {
            openTcmFeedingRecord(payloadJson);
        }

        @JavascriptInterface
        public void openComplementaryFoodRecord() {
            openTcmFoodRecord("{}");
        }

        @JavascriptInterface
        public void openComplementaryFoodRecord(String payloadJson) {
            openTcmFoodRecord(payloadJson);
        }

        @JavascriptInterface
        public void openFoodRecord() {
            openTcmFoodRecord("{}");
        }

        @JavascriptInterface
        public void openFoodRecord(String payloadJson) {
            openTcmFoodRecord(payloadJson);
        }

        @JavascriptInterface
        public void openBabyRecord() {
        }

        /**
         * Opens the food record only when the payload points at food (see
         * shouldOpenFoodFromBabyRecord).
         */
        @JavascriptInterface
        public void openBabyRecord(String payloadJson) {
            if (shouldOpenFoodFromBabyRecord(payloadJson)) {
                openTcmFoodRecord(payloadJson);
            }
        }
    }

    /**
     * Called by the injected scroll script when the limit is reached inside the page; it switches
     * to the UI thread to show the overlay.
     */
    private final class PediatricMassageJavascriptBridge {
        @JavascriptInterface
        public void onReachedLimit() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showPediatricMassageOverlay();
                }
            });
        }
    }

    /**
     * Creates a uniquely named file in a baby_album_capture folder under the cache directory, .mp4
     * for video and .jpg otherwise. A folder that cannot be created raises IOException, which
     * buildCaptureIntent turns into null.
     */
    private File createCaptureFile(String mediaKind) throws IOException {
        File targetDir = new File(getCacheDir(), "baby_album_capture");
        if (!targetDir.exists() && !targetDir.mkdirs()) {
            throw new IOException("failed to create capture directory");
        }
        String fileName = "baby_album_";
        String suffix = TextUtils.equals(mediaKind, MEDIA_KIND_VIDEO) ? ".mp4" : ".jpg";
        return File.createTempFile(fileName, suffix, targetDir);
    }

    /**
     * Collects the single data Uri and every ClipData Uri, so multi-select pickers return all
     * items. No data or no Uris gives null, which tells the WebView nothing was chosen.
     */
    private Uri[] extractSelectedUris(Intent data) {
        if (data == null) {
            return null;
        }
        ArrayList<Uri> uris = new ArrayList<>();
        if (data.getData() != null) {
            uris.add(data.getData());
        }
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            for (int index = 0; index < clipData.getItemCount(); index++) {
                ClipData.Item item = clipData.getItemAt(index);
                if (item != null && item.getUri() != null) {
                    uris.add(item.getUri());
                }
            }
        }
        if (uris.isEmpty()) {
            return null;
        }
        return uris.toArray(new Uri[0]);
    }

    /**
     * completeFileChooser clears albumPickerMode, so when preservePickerMode is true the mode from
     * before this call is restored.
     */
    private void cancelActiveFileChooser(boolean preservePickerMode) {
        String pickerModeSnapshot = albumPickerMode;
        completeFileChooser(null);
        if (preservePickerMode) {
            albumPickerMode = pickerModeSnapshot;
        }
    }

    /**
     * Answers the WebView callback if one is pending, then resets the picker mode and the capture
     * state. The capture file is kept only when a non-empty result went to the page, because the
     * page now refers to it.
     */
    private void completeFileChooser(Uri[] results) {
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(results);
            filePathCallback = null;
        }
        albumPickerMode = MEDIA_KIND_ANY;
        clearPendingCaptureState(results != null && results.length > 0);
    }

    /**
     * When keepFile is false the pending capture file is deleted from the cache.
     */
    private void clearPendingCaptureState(boolean keepFile) {
        if (!keepFile && pendingCaptureFile != null && pendingCaptureFile.exists()) {
            pendingCaptureFile.delete();
        }
        pendingCaptureUri = null;
        pendingCaptureFile = null;
        pendingCaptureMediaKind = MEDIA_KIND_ANY;
    }

    /**
     * For chooser results, a pending capture Uri means the camera path ran: the file written
     * through EXTRA_OUTPUT is returned and the Intent data is ignored. Otherwise the picked Uris
     * are collected. Any result other than OK answers null. Other request codes go to the
     * superclass.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_FILE_CHOOSER) {
            Uri[] results = null;
            if (resultCode == RESULT_OK) {
                if (pendingCaptureUri != null) {
                    results = new Uri[]{pendingCaptureUri};
                } else {
                    results = extractSelectedUris(data);
                }
            }
            completeFileChooser(results);
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CODE_ALBUM_CAMERA_PERMISSION) {
            return;
        }
        // The parked media kind is taken and cleared first. If permission was granted and the
        // camera starts, the callback waits for onActivityResult; otherwise it is answered with
        // null so the page's input is released.
        boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        String mediaKind = pendingCaptureMediaKind;
        pendingCaptureMediaKind = MEDIA_KIND_ANY;
        if (granted && launchAlbumCaptureIntent(mediaKind)) {
            return;
        }
        completeFileChooser(null);
    }

    /**
     * Answers any pending chooser and removes the scroll listener before teardown. The WebView is
     * detached from its parent, its bridges are removed and it is destroyed; the field is then
     * nulled so later guarded calls see null.
     */
    @Override
    protected void onDestroy() {
        completeFileChooser(null);
        clearPediatricMassageScrollLimit();
        if (webview != null) {
            if (webview.getParent() instanceof ViewGroup) {
                ((ViewGroup) webview.getParent()).removeView(webview);
            }
            webview.removeJavascriptInterface("bcAlbumAndroidBridge");
            webview.removeJavascriptInterface("bcPediatricMassageAndroidBridge");
            webview.removeJavascriptInterface("bcTcmStudyAndroidBridge");
            webview.destroy();
            webview = null;
        }
        super.onDestroy();
    }

    /**
     * System back steps back only on album subpages that have history. The album root and all
     * other pages leave the screen.
     */
    @Override
    public void onBackPressed() {
        String currentUrl = resolveCurrentBabyAlbumUrl(webview != null ? webview.getUrl() : null);
        if (isBabyAlbumPage(currentUrl) && webview != null && webview.canGoBack() && !isBabyAlbumRootPage(currentUrl)) {
            webview.goBack();
            return;
        }
        super.onBackPressed();
    }

    //支付宝wap支付
    public static boolean openAlipayPayPage(Context context, String zhifubaoUrl) {
        // Returns false instead of throwing when no app handles the URI or the start fails.
        try {
            openUri(context, zhifubaoUrl);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Starts ACTION_VIEW on the parsed URI. If nothing can handle it, ActivityNotFoundException
     * propagates to the callers, which catch it.
     */
    private static void openUri(Context context, String uriStr) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(uriStr));
        context.startActivity(intent);
    }

    /**
     * Percent-encodes with UTF-8 so the text can be used as one query value, turning spaces into
     * '+'. Null, empty input or an encoding failure give an empty result.
     */
    public static String urlEncoded(String paramString) {
        if (paramString == null || paramString.equals("")) {
            return "";
        }
        try {
            String str = new String(paramString.getBytes(), "UTF-8");
            str = URLEncoder.encode(str, "UTF-8");
            return str;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * The layout must contain the title bar, webview and progress bar used without null checks.
     * The album search, consult and overlay views are optional and null-checked where they are
     * used.
     */
    @Override
    protected int getLayoutId() {
        return com.app.kangaroo.R.layout.demo_activity_base_webview;
    }

}
