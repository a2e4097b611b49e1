/*
 * Turns one GetYourGuideValues tour into display calls on a GetYourGuideTourFragmentView: price
 * text, click target, title, description, first photo, review count and rating. The price is
 * rounded to two decimals and split into a whole part and a dot-prefixed fractional part. Amount
 * holds both parts and drops the fraction when it is zero.
 */
package com.ixrerex.droid.easyjet.ui.offers.getyourguide.presenter;

import com.ixrerex.droid.easyjet.data.model.cms.GetYourGuideValues;
import com.ixrerex.droid.easyjet.domain.model.payment.CurrencyUtil;
import com.ixrerex.droid.easyjet.ui.offers.getyourguide.view.GetYourGuideTourFragmentView;

public class GetYourGuideTourFragmentPresenterImpl implements GetYourGuideTourFragmentPresenter {

    private GetYourGuideTourFragmentView gygView;
    /**
     * Substituted for the "[format_id]" placeholder in the photo URL template.
     */
    private static final String GYG_IMAGE_SIZE_ID = "138";

    public GetYourGuideTourFragmentPresenterImpl(GetYourGuideTourFragmentView gygView) {
        this.gygView = gygView;
    }

    @Override
    public void init(GetYourGuideValues tour) {
        // A null tour leaves the view untouched. Zero reviews or a zero rating also skip their
        // setters, so those views keep their layout defaults.
        if (tour != null) {
            setCurrencyText(tour);
            gygView.setOnClick(tour.getRedirectURL());
            gygView.setTitleText(tour.getName());
            gygView.setDescriptionText(tour.getDescription());

            if (tour.getPhotoURLS() != null && tour.getPhotoURLS().size() > 0) {
                String imageSize = tour.getPhotoURLS().get(0).replace("[format_id]", GYG_IMAGE_SIZE_ID);
                gygView.setImageUrl(imageSize);
            }

            if (tour.getNumberOfReviews() != 0) {
                gygView.setReviewText(tour.getNumberOfReviews());
            }

            if (tour.getOverallRating() != 0) {
                gygView.setRatingBar(tour.getOverallRating());
            }

        }
    }

    private void setCurrencyText(GetYourGuideValues tour) {
        if (tour.getPrice() != null && !tour.getPrice().isEmpty()) {
            Amount amount = getAmount(tour);
            gygView.setCurrencyText(amount.getFullPrice());
        }
    }

    /**
     * Trace for price "12.5": it rounds to 12.5, the text is "12.5", the whole part is "12" and
     * the fraction ".5" is padded to ".50". For "7" the text is "7.0", and the fraction ".0" is
     * padded to ".00", which getFullPrice later drops.
     */
    private Amount getAmount(GetYourGuideValues tour) {
        String symbol = CurrencyUtil.getSymbolFromCode(tour.getCurrency());
        // Throws NumberFormatException if the price is not numeric; setCurrencyText only reaches
        // here with a non-empty price.
        Double amount = Double.valueOf(tour.getPrice());
        // round to 2 decimal places (for example 100.370000000 will become 100.37)
        double roundUp = Math.round(amount * 100.0) / 100.0;
        String fullAmount = String.valueOf(roundUp);
        String wholeNumber;
        String pence;
        if (fullAmount.contains(".")) {
            String[] split = fullAmount.split("\\.");
            wholeNumber = split[0];
            pence = "." + split[1];

            // if amount contains only the cent the format would be 1.2 instead of 1.20
            if (split[1].length() > 2) {
                split[1] = split[1].substring(0, 2);
            } else if (split[1].length() == 1) {
                pence = pence + "0";
            }

        } else {
            wholeNumber = fullAmount;
            pence = "";
        }

        return new Amount(symbol, wholeNumber, pence);
    }


    public static class Amount {
        public final String currency;
        public final String euro;
        public final String cent;

        public Amount(String currency, String euro, String cent) {
            this.currency = currency;
            this.euro = euro;
            this.cent = cent;
        }

        /**
         * Parses the fraction, such as ".50", as a number. A zero fraction like ".00" yields just
         * the symbol plus the whole part, e.g. the symbol then "7".
         */
        public String getFullPrice() {
            if (Double.valueOf(cent).equals(0.0)) {
                return String.format("%s%s", currency, euro);
            }
            return String.format("%s%s%s", currency, euro, cent);
        }
    }

    @Override
    public void onDestroy() {
        // Drops the view reference; init must not be called after this.
        gygView = null;
    }
}
