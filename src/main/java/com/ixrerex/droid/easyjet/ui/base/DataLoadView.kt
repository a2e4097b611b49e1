/*
 * Adds showing and dismissing a loading indicator to BaseView.
 */
package com.ixrerex.droid.easyjet.ui.base

interface DataLoadView : BaseView {
    fun showLoading()
    fun dismissLoading()
}
