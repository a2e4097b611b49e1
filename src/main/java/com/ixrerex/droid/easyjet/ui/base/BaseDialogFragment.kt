package com.ixrerex.droid.easyjet.ui.base

import dagger.android.support.DaggerDialogFragment

/**
 * Base of the app's dialog fragments: the Dagger graph injects their fields (through their
 * *_MembersInjector) when they attach.
 */
abstract class BaseDialogFragment : DaggerDialogFragment()
