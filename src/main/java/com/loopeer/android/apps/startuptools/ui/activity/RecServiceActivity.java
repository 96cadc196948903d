/*
 * A form for recommending a service, with fields for its name, website, a free-text entry and a
 * phone number. The submit menu item is enabled only while the name holds non-whitespace text, and
 * this is checked both as the user types and when the menu is built. Submitting sends all four
 * fields in one request. A successful response shows a toast and closes the screen.
 */
package com.loopeer.android.apps.startuptools.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import butterknife.Bind;

import com.ralmebex.http.BaseResponse;
import com.loopeer.android.apps.startuptools.LittleLotusApp;
import com.loopeer.android.apps.startuptools.R;
import com.loopeer.android.apps.startuptools.api.ServiceFactory;
import com.loopeer.android.apps.startuptools.api.service.ProductService;
import com.loopeer.android.apps.startuptools.ui.activity.base.LittleLotusBaseActivity;

public class RecServiceActivity extends LittleLotusBaseActivity {

    @Bind(R.id.text_service_name)
    EditText mTextServiceName;
    @Bind(R.id.text_service_web)
    EditText mTextServiceWeb;
    @Bind(R.id.text_custom)
    EditText mTextCustom;
    @Bind(R.id.text_phone)
    EditText mTextPhone;
    /**
     * Stays null until onCreateOptionsMenu runs. The text listener checks for this.
     */
    private MenuItem mMenuSubmit;
    private ProductService mProductService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rec_service);
        // The service is obtained before any submit can happen, because doSubmit uses it.
        mProductService = ServiceFactory.getProductService();
        initViews();
    }

    private void initViews() {
        // Only the name field is watched; the other three fields never change whether submit is
        // enabled.
        mTextServiceName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Submit is enabled only while the name contains non-whitespace text. This
                // listener reads mMenuSubmit, which is assigned in onCreateOptionsMenu; text
                // restored before that is read there.
                if (mMenuSubmit == null)
                    return;
                if (s.toString().trim().length() > 0)
                    mMenuSubmit.setEnabled(true);
                else
                    mMenuSubmit.setEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_submit, menu);
        mMenuSubmit = menu.findItem(R.id.menu_submit);
        // Submit starts disabled unless the name field already holds text, as after a rotation.
        mMenuSubmit.setEnabled(mTextServiceName.getText().toString().trim().length() > 0);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_submit:
                // After submitting, control falls through to the super call, so the item is still
                // passed to the base class.
                doSubmit();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    private void doSubmit() {
        // All fields are sent as typed, without trimming, and empty optional fields go as empty
        // strings. Responses that are not successful are filtered out, so on failure the screen
        // stays open and shows nothing.
        registerSubscription(mProductService.submitRecService(mTextServiceName.getText().toString(), mTextServiceWeb.getText().toString(), mTextCustom.getText().toString(), mTextPhone.getText().toString())
                .filter(BaseResponse::isSuccessed)
                .subscribe(baseResponse -> {
                    LittleLotusApp.showToast(R.string.toast_rec_success);
                    finish();
                })
        );
    }

}
