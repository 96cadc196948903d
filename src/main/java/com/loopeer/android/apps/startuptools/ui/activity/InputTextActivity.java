/*
 * Runs a one-field input screen that reads its title, starting text, hint and maximum length from
 * the launching Intent. It returns the typed text as RESULT_OK whenever it closes. It adds a clear
 * icon that is shown only while the field holds text, and it opens the soft keyboard shortly after
 * creation. initView attaches the listeners before setUpEditText inserts the starting text, so
 * that insertion already sets the icon's visibility.
 */
package com.loopeer.android.apps.startuptools.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Bind;

import com.loopeer.android.apps.startuptools.R;
import com.loopeer.android.apps.startuptools.ui.activity.base.LittleLotusBaseActivity;
import com.loopeer.android.apps.startuptools.utils.InputLengthFilterUtils;

import java.util.Timer;
import java.util.TimerTask;

public class InputTextActivity extends LittleLotusBaseActivity {

    @Bind(R.id.iv_clean)
    ImageView ivClean;
    @Bind(R.id.et_input)
    EditText etInput;

    private String mContent;
    private String mTitle;
    private int mMaxLength;
    private String mHintText;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_input_text);
        initView();
        // parseIntent must come before setUpEditText, which reads mContent, mHintText and
        // mMaxLength.
        parseIntent();
        setUpEditText();
        setTitle(mTitle);
        // Shows the soft keyboard once, after a 300 ms delay, from a Timer task; the timer's thread
        // then ends.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                showSoftInputMethod();
                timer.cancel();
            }
        },300);
    }

    @Override
    protected void onResume() {


        super.onResume();
    }

    private void initView() {
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // E.g. "a" (length 1) shows the icon; empty text makes it INVISIBLE, which hides
                // it but keeps its space in the layout.
                if (s.toString().length() > 0) {
                    ivClean.setVisibility(View.VISIBLE);
                } else {
                    ivClean.setVisibility(View.INVISIBLE);
                }

            }
        });

        ivClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires afterTextChanged, which hides the icon again.
                etInput.setText("");
            }
        });


    }

    private void setUpEditText() {
        etInput.setText(mContent);
        etInput.setHint(mHintText);
        etInput.setFilters(new InputFilter[]{new InputLengthFilterUtils(mMaxLength)});
        etInput.setSelection(mContent.length());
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
        // Returned under extra_edit_text_hint, the same key that supplied the starting text.
        data.putExtra("extra_edit_text_hint", etInput.getText().toString());
        setResult(RESULT_OK, data);
    }

    @Override
    public void finish() {
        // The result is set before super.finish() so the caller receives the current text;
        // onBackPressed does the same before its default handling.
        setResultOk();
        super.finish();
    }

    @Override
    public void onBackPressed() {
        setResultOk();
        super.onBackPressed();
    }


}
