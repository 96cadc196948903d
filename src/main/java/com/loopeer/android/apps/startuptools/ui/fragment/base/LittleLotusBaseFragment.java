/*
 * App-level subclass of BaseFragment that adds no behavior of its own.
 */
package com.loopeer.android.apps.startuptools.ui.fragment.base;

import com.ralmebex.ui.BaseFragment;

public class LittleLotusBaseFragment extends BaseFragment {
}
