/*
 * Implements the memberless MyFlightsPresenter interface and adds no fields or methods.
 */
package com.ixrerex.easyjet.ui.myflights;

public class MyFlightsPresenterImpl implements MyFlightsPresenter {
}
