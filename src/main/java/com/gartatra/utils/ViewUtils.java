/*
 * Static helpers for inflating layouts into containers, attaching views with full-size params, and
 * switching which child of a container is visible with alpha fades.
 */
package com.gartatra.utils;

import android.animation.ObjectAnimator;
import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

public class ViewUtils {

    /**
     * @param view         绑定的容器
     * @param layoutRes    导入的layout
     */

    public static View inflateView(View view, LayoutInflater inflater, @LayoutRes int layoutRes) {
        // A zero resource id is rejected up front. The view is cast to ViewGroup and only supplies
        // layout params, since nothing is attached.
        if(layoutRes == 0){
            throw new IllegalArgumentException("View inflate must have a valid layoutResource");
        }
        return inflater.inflate(layoutRes, (ViewGroup) view,false);
    }

    /**
     *
     * @param view fragment返回的有效View
     * @param viewParent 想要添加到的父级View
     * @return 返回弱引用便于管理
     */
    @SuppressWarnings("unchecked")
    public static WeakReference<View> inflateWeakView(View view, ViewGroup viewParent) {
        if(viewParent == null){
            throw new IllegalStateException("View inflate must have a non-null ViewGroup viewParent");
        }
        // A view already attached elsewhere cannot be added again, so this is checked before
        // addView.
        if(view.getParent() !=null){
            throw new IllegalStateException("View inflate can't attachToRoot");
        }

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        viewParent.addView(view,layoutParams);
        // The caller gets only a weak reference; the parent keeps the strong one.
        return new WeakReference<View>(view);
    }
    
    public static void  bringViewToUser(ViewGroup container,View contentView){
        final int index = container.indexOfChild(contentView);
        for ( int i = 0 ; i < container.getChildCount() ; i++ ){
            View view = container.getChildAt(i);
            // Example: with three children and contentView at index 1, child 1 fades from 0.1 to
            // 1.0 alpha only if it was GONE. Children 0 and 2 start a fade-out if visible and are
            // set GONE. If contentView is not a child, index is -1 and every child is hidden.
            if(i == index){
                if(view.getVisibility() == View.GONE){
                    view.setVisibility(View.VISIBLE);
                    ObjectAnimator animator = ObjectAnimator.ofFloat(view,"alpha",0.1f,1.0f).setDuration(400);
                    animator.start();
                }
            }else {
                if(view.getVisibility() == View.VISIBLE){
                    ObjectAnimator animator = ObjectAnimator.ofFloat(view,"alpha",1.0f,0.0f).setDuration(400);
                    animator.start();
                }else {
                    view.clearAnimation();
                }
                view.setVisibility(View.GONE);
            }
        }
    }

    public static boolean checkRefValiable(WeakReference reference){
        // Only null is checked; a reference whose view has been cleared still counts as valid.
        return reference == null?false:true;
    }


}
