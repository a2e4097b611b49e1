/*
 * Interface with no members, implemented by MyFlightsPresenterImpl in this package.
 */
package com.ixrerex.easyjet.ui.myflights;

public interface MyFlightsPresenter {
}
