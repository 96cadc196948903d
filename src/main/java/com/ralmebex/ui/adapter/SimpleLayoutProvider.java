/*
 * LayoutProvider that gives the same layout for every position, with a variable id that is 0 when
 * only the layout is passed.
 */
package com.ralmebex.ui.adapter;

/**
 * 返回指定layoutRes
 */
public class SimpleLayoutProvider implements LayoutProvider {
    private int mLayoutRes;
    private int mVariableId;

    public SimpleLayoutProvider(int layoutRes) {
        this(layoutRes, 0);
    }

    public SimpleLayoutProvider(int layoutRes, int variableId) {
        mLayoutRes = layoutRes;
        mVariableId = variableId;
    }

    @Override
    public int getLayoutRes(int pos) {
        return mLayoutRes;
    }

    public int getVariableId() {
        return mVariableId;
    }
}
