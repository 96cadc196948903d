/*
 * Lets the user edit one piece of text and hands it back to the caller. It reads the title,
 * starting text, hint and maximum length from the launching Intent and shows them in a single
 * EditText. It returns the current text as RESULT_OK whenever the screen closes. parseIntent must
 * run before setUpEditText, which reads the fields that parseIntent fills.
 */
package com.loopeer.android.apps.startuptools.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.widget.EditText;

import butterknife.Bind;

import com.loopeer.android.apps.startuptools.R;
import com.loopeer.android.apps.startuptools.ui.activity.base.LittleLotusBaseActivity;
import com.loopeer.android.apps.startuptools.utils.InputLengthFilterUtils;

public class EditTextActivity extends LittleLotusBaseActivity {

    @Bind(R.id.text_content)
    EditText mTextContent;

    private String mContent;
    private String mTitle;
    private int mMaxLength;
    private String mHintText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_long_text);
        parseIntent();
        setTitle(mTitle);
        setUpEditText();

    }

    private void setUpEditText() {
        mTextContent.setText(mContent);
        mTextContent.setHint(mHintText);
        mTextContent.setFilters(new InputFilter[]{new InputLengthFilterUtils(mMaxLength)});
        // Puts the cursor after the starting text, e.g. at index 5 for "hello".
        mTextContent.setSelection(mContent.length());
    }

    private void parseIntent() {
        Intent intent = getIntent();
        mTitle = intent.getStringExtra("extra_activity_title");
        mContent = intent.getStringExtra("extra_edit_text_hint");
        // With no extra_input_max_length extra, Integer.MAX_VALUE is the length given to the
        // filter.
        mMaxLength = intent.getIntExtra("extra_input_max_length", Integer.MAX_VALUE);
        mHintText = intent.getStringExtra("extra_hint");
    }

    public void setResultOk() {
        Intent data = new Intent();
        // The edited text goes back under extra_edit_text_hint, the same key that supplied the
        // starting text, so the caller uses one key both ways.
        data.putExtra("extra_edit_text_hint", mTextContent.getText().toString());
        setResult(RESULT_OK, data);
    }

    @Override
    public void finish() {
        // The result is set before super.finish() so the caller gets the text as it stands at
        // close; onBackPressed does the same before its default handling.
        setResultOk();
        super.finish();
    }

    @Override
    public void onBackPressed() {
        setResultOk();
        super.onBackPressed();
    }


}
