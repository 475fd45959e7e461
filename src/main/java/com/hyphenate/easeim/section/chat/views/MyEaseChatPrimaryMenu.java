/*
 * Customises the chat input bar's button handling. A send tap can be vetoed by an optional
 * SendInterceptor before the base class sends. The voice button switches to voice mode only once
 * RECORD_AUDIO is granted, after an explanation dialog and a runtime request. If the request is
 * refused, a second dialog offers the app settings. The keyboard, more, edit-text and emoji ids
 * just switch the menu state.
 */
package com.hyphenate.easeim.section.chat.views;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.View;

import com.app.kangaroo.R;
import com.app.kangaroo.ui.dialog.SinglePermissionDialog;
import com.hyphenate.easeim.common.permission.PermissionsManager;
import com.hyphenate.easeui.modules.chat.EaseChatPrimaryMenu;
import com.zee.listener.OnPermissionListener;
import com.zee.utils.SuperZPerMissionUtils;
import com.zee.utils.ZListUtils;

import java.util.List;

public class MyEaseChatPrimaryMenu extends EaseChatPrimaryMenu {

    /**
     * May stay null; then every send tap goes straight to the base class.
     */
    private SendInterceptor sendInterceptor;

    private Context mContext;
    /**
     * Return true to consume the send tap, so the base class does not send the text.
     */
    public interface SendInterceptor{
        boolean onIntercept(String content);
    }

    public void setSendInterceptor(SendInterceptor sendInterceptor) {
        this.sendInterceptor = sendInterceptor;
    }


    public MyEaseChatPrimaryMenu(Context context) {
        super(context);
        mContext = context;
    }

    public MyEaseChatPrimaryMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public MyEaseChatPrimaryMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }



    @Override
    public void onClick(View v) {
        int id = v.getId();
        // btn_send is resolved from the app's R, while every other id here comes from
        // com.hyphenate.easeim.R.
        if (id==R.id.btn_send) {
            if (sendInterceptor!=null){
                // The raw edit-text contents are passed on, untrimmed and possibly empty.
                String content = getEditText().getText().toString();
                if (sendInterceptor.onIntercept(content)){
                    return;
                }
            }

            // Only the send branch delegates to super.onClick. Every other listed id is handled
            // entirely in this method.
            super.onClick(v);
        }
        else if (id == com.hyphenate.easeim.R.id.btn_set_mode_voice) {
            // With RECORD_AUDIO already granted, voice mode opens at once and no dialog is shown.
            if(PermissionsManager.getInstance().hasPermission(mContext, Manifest.permission.RECORD_AUDIO)){
                showVoiceStatus();
            }else{
                // The request runs only after the user confirms this explanation dialog. If the
                // dialog is dismissed without confirming, nothing further happens.
                SinglePermissionDialog dialog = new SinglePermissionDialog(mContext, "麦克风信息权限", "袋鼠照护需要获取麦克风信息权限发送语音消息。", new SinglePermissionDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        SuperZPerMissionUtils.getInstance().add(Manifest.permission.RECORD_AUDIO).requestPermissions(new OnPermissionListener() {
                            @Override
                            public void onPerMission(List<String> forbidPermissionList, List<String> explainPermissionList) {
                                // An empty forbidPermissionList counts as granted and opens voice
                                // mode; explainPermissionList is not consulted.
                                if(ZListUtils.isEmpty(forbidPermissionList)){
                                    showVoiceStatus();
                                }else {
                                    // On refusal, voice mode is not shown. The positive button
                                    // opens the system settings screen, and returning from it does
                                    // not re-check the permission.
                                    new AlertDialog.Builder(mContext).setTitle("授权提醒").setMessage("获取权限失败，请手动授予麦克风信息权限").setPositiveButton("去授权", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            SuperZPerMissionUtils.openSettingActivity();
                                        }
                                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                        // Cancel only dismisses the dialog; the input stays in its
                                        // current mode.
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {

                                        }
                                    }).create().show();
                                }
                            }
                        });
                    }
                });
                dialog.show();
            }

        }
        else if (id == com.hyphenate.easeim.R.id.btn_set_mode_keyboard) {
            showTextStatus();
        }
        else if (id == com.hyphenate.easeim.R.id.btn_more) {
            showMoreStatus();
        }
        else if (id == com.hyphenate.easeim.R.id.et_sendmessage) {
            // Tapping the text field itself switches back to text mode, closing whichever panel
            // was open.
            showTextStatus();

        }
        else if (id == com.hyphenate.easeim.R.id.rl_face) {
            showEmojiconStatus();
        }
    }


}
