/*
 * Activity base that picks a UI manager from the marker interfaces the subclass implements and
 * forwards lifecycle events to it. onCreate calls initPattern, which sets the recycler or web
 * layout through the delegate for UIPattern subclasses. An IContent subclass instead gets its
 * manager when it calls setContentView, which wraps its layout in a shared content frame.
 * setUIManager stores the manager and calls onCreated at once. Each later lifecycle override calls
 * super first and then the manager, if one is set.
 */
package com.valvanor;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;

import com.gartatra.DynamicActivity;
import com.valvanor.uimanager.ActivityLifecycleCallbacks;
import com.valvanor.uimanager.content.ContentActivityManager;
import com.valvanor.uimanager.content.ContentManager;
import com.valvanor.uimanager.recycler.RecyclerActivityManager;
import com.valvanor.uimanager.recycler.RecyclerManager;
import com.valvanor.uimanager.webpage.WebActivityManager;
import com.valvanor.uimanager.webpage.WebManager;
import com.valvanor.uipattern.IContent;
import com.valvanor.uipattern.IRecycler;
import com.valvanor.uipattern.IWeb;
import com.valvanor.uipattern.UIPattern;
import com.ralmebex.R;

public class UIPatternActivity extends DynamicActivity {

    /**
     * The one manager in use; its concrete type decides which getter succeeds.
     */
    private ActivityLifecycleCallbacks mLifecycleCallbacks;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initPattern();
    }

    public void initPattern() {
        if (this instanceof UIPattern) {
            // The checks are independent. A subclass implementing both IRecycler and IWeb ends
            // with the web layout and manager, replacing the recycler ones, though both managers
            // received onCreated.
            if (this instanceof IRecycler) {
                getDelegate().setContentView(R.layout.activity_recycler);
                setUIManager(new RecyclerActivityManager<>(this, (IRecycler) this));
            }
            if (this instanceof IWeb) {
                getDelegate().setContentView(R.layout.valvanor_layout_web);
                setUIManager(new WebActivityManager(this, (IWeb) this));
            }
        }
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        if (this instanceof IContent) {
            LayoutInflater inflater = LayoutInflater.from(this);
            View contentView = inflater.inflate(R.layout.view_activity_content, null);
            // The caller's layout is attached inside factory_container of the wrapper. Only then
            // is the whole wrapper set as content and the manager created.
            inflater.inflate(layoutResID, contentView.findViewById(R.id.factory_container), true);
            getDelegate().setContentView(contentView);
            setUIManager(new ContentActivityManager(this, (IContent) this));
        } else {
            // Without IContent the layout is set as usual and no manager is created here.
            super.setContentView(layoutResID);
        }
    }

    public void setUIManager(ActivityLifecycleCallbacks manager) {
        mLifecycleCallbacks = manager;
        mLifecycleCallbacks.onCreated();
    }

    public RecyclerManager getRecyclerManager() {
        // Each getter fails fast with IllegalArgumentException when the stored manager is of
        // another kind or absent.
        if (!(mLifecycleCallbacks instanceof RecyclerManager)) {
            throw new IllegalArgumentException("The Activity must implement IRecycler");
        }
        return (RecyclerManager) mLifecycleCallbacks;
    }

    public ContentManager getContentManager() {
        if (!(mLifecycleCallbacks instanceof ContentManager)) {
            throw new IllegalArgumentException("The Activity must implement IContent");
        }
        return (ContentManager) mLifecycleCallbacks;
    }

    public WebManager getWebManager() {
        if (!(mLifecycleCallbacks instanceof WebManager)) {
            throw new IllegalArgumentException("The Activity must implement IWeb");
        }
        return (WebManager) mLifecycleCallbacks;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // onPostCreate runs after onCreate, so a manager created during onCreate has already had
        // onCreated before onPostCreated.
        if (isManagerValidate()) mLifecycleCallbacks.onPostCreated();
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (isManagerValidate()) mLifecycleCallbacks.onStarted();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isManagerValidate()) mLifecycleCallbacks.onResumed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (isManagerValidate()) mLifecycleCallbacks.onPaused();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (isManagerValidate()) mLifecycleCallbacks.onStopped();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isManagerValidate()) mLifecycleCallbacks.onDestroyed();
    }

    private boolean isManagerValidate() {
        return mLifecycleCallbacks != null;
    }
}
