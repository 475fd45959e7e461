/*
 * Binds the common-settings layout to typed fields. inflate builds the view tree from the layout
 * resource and hands its root to bind. bind looks up twelve child views by ID and stores them,
 * with the root LinearLayout, in one holder whose fields cannot be reassigned. Whether callers use
 * inflate or pass an already inflated root to bind, a returned instance has every field set;
 * otherwise bind throws. The root must be a LinearLayout for the cast in bind to succeed.
 */
package com.hyphenate.easeim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeim.R;
import com.hyphenate.easeim.common.widget.ArrowItemView;
import com.hyphenate.easeim.common.widget.SwitchItemView;
import com.hyphenate.easeui.widget.EaseTitleBar;

public final class DemoActivityCommonSettingsBinding implements ViewBinding {
    /**
     * Kept private so the root is reached only through getRoot, which returns it typed as
     * LinearLayout rather than plain View.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Three ArrowItemView rows, eight SwitchItemView rows and the title bar follow; each is found
     * under rootView by its layout ID and is never null on a constructed instance.
     */
    @NonNull
    public final ArrowItemView itemCallOption;

    @NonNull
    public final ArrowItemView itemLanguage;

    @NonNull
    public final ArrowItemView itemNotification;

    @NonNull
    public final SwitchItemView itemSwitchAutoAcceptGroup;

    @NonNull
    public final SwitchItemView itemSwitchAutoDownload;

    @NonNull
    public final SwitchItemView itemSwitchAutoFile;

    @NonNull
    public final SwitchItemView itemSwitchChatroom;

    @NonNull
    public final SwitchItemView itemSwitchChatroomDeleteMsg;

    @NonNull
    public final SwitchItemView itemSwitchDeleteMsg;

    @NonNull
    public final SwitchItemView itemSwitchSpeaker;

    @NonNull
    public final SwitchItemView itemSwitchTyping;

    @NonNull
    public final EaseTitleBar titleBar;

    /**
     * Private, so instances come only from bind, which has already checked that every view was
     * found before calling here.
     */
    private DemoActivityCommonSettingsBinding(@NonNull LinearLayout rootView,
            @NonNull ArrowItemView itemCallOption, @NonNull ArrowItemView itemLanguage,
            @NonNull ArrowItemView itemNotification,
            @NonNull SwitchItemView itemSwitchAutoAcceptGroup,
            @NonNull SwitchItemView itemSwitchAutoDownload,
            @NonNull SwitchItemView itemSwitchAutoFile, @NonNull SwitchItemView itemSwitchChatroom,
            @NonNull SwitchItemView itemSwitchChatroomDeleteMsg,
            @NonNull SwitchItemView itemSwitchDeleteMsg, @NonNull SwitchItemView itemSwitchSpeaker,
            @NonNull SwitchItemView itemSwitchTyping, @NonNull EaseTitleBar titleBar) {
        this.rootView = rootView;
        this.itemCallOption = itemCallOption;
        this.itemLanguage = itemLanguage;
        this.itemNotification = itemNotification;
        this.itemSwitchAutoAcceptGroup = itemSwitchAutoAcceptGroup;
        this.itemSwitchAutoDownload = itemSwitchAutoDownload;
        this.itemSwitchAutoFile = itemSwitchAutoFile;
        this.itemSwitchChatroom = itemSwitchChatroom;
        this.itemSwitchChatroomDeleteMsg = itemSwitchChatroomDeleteMsg;
        this.itemSwitchDeleteMsg = itemSwitchDeleteMsg;
        this.itemSwitchSpeaker = itemSwitchSpeaker;
        this.itemSwitchTyping = itemSwitchTyping;
        this.titleBar = titleBar;
    }

    /**
     * Narrows the ViewBinding return type from View to LinearLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, LayoutInflater ignores the root element's layout_ attributes, so the caller
     * must supply layout params when attaching the view.
     */
    @NonNull
    public static DemoActivityCommonSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent lets LayoutInflater build layout params for the root that suit the parent's
     * type, even though the view is not attached yet; parent must be non-null whenever
     * attachToParent is true, because addView is then called on it.
     */
    @NonNull
    public static DemoActivityCommonSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // parent; bind needs that root to find the IDs and to cast it to LinearLayout.
        View root = inflater.inflate(R.layout.demo_activity_common_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose subtree holds all twelve IDs, including one inflated elsewhere;
     * findViewById also matches rootView itself.
     */
    @NonNull
    public static DemoActivityCommonSettingsBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it still holds the ID that was not found.
        int id;
        // Each failed lookup breaks out of this labeled block, skipping the remaining lookups and
        // the constructor, and falls through to the exception below. Lookups run in a fixed order,
        // so with item_language absent the search stops at the second lookup and the message names
        // item_language even if later IDs are missing too.
        missingId: {
            id = R.id.item_call_option;
            ArrowItemView itemCallOption = rootView.findViewById(id);
            if (itemCallOption == null) {
                break missingId;
            }

            id = R.id.item_language;
            ArrowItemView itemLanguage = rootView.findViewById(id);
            if (itemLanguage == null) {
                break missingId;
            }

            id = R.id.item_notification;
            ArrowItemView itemNotification = rootView.findViewById(id);
            if (itemNotification == null) {
                break missingId;
            }

            id = R.id.item_switch_auto_accept_group;
            SwitchItemView itemSwitchAutoAcceptGroup = rootView.findViewById(id);
            if (itemSwitchAutoAcceptGroup == null) {
                break missingId;
            }

            id = R.id.item_switch_auto_download;
            SwitchItemView itemSwitchAutoDownload = rootView.findViewById(id);
            if (itemSwitchAutoDownload == null) {
                break missingId;
            }

            id = R.id.item_switch_auto_file;
            SwitchItemView itemSwitchAutoFile = rootView.findViewById(id);
            if (itemSwitchAutoFile == null) {
                break missingId;
            }

            id = R.id.item_switch_chatroom;
            SwitchItemView itemSwitchChatroom = rootView.findViewById(id);
            if (itemSwitchChatroom == null) {
                break missingId;
            }

            id = R.id.item_switch_chatroom_delete_msg;
            SwitchItemView itemSwitchChatroomDeleteMsg = rootView.findViewById(id);
            if (itemSwitchChatroomDeleteMsg == null) {
                break missingId;
            }

            id = R.id.item_switch_delete_msg;
            SwitchItemView itemSwitchDeleteMsg = rootView.findViewById(id);
            if (itemSwitchDeleteMsg == null) {
                break missingId;
            }

            id = R.id.item_switch_speaker;
            SwitchItemView itemSwitchSpeaker = rootView.findViewById(id);
            if (itemSwitchSpeaker == null) {
                break missingId;
            }

            id = R.id.item_switch_typing;
            SwitchItemView itemSwitchTyping = rootView.findViewById(id);
            if (itemSwitchTyping == null) {
                break missingId;
            }

            id = R.id.title_bar;
            EaseTitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeed; the cast throws ClassCastException if
            // the root is not a LinearLayout.
            return new DemoActivityCommonSettingsBinding((LinearLayout) rootView, itemCallOption,
                    itemLanguage, itemNotification, itemSwitchAutoAcceptGroup, itemSwitchAutoDownload,
                    itemSwitchAutoFile, itemSwitchChatroom, itemSwitchChatroomDeleteMsg,
                    itemSwitchDeleteMsg, itemSwitchSpeaker, itemSwitchTyping, titleBar);
        }
        // getResourceName turns the integer ID into its full name, in the form package:id/entry,
        // so the message names the view instead of a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps the @NonNull contract of bind and of every
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
