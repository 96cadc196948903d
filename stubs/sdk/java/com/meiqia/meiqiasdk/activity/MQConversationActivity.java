// Stand-in for the Meiqia chat SDK's conversation screen
// (com.meiqia.meiqiasdk.activity.MQConversationActivity): no network and no agent. A title aligned
// by MQConfig.ui.titleGravity, the list of messages sent in this screen, an input and a send button
// that appends the typed message to the list. Views are built in code, so the stand-in needs no
// resources.
package com.meiqia.meiqiasdk.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.meiqia.meiqiasdk.util.MQConfig;

import java.util.ArrayList;

public class MQConversationActivity extends Activity {

    private ArrayAdapter<String> mMessageAdapter;
    private EditText mInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        TextView title = new TextView(this);
        title.setText("在线客服");
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        title.setTextColor(Color.WHITE);
        title.setBackgroundColor(Color.DKGRAY);
        int padding = dp(16);
        title.setPadding(padding, 0, padding, 0);
        title.setGravity(Gravity.CENTER_VERTICAL
                | (MQConfig.ui.titleGravity == MQConfig.ui.MQTitleGravity.LEFT ? Gravity.START : Gravity.CENTER_HORIZONTAL));
        root.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));

        ListView messages = new ListView(this);
        mMessageAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        messages.setAdapter(mMessageAdapter);
        messages.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
        root.addView(messages, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout inputBar = new LinearLayout(this);
        inputBar.setOrientation(LinearLayout.HORIZONTAL);
        inputBar.setGravity(Gravity.CENTER_VERTICAL);
        mInput = new EditText(this);
        mInput.setHint("请输入消息");
        inputBar.addView(mInput, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(this);
        send.setText("发送");
        send.setOnClickListener(v -> sendMessage());
        inputBar.addView(send, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(inputBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        setContentView(root);
    }

    /**
     * Blank input sends nothing.
     */
    private void sendMessage() {
        String message = mInput.getText().toString().trim();
        if (TextUtils.isEmpty(message)) return;
        // Sending only adds the trimmed text to this screen's local list; the real Meiqia
        // conversation screen sends it to the service.
        mMessageAdapter.add(message);
        mInput.setText("");
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
