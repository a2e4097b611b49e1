/*
 * Fragment-to-activity callback that adds an action bar animation request to the base.
 */
package com.ixrerex.md.view.fragment;

import com.ixrerex.sdk.view.fragment.IBaseFragmentCallback;

public interface IMdFragmentCallback extends IBaseFragmentCallback<IMdActivityCallback> {
    void animateActionbar(boolean visible);
}
