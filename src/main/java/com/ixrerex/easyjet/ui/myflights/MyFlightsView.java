package com.ixrerex.easyjet.ui.myflights;

/**
 * Presentation layer abstraction interface
 */
public interface MyFlightsView {

}
