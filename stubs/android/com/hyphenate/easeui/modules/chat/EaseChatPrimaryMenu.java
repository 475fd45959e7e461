// Stand-in for the unserved EaseIMKit UI kit: com.hyphenate.easeui.modules.chat.EaseChatPrimaryMenu, the chat input bar (text, voice, emoji, more, send).
package com.hyphenate.easeui.modules.chat;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.hyphenate.easeim.R;

import java.io.File;
import java.io.IOException;

/**
 * The chat input bar, built in code: voice / keyboard mode buttons, the text field (or, in voice
 * mode, a hold-to-talk button), an emoji button, a "more" button and a send button, which shows
 * while there is text. Its children carry the ids btn_set_mode_voice, btn_set_mode_keyboard,
 * et_sendmessage, rl_face, btn_more and btn_send; every one of them is handled by
 * {@link #onClick(View)}. Send hands the typed text to the {@link EaseChatPrimaryMenuListener}.
 * Holding the hold-to-talk button records from the microphone, as the UI kit's voice recorder
 * does; releasing it hands the file to the listener, sliding up off the button cancels.
 */
public class EaseChatPrimaryMenu extends LinearLayout implements View.OnClickListener {

    /** Told what the user sends and which panel (extend menu, emoji) should open or close. */
    public interface EaseChatPrimaryMenuListener {
        /**
         * The listener has fewer callbacks than EaseIMKit's, which also reports typing, text field
         * focus and clicks. It also receives the hold-to-talk touch itself, through
         * onPressToSpeakBtnTouch.
         */
        void onSendBtnClicked(String content);

        default void onToggleExtendClicked(boolean extend) {
        }

        default void onToggleEmojiconClicked(boolean extend) {
        }

        default void onVoiceRecordComplete(String voiceFilePath, int voiceTimeLength) {
        }
    }

    private enum Status { TEXT, VOICE, MORE, EMOJI }

    private final TextView voiceModeButton;
    private final TextView keyboardModeButton;
    private final EditText editText;
    private final TextView speakButton;
    private final RelativeLayout faceLayout;
    private final TextView moreButton;
    private final Button sendButton;
    private Status status = Status.TEXT;
    private EaseChatPrimaryMenuListener listener;
    private MediaRecorder recorder;
    private File voiceFile;
    private long recordStart;

    public EaseChatPrimaryMenu(Context context) {
        this(context, null);
    }

    public EaseChatPrimaryMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EaseChatPrimaryMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setPadding(dp(4), dp(4), dp(4), dp(4));

        voiceModeButton = button(context, R.id.btn_set_mode_voice, "\u8bed\u97f3");
        addView(voiceModeButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        keyboardModeButton = button(context, R.id.btn_set_mode_keyboard, "\u952e\u76d8");
        addView(keyboardModeButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        editText = new EditText(context);
        editText.setId(R.id.et_sendmessage);
        editText.setMaxLines(4);
        editText.setOnClickListener(this);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSendButton();
            }
        });
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        speakButton = new TextView(context);
        speakButton.setText("\u6309\u4f4f \u8bf4\u8bdd");
        speakButton.setGravity(Gravity.CENTER);
        speakButton.setPadding(0, dp(10), 0, dp(10));
        // Recording happens in this view itself, while in EaseIMKit the touch goes to the
        // listener's onPressToSpeakBtnTouch and the voice recorder view records.
        speakButton.setOnTouchListener((v, event) -> onPressToSpeak(event));
        addView(speakButton, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        faceLayout = new RelativeLayout(context);
        faceLayout.setId(R.id.rl_face);
        faceLayout.setOnClickListener(this);
        TextView face = new TextView(context);
        face.setText("\u263a");
        face.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        face.setPadding(dp(8), dp(4), dp(8), dp(4));
        faceLayout.addView(face);
        addView(faceLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        moreButton = button(context, R.id.btn_more, "+");
        moreButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        addView(moreButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        sendButton = new Button(context);
        sendButton.setId(R.id.btn_send);
        sendButton.setText("\u53d1\u9001");
        sendButton.setOnClickListener(this);
        addView(sendButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        showTextMode();
    }

    public void setEaseChatPrimaryMenuListener(EaseChatPrimaryMenuListener listener) {
        this.listener = listener;
    }

    public EditText getEditText() {
        return editText;
    }

    @Override
    public void onClick(View v) {
        if (v == sendButton) {
            String content = editText.getText().toString();
            if (!TextUtils.isEmpty(content.trim())) {
                editText.setText("");
                if (listener != null) {
                    listener.onSendBtnClicked(content);
                }
            }
        } else if (v == voiceModeButton) {
            showVoiceStatus();
        } else if (v == keyboardModeButton || v == editText) {
            showTextStatus();
        } else if (v == moreButton) {
            showMoreStatus();
        } else if (v == faceLayout) {
            showEmojiconStatus();
        }
    }

    private boolean onPressToSpeak(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            startRecording();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            stopRecording(event.getY() >= 0);
        } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
            stopRecording(false);
        }
        return true;
    }

    /** AMR, 8 kHz mono from the microphone into a file of the app, as EaseVoiceRecorder records. */
    private void startRecording() {
        voiceFile = new File(getContext().getFilesDir(), "voice_" + System.currentTimeMillis() + ".amr");
        recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        recorder.setAudioChannels(1);
        recorder.setAudioSamplingRate(8000);
        recorder.setAudioEncodingBitRate(64);
        recorder.setOutputFile(voiceFile.getAbsolutePath());
        try {
            recorder.prepare();
            recorder.start();
        } catch (IOException | RuntimeException e) {
            recorder.release();
            recorder = null;
            Toast.makeText(getContext(), "\u5f55\u97f3\u5931\u8d25", Toast.LENGTH_SHORT).show();
            return;
        }
        recordStart = SystemClock.elapsedRealtime();
        speakButton.setText("\u677e\u5f00 \u7ed3\u675f");
    }

    /** Stops; a kept recording of at least a second goes to the listener, anything else is deleted. */
    private void stopRecording(boolean keep) {
        if (recorder == null) {
            return;
        }
        speakButton.setText("\u6309\u4f4f \u8bf4\u8bdd");
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // Released at once: nothing was recorded yet, which the length check below turns down.
        }
        recorder.release();
        recorder = null;
        int seconds = (int) ((SystemClock.elapsedRealtime() - recordStart) / 1000);
        if (keep && seconds >= 1 && listener != null) {
            listener.onVoiceRecordComplete(voiceFile.getAbsolutePath(), seconds);
            return;
        }
        voiceFile.delete();
        if (keep) {
            Toast.makeText(getContext(), "\u5f55\u97f3\u65f6\u95f4\u592a\u77ed", Toast.LENGTH_SHORT).show();
        }
    }

    /** Voice mode: the text field gives way to the hold-to-talk button; open panels close. */
    public void showVoiceStatus() {
        closePanel();
        status = Status.VOICE;
        editText.setVisibility(GONE);
        speakButton.setVisibility(VISIBLE);
        voiceModeButton.setVisibility(GONE);
        keyboardModeButton.setVisibility(VISIBLE);
        updateSendButton();
        hideKeyboard();
    }

    /** Text mode: the text field is shown and focused; open panels close. */
    public void showTextStatus() {
        closePanel();
        status = Status.TEXT;
        showTextMode();
        editText.requestFocus();
    }

    /** Opens the extend ("more") panel, or closes it when it is open. */
    public void showMoreStatus() {
        togglePanel(Status.MORE);
    }

    /** Opens the emoji panel, or closes it when it is open. */
    public void showEmojiconStatus() {
        togglePanel(Status.EMOJI);
    }

    private void togglePanel(Status panel) {
        if (status == panel) {
            showTextStatus();
            return;
        }
        closePanel();
        showTextMode();
        status = panel;
        hideKeyboard();
        if (listener != null) {
            if (panel == Status.MORE) listener.onToggleExtendClicked(true);
            else listener.onToggleEmojiconClicked(true);
        }
    }

    private void closePanel() {
        Status open = status;
        status = Status.TEXT;
        if (listener == null) return;
        if (open == Status.MORE) listener.onToggleExtendClicked(false);
        else if (open == Status.EMOJI) listener.onToggleEmojiconClicked(false);
    }

    private void showTextMode() {
        editText.setVisibility(VISIBLE);
        speakButton.setVisibility(GONE);
        voiceModeButton.setVisibility(VISIBLE);
        keyboardModeButton.setVisibility(GONE);
        updateSendButton();
    }

    /** Send shows in place of "more" while the text field (in text mode) holds text. */
    private void updateSendButton() {
        boolean hasText = status != Status.VOICE && editText.getText().length() > 0;
        sendButton.setVisibility(hasText ? VISIBLE : GONE);
        moreButton.setVisibility(hasText ? GONE : VISIBLE);
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    private TextView button(Context context, int id, String text) {
        TextView view = new TextView(context);
        view.setId(id);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setPadding(dp(8), dp(8), dp(8), dp(8));
        view.setOnClickListener(this);
        return view;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
