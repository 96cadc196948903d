/*
 * Tests the two text editor screens that Navigator opens for a result: a plain host activity
 * starts one with request code 7, a title, the current text, a hint and a maximum length.
 * editAndLeave builds the editor from the intent the host recorded, checks that title, text and
 * hint arrived, types text longer than the limit and presses back. Each test then checks that the
 * text handed back under "extra_edit_text_hint" is cut to the limit.
 */
package com.loopeer.android.apps.startuptools;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.loopeer.android.apps.startuptools.ui.activity.EditTextActivity;
import com.loopeer.android.apps.startuptools.ui.activity.InputTextActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TextEditorTest {

    /**
     * JUnit makes a new test instance per test, so each test gets a fresh host with no earlier
     * started intents.
     */
    private final Activity mHost = Robolectric.buildActivity(Activity.class).setup().get();

    /** Builds the editor from the intent the host started, checks the start state, types, leaves. */
    private static Intent editAndLeave(Class<? extends Activity> editorClass, ShadowActivity.IntentForResult started,
                                       int editTextId, String typed) {
        // The request code passed to Navigator must reach startActivityForResult unchanged.
        assertEquals(7, started.requestCode);
        Activity editor = Robolectric.buildActivity(editorClass, started.intent).setup().get();
        EditText text = editor.findViewById(editTextId);
        assertEquals("公司简介", editor.getTitle().toString());
        assertEquals("旧的简介", text.getText().toString());
        assertEquals("请输入简介", text.getHint().toString());
        text.setText(typed);
        // Leaving with back must still return RESULT_OK with the typed text, not a cancel.
        editor.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        return shadowOf(editor).getResultIntent();
    }

    @Test
    public void inputTextReturnsTypedTextCappedAtMaxLength() {
        Navigator.startInputTextActivity(mHost, 7, "公司简介", "旧的简介", "请输入简介", 6);
        Intent result = editAndLeave(InputTextActivity.class, shadowOf(mHost).getNextStartedActivityForResult(),
                R.id.et_input, "做创业者的工具箱吧");
        assertEquals("做创业者的工", result.getStringExtra("extra_edit_text_hint"));
    }

    @Test
    public void editTextReturnsEditedTextCappedAtMaxLength() {
        Navigator.startEditTextActivity(mHost, 7, "公司简介", "旧的简介", "请输入简介", 8);
        Intent result = editAndLeave(EditTextActivity.class, shadowOf(mHost).getNextStartedActivityForResult(),
                R.id.text_content, "一家做创业服务的公司\n成立于杭州");
        assertEquals("一家做创业服务的", result.getStringExtra("extra_edit_text_hint"));
    }
}
