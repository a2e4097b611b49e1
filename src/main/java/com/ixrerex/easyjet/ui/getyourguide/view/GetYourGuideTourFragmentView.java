/*
 * The contract the tour fragment implements. It lets code holding only this type set texts,
 * rating, image, price sizes, paddings and the click target, and read one padding value in pixels.
 */
package com.ixrerex.easyjet.ui.getyourguide.view;

public interface GetYourGuideTourFragmentView {

    void setRatingBar(float rating);

    void setTitleText(String title);

    void setDescriptionText(String description);

    void setReviewText(int reviews);

    void setCentsText(String cents);

    void setCurrencyText(String currency);

    void setCurrencyLayout(int size, int padding);

    void setCentsLayout(int size, int padding);

    void setFromTextLayout(int padding);

    void setImageUrl(String url);

    int getPriceLayoutPadding();

    void setOnClick(String url);
}
