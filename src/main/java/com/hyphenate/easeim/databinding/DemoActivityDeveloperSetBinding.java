/*
 * Binds the developer-settings layout to typed fields: six ArrowItemView rows, four SwitchItemView
 * rows and a title bar under a LinearLayout root. inflate builds the tree from the layout resource
 * and passes its root to bind. bind checks the eleven IDs one after another and builds the holder
 * only when all are found. If any is missing, bind throws and names it. No setter exists, so each
 * field keeps the view found at bind time.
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

public final class DemoActivityDeveloperSetBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot, which exposes it as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The child fields follow alphabetical ID order, matching the order in which bind looks them
     * up and the order of constructor parameters.
     */
    @NonNull
    public final ArrowItemView itemAppkey;

    @NonNull
    public final ArrowItemView itemMsgServiceDiagnose;

    @NonNull
    public final ArrowItemView itemMsgSort;

    @NonNull
    public final ArrowItemView itemPushNick;

    @NonNull
    public final SwitchItemView itemSwitchAutoDownloadThumbnail;

    @NonNull
    public final SwitchItemView itemSwitchMsgFromServer;

    @NonNull
    public final SwitchItemView itemSwitchTokenLogin;

    @NonNull
    public final SwitchItemView itemSwitchUploadToHx;

    @NonNull
    public final ArrowItemView itemTest;

    @NonNull
    public final ArrowItemView itemVersion;

    @NonNull
    public final EaseTitleBar titleBar;

    /**
     * Private so every instance passes through bind's checks; the arguments must stay in this
     * order because bind passes them positionally.
     */
    private DemoActivityDeveloperSetBinding(@NonNull LinearLayout rootView,
            @NonNull ArrowItemView itemAppkey, @NonNull ArrowItemView itemMsgServiceDiagnose,
            @NonNull ArrowItemView itemMsgSort, @NonNull ArrowItemView itemPushNick,
            @NonNull SwitchItemView itemSwitchAutoDownloadThumbnail,
            @NonNull SwitchItemView itemSwitchMsgFromServer,
            @NonNull SwitchItemView itemSwitchTokenLogin,
            @NonNull SwitchItemView itemSwitchUploadToHx, @NonNull ArrowItemView itemTest,
            @NonNull ArrowItemView itemVersion, @NonNull EaseTitleBar titleBar) {
        this.rootView = rootView;
        this.itemAppkey = itemAppkey;
        this.itemMsgServiceDiagnose = itemMsgServiceDiagnose;
        this.itemMsgSort = itemMsgSort;
        this.itemPushNick = itemPushNick;
        this.itemSwitchAutoDownloadThumbnail = itemSwitchAutoDownloadThumbnail;
        this.itemSwitchMsgFromServer = itemSwitchMsgFromServer;
        this.itemSwitchTokenLogin = itemSwitchTokenLogin;
        this.itemSwitchUploadToHx = itemSwitchUploadToHx;
        this.itemTest = itemTest;
        this.itemVersion = itemVersion;
        this.titleBar = titleBar;
    }

    /**
     * Narrows the return type of ViewBinding.getRoot so no cast is needed to use LinearLayout
     * methods.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attaching, so the root comes back with no layout params
     * derived from a container.
     */
    @NonNull
    public static DemoActivityDeveloperSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used for layout params even when attachToParent is false; when it is true, parent
     * must be non-null because addView is called on it.
     */
    @NonNull
    public static DemoActivityDeveloperSetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so this call returns the layout root rather than parent, which
        // bind requires.
        View root = inflater.inflate(R.layout.demo_activity_developer_set, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any root view whose subtree holds all eleven IDs; findViewById also checks rootView
     * itself.
     */
    @NonNull
    public static DemoActivityDeveloperSetBinding bind(@NonNull View rootView) {
        // Assigned just before each lookup, so after a break it still identifies the view that was
        // not found.
        int id;
        // Any null lookup breaks out of this labeled block, skipping the remaining lookups and the
        // return, and execution continues at the exception below.
        missingId: {
            id = R.id.item_appkey;
            ArrowItemView itemAppkey = rootView.findViewById(id);
            if (itemAppkey == null) {
                break missingId;
            }

            id = R.id.item_msg_service_diagnose;
            ArrowItemView itemMsgServiceDiagnose = rootView.findViewById(id);
            if (itemMsgServiceDiagnose == null) {
                break missingId;
            }

            id = R.id.item_msg_sort;
            ArrowItemView itemMsgSort = rootView.findViewById(id);
            if (itemMsgSort == null) {
                break missingId;
            }

            id = R.id.item_push_nick;
            ArrowItemView itemPushNick = rootView.findViewById(id);
            if (itemPushNick == null) {
                break missingId;
            }

            // Example of the fail-fast order: if item_switch_auto_download_thumbnail and
            // item_version are both missing, the first four lookups succeed, id holds
            // item_switch_auto_download_thumbnail here, and that is the only ID reported.
            id = R.id.item_switch_auto_download_thumbnail;
            SwitchItemView itemSwitchAutoDownloadThumbnail = rootView.findViewById(id);
            if (itemSwitchAutoDownloadThumbnail == null) {
                break missingId;
            }

            id = R.id.item_switch_msg_from_server;
            SwitchItemView itemSwitchMsgFromServer = rootView.findViewById(id);
            if (itemSwitchMsgFromServer == null) {
                break missingId;
            }

            id = R.id.item_switch_token_login;
            SwitchItemView itemSwitchTokenLogin = rootView.findViewById(id);
            if (itemSwitchTokenLogin == null) {
                break missingId;
            }

            id = R.id.item_switch_upload_to_hx;
            SwitchItemView itemSwitchUploadToHx = rootView.findViewById(id);
            if (itemSwitchUploadToHx == null) {
                break missingId;
            }

            id = R.id.item_test;
            ArrowItemView itemTest = rootView.findViewById(id);
            if (itemTest == null) {
                break missingId;
            }

            id = R.id.item_version;
            ArrowItemView itemVersion = rootView.findViewById(id);
            if (itemVersion == null) {
                break missingId;
            }

            id = R.id.title_bar;
            EaseTitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            // Reached only after all eleven lookups return views; the cast throws
            // ClassCastException if the root is not a LinearLayout.
            return new DemoActivityDeveloperSetBinding((LinearLayout) rootView, itemAppkey,
                    itemMsgServiceDiagnose, itemMsgSort, itemPushNick, itemSwitchAutoDownloadThumbnail,
                    itemSwitchMsgFromServer, itemSwitchTokenLogin, itemSwitchUploadToHx, itemTest,
                    itemVersion, titleBar);
        }
        // getResourceName maps the integer ID to its package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing keeps the @NonNull promise of bind; a null is never returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
