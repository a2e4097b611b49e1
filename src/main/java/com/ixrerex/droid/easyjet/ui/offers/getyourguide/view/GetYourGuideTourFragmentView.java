/*
 * Display operations a tour card offers its presenter: set texts, rating, image and click URL, and
 * report the price padding in pixels.
 */
package com.ixrerex.droid.easyjet.ui.offers.getyourguide.view;

public interface GetYourGuideTourFragmentView {

    void setTitleText(String text);

    void setDescriptionText(String text);

    void setRatingBar(float rating);

    void setReviewText(int count);

    void setCurrencyText(String text);

    void setImageUrl(String url);

    int getPriceLayoutPadding();

    void setOnClick(String url);
}
