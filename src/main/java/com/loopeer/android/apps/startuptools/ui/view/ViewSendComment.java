/*
 * A comment input bar: a padded, horizontal white strip holding a reply EditText and a send
 * button, both inflated from view_send_comment. The send button is shown only while the field has
 * text, and clicking it calls the registered OnSendListener. Callers read the typed text through
 * getCommentText, or reach the field itself through getEditReply.
 */
package com.loopeer.android.apps.startuptools.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.loopeer.android.apps.startuptools.R;

public class ViewSendComment extends LinearLayout {
    @Bind(R.id.edit_reply)
    EditText mEditReply;
    @Bind(R.id.btn_send)
    Button mBtnSend;
    private OnSendListener mOnSendListener;

    public void setOnSendListener(OnSendListener onSendListener) {
        mOnSendListener = onSendListener;
    }

    public interface OnSendListener {
        void onSend();
    }

    public ViewSendComment(Context context) {
        this(context, null);
    }

    public ViewSendComment(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewSendComment(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ViewSendComment(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        // Applies the default padding to all four sides, and below uses the small avatar size as
        // the minimum height.
        int padding = getResources().getDimensionPixelOffset(R.dimen.default_padding);
        setPadding(padding,padding,padding,padding);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.WHITE);
        setMinimumHeight(getResources().getDimensionPixelSize(R.dimen.avatar_size_small));
        LayoutInflater.from(context).inflate(R.layout.view_send_comment, this, true);
        ButterKnife.bind(this);
        // The click calls mOnSendListener with no null check, so setOnSendListener must be called
        // before the button can be clicked.
        mBtnSend.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnSendListener.onSend();
            }
        });
        mEditReply.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Runs after every edit. An empty field hides the button with GONE so it takes no
            // space, and any character shows it again.
            @Override
            public void afterTextChanged(Editable s) {
                mBtnSend.setVisibility(s.length() == 0 ? GONE : VISIBLE);
            }
        });
    }

    public EditText getEditReply() {
        return mEditReply;
    }
    /**
     * Returns the current text as a String, which is empty when nothing has been typed.
     */
    public String getCommentText(){
        return mEditReply.getText().toString();
    }
}
