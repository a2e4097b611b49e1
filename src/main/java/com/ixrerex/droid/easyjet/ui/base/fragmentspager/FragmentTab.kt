/*
 * Base type for every pager page: a title string, optional accessibility strings, and a factory
 * for the page's fragment.
 */
package com.ixrerex.droid.easyjet.ui.base.fragmentspager

import android.os.Parcelable
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

sealed class FragmentTab(
    @StringRes val title: Int,
    @StringRes val contentDescription: Int? = null,
    @StringRes val buttonDescription: Int? = null
) : Parcelable {

    abstract fun fragment(): Fragment
}
