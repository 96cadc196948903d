/*
 * Fragment base that picks a UI manager from the marker interfaces the subclass implements and
 * forwards lifecycle events to it. When the subclass supplies no view, that manager builds it.
 * initPattern runs in onCreate and passes getActivity() to each manager it creates. Each lifecycle
 * override calls super first and then the manager, if one is set.
 */
package com.valvanor;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valvanor.uimanager.FragmentLifecycleCallbacks;
import com.valvanor.uimanager.content.ContentFragmentManager;
import com.valvanor.uimanager.content.ContentManager;
import com.valvanor.uimanager.recycler.RecyclerFragmentManager;
import com.valvanor.uimanager.recycler.RecyclerManager;
import com.valvanor.uimanager.webpage.WebFragmentManager;
import com.valvanor.uimanager.webpage.WebManager;
import com.valvanor.uipattern.IContent;
import com.valvanor.uipattern.IRecycler;
import com.valvanor.uipattern.IWeb;
import com.valvanor.uipattern.UIPattern;
import com.ralmebex.rx.RxFragment;

public class UIPatternFragment extends RxFragment {

    /**
     * Holds the last manager set; the getters check its type before casting.
     */
    private FragmentLifecycleCallbacks mLifecycleCallbacks;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initPattern();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The manager inflates the view only when the superclass returned none; a non-null view
        // from super is kept as is.
        if (view == null && isManagerValidate()) {
            view = mLifecycleCallbacks.onCreateView(inflater,container);
        }
        return view;
    }

    public void setUIManager(FragmentLifecycleCallbacks manager) {
        mLifecycleCallbacks = manager;
        // onCreated is called at once, so each manager created in initPattern is notified even if
        // a later one replaces it.
        mLifecycleCallbacks.onCreated();
    }

    public void initPattern() {
        if(this instanceof UIPattern) {
            // The three checks are independent; for a subclass implementing several interfaces,
            // the last match in the order recycler, web, content is the manager kept.
            if (this instanceof IRecycler) {
                setUIManager(new RecyclerFragmentManager<>(getActivity(), (IRecycler) this));
            }
            if (this instanceof IWeb) {
                setUIManager(new WebFragmentManager(getActivity(), (IWeb) this));
            }

            if (this instanceof IContent) {
                setUIManager(new ContentFragmentManager(getActivity(), (IContent) this));
            }
        }
    }

    public RecyclerManager getRecyclerManager() {
        if (!(mLifecycleCallbacks instanceof RecyclerManager)) {
            throw new IllegalArgumentException("The Fragment must implement IRecycler");
        }
        return (RecyclerManager) mLifecycleCallbacks;
    }

    public WebManager getWebManager() {
        if (!(mLifecycleCallbacks instanceof WebManager)) {
            // Fails with IllegalArgumentException when no manager is set or it is not a
            // WebManager.
            throw new IllegalArgumentException("The Activity must implement IWeb");
        }
        return (WebManager) mLifecycleCallbacks;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (isManagerValidate()) {
            // The manager receives the created view, whichever of super or the manager built it.
            mLifecycleCallbacks.onViewCreated(view);
        }
    }

    public ContentManager getContentManager() {
        if(!(mLifecycleCallbacks instanceof ContentManager)) {
            throw new IllegalArgumentException("The Activity must implement IContent");
        }
        return (ContentManager) mLifecycleCallbacks;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (isManagerValidate()) mLifecycleCallbacks.onActivityCreated();
    }

    @Override
    public void onResume() {
        super.onResume();
        if(isManagerValidate()) mLifecycleCallbacks.onResumed();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isManagerValidate()) mLifecycleCallbacks.onPaused();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (isManagerValidate()) mLifecycleCallbacks.onStopped();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The manager hears about view teardown separately from onDestroy, since a fragment's view
        // can be destroyed and recreated while the fragment remains.
        if (isManagerValidate()) mLifecycleCallbacks.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isManagerValidate()) mLifecycleCallbacks.onDestroyed();
    }

    private boolean isManagerValidate() {
        return mLifecycleCallbacks != null;
    }

    //复写此方法来动态设置RefreshMode
    public String setRefreshMode(String refreshMode) {
        // By default the given mode passes through unchanged.
        return refreshMode;
    }
}
