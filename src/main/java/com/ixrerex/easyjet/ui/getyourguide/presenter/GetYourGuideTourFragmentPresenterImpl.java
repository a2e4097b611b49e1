/*
 * Fills a tour card view from one tour's values: title, description, image, review count, rating,
 * click target and price. The price goes through buildAmount, which looks up the currency symbol
 * and splits the price string into a whole part and a two-digit fraction. When the lookup does not
 * give a recognised symbol, it also recentres and pads the price views. After onDestroy the view
 * reference is null, so init must not be called again.
 */
package com.ixrerex.easyjet.ui.getyourguide.presenter;

import android.view.Gravity;

import com.ixrerex.easyjet.data.gateway.getyourguide.GetYourGuideRestObject.Values;
import com.ixrerex.easyjet.format.CurrencyFormats;
import com.ixrerex.easyjet.ui.getyourguide.view.GetYourGuideTourFragmentView;

public class GetYourGuideTourFragmentPresenterImpl implements GetYourGuideTourFragmentPresenter {

    private GetYourGuideTourFragmentView view;

    public GetYourGuideTourFragmentPresenterImpl(GetYourGuideTourFragmentView getYourGuideTourFragmentView) {
        view = getYourGuideTourFragmentView;
    }

    @Override
    public void init(final Values tour) {
        // Only the first photo is used, with its "[format_id]" placeholder filled in; an empty
        // photo list throws.
        final String tourImgUrl = tour.getPhotoURLS().get(0).replace("[format_id]", "138");
        // The price is shown first, because building it may change the price layout before the
        // other fields are set.
        showPrice(tour);

        view.setOnClick(tour.getRedirectURL());
        view.setTitleText(tour.getName());
        view.setDescriptionText(tour.getDescription());
        view.setImageUrl(tourImgUrl);
        view.setReviewText(tour.getNumberOfReviews());
        view.setRatingBar(tour.getOverallRating());
    }

    private Amount buildAmount(final Values tour) {
        String currency = CurrencyFormats.getSymbolFromCode(tour.getCurrency());
        boolean isCurrencySymbol = CurrencyFormats.isCurrencySymbol(currency);

        // For a value that is not recognised as a symbol, the price layout is recentred and
        // padded, and a space separates it from the number, e.g. "CHF " + "40".
        if (!isCurrencySymbol) {
            applyPriceLayout();
            currency += " ";
        }

        String euro;
        String cent = "";
        String price = tour.getPrice();

        // Traces: "12.5" gives euro "12" and cent ".50"; "12.25" gives "12" and ".25"; "12" gives
        // euro "12" and an empty cent.
        if (price.contains(".")) {
            // The dot is escaped because split takes a regular expression, in which a bare dot
            // matches any character.
            String[] currencyParts = price.split("\\.");
            euro = currencyParts[0];
            cent = "." + currencyParts[1];
            if (currencyParts[1].length() == 1) {
                cent = cent + "0";
            }
        } else {
            euro = price;
        }
        return new Amount(currency, euro, cent);
    }

    private void showPrice(Values tour) {
        Amount amount = buildAmount(tour);
        showAmount(amount);
    }

    private void showAmount(Amount amount) {
        // The currency and whole part share one text view, and the fraction goes to a separate
        // one.
        view.setCurrencyText(amount.getFirstPart());
        view.setCentsText(amount.cent);
    }

    private void applyPriceLayout() {
        final int paddingDp = view.getPriceLayoutPadding();
        view.setCurrencyLayout(Gravity.CENTER, paddingDp);
        view.setCentsLayout(Gravity.CENTER, paddingDp);
        // The same padding is applied to the currency, cents and "from" text so they stay aligned.
        view.setFromTextLayout(paddingDp);
    }

    @Override
    public void onDestroy() {
        view = null;
    }
}
