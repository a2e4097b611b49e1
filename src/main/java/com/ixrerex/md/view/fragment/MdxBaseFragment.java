/*
 * Binds any presenter type to BaseFragment together with this package's fragment callback.
 */
package com.ixrerex.md.view.fragment;

import com.ixrerex.core.mvp.presenter.Presenter;
import com.ixrerex.sdk.view.fragment.BaseFragment;

public abstract class MdxBaseFragment<P extends Presenter> extends BaseFragment<P, IMdFragmentCallback> { }
