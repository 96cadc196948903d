/*
 * Finds a container view by id, wraps it in a refresh layout chosen by mode, and forwards each
 * refresh call to a strategy object for that mode. inflateView records the mode, looks up the
 * container and calls setUpRefresher. setUpRefresher pairs a CoordinatorLayout with
 * SpringRefresher or a SwipeRefreshLayout with SwipeRefresher, and otherwise uses NoneRefresher
 * with no wrapper. mRefresher is only assigned in setUpRefresher, so the forwarding methods depend
 * on it having run.
 */
package com.gartatra.refresher;

import android.app.Activity;
import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;

import com.gartatra.BaseHelper;

import java.util.HashMap;

public class RefreshHelper extends BaseHelper implements IRefreshHelper,Refresher {

    /**
     * Strategy for the current mode; every IRefreshHelper call is forwarded to it.
     */
    private Refresher mRefresher;

    public interface RefreshMode{
        String SPRING_REFRESH = "spring_refresh";
        String SWIPE_REFRESH = "swipe_refresh";
        String NONE = "none";
    }

    /**
     * Mode passed to inflateView; when null, setUpRefresher reads the loopeer_refresh option
     * instead.
     */
    private String mRefreshMode;
    private int mContainerId;


    public RefreshHelper(Context context,int containerId,HashMap<String,String> optionMap) {
        super(context,optionMap);
        this.mContainerId = containerId;
    }

    ///设置refresh_mode 控制pull-to-refresh 刷新状态样式
    //@param refreshMode spring_refresh,swipe_refresh,none
    @Override
    public void inflateView(View view,String refreshMode) {
        this.mRefreshMode = refreshMode;
        View contentView = null;
        // With no view given, the container is looked up in the activity, so mContext must then be
        // an Activity.
        if (view == null) {
            contentView = ((Activity) mContext).findViewById(mContainerId);
        } else {
            contentView = view.findViewById(mContainerId);
        }
        addRefreshLayout(contentView);
    }

    private void addRefreshLayout(View contentView) {
        // If no view has mContainerId, nothing is wrapped and no strategy is created.
        if (contentView != null) {
            setUpRefresher(contentView);
        }
    }

    @Override
    public void setUpRefresher(View view) {
        String refresh_mode;
        if(mRefreshMode == null){
            refresh_mode = mAttrsValue.get("loopeer_refresh");
        }else{
            refresh_mode = mRefreshMode;
        }
        View refreshContainer = null;
        // The mode must not be null here, since equals is called on it. Example: swipe_refresh
        // gives a SwipeRefreshLayout wrapper with SwipeRefresher. Any other value, such as none,
        // picks NoneRefresher and returns before the view tree is changed.
        if (refresh_mode.equals(RefreshMode.SPRING_REFRESH)) {
            refreshContainer = new CoordinatorLayout(mContext);
            mRefresher = new SpringRefresher();
        } else if (refresh_mode.equals(RefreshMode.SWIPE_REFRESH)) {
            refreshContainer = new SwipeRefreshLayout(mContext);
            mRefresher = new SwipeRefresher();

        }else{
            mRefresher = new NoneRefresher();
            return;
        }
        // The container must already have a parent. The wrapper takes over the container's layout
        // params and its place among the parent's children, and the container then fills the
        // wrapper.
        ViewGroup parent = (ViewGroup) view.getParent();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        int index = parent.indexOfChild(view);
        parent.removeView(view);
        parent.addView(refreshContainer,index,layoutParams);
        ((ViewGroup) refreshContainer).addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // The strategy receives the wrapper, not the container, and configures it from there.
        mRefresher.setUpRefresher(refreshContainer);
    }


    @Override
    public void refreshStop() {
        mRefresher.refreshStop();
    }

    @Override
    public void setUpRefreshListener(RefreshListener refreshListener) {
        mRefresher.setUpRefreshListener(refreshListener);
    }


    @Override
    public void destroy() {
        mRefresher.destroy();
    }

    @Override
    public void setPullRefreshHeader(View pullRefreshHeader) {
        mRefresher.setPullRefreshHeader(pullRefreshHeader);
    }

    @Override
    public View getRefreshView() {
        return mRefresher.getRefreshView();
    }
}
