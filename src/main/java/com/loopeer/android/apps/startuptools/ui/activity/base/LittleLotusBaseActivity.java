package com.loopeer.android.apps.startuptools.ui.activity.base;

import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import com.loopeer.android.apps.startuptools.R;
import com.valvanor.UIPatternActivity;

/**
 * Base of every screen. Once content is set, a layout's R.id.toolbar becomes the action bar;
 * screens whose layout has none keep the theme's window action bar. The action bar shows home as
 * up, and up closes the screen.
 */
public class LittleLotusBaseActivity extends UIPatternActivity {

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        View toolbar = findViewById(R.id.toolbar);
        // Only when no action bar exists yet: a theme with a window action bar would reject the
        // toolbar, and screens that set their toolbar themselves may run this before onCreate.
        if (toolbar instanceof Toolbar && getSupportActionBar() == null) {
            setSupportActionBar((Toolbar) toolbar);
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
