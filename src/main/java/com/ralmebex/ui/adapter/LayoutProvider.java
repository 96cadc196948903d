/*
 * Gives the layout resource for the item at a position.
 */
package com.ralmebex.ui.adapter;

public interface LayoutProvider {
    int getLayoutRes(int pos);
}
