/*
 * Fragment that renders one tour card in the carousel and acts as the view for
 * GetYourGuideTourFragmentPresenterImpl. newInstance packs the tour, its list index and the tour
 * total into arguments, and onCreate unpacks them and creates the presenter. onCreateView inflates
 * the card and hides the price and rating rows when the tour has no currency. It then lets the
 * presenter push text, image, rating and click handling back through the setters. With
 * accessibility enabled, several setters add spoken descriptions of page position, price and
 * reviews.
 */
package com.ixrerex.droid.easyjet.ui.offers.getyourguide.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.data.model.cms.GetYourGuideValues;
import com.ixrerex.droid.easyjet.ui.base.GenericWebviewActivity;
import com.ixrerex.droid.easyjet.ui.offers.getyourguide.presenter.GetYourGuideTourFragmentPresenter;
import com.ixrerex.droid.easyjet.ui.offers.getyourguide.presenter.GetYourGuideTourFragmentPresenterImpl;
import com.ixrerex.droid.easyjet.ui.utils.EJAccessibilityUtils;

import images.ImageLoader;

public class GetYourGuideTourFragment extends Fragment implements GetYourGuideTourFragmentView {

    private static final String TOUR = "tour";
    private static final String POSITION = "position";
    private static final String TOTAL_TOURS = "totalTours";

    private GetYourGuideValues tour;
    private TextView titleText, currencyText, tourDescriptionText, reviewText;
    private GetYourGuideTourFragmentPresenter getYourGuideTourFragmentPresenter;
    private String noOfReviews;
    private ImageView tourImg;
    private LinearLayout linearLayout, priceLayout, ratingsLayout;
    private static final int LAYOUT_PADDING = 10;
    private int noOfTours, positionKeyNumber;

    private EJAccessibilityUtils accessibilityUtils;

    /**
     * position is the index within the tour list, 0 to totalTours - 1, not the adapter position.
     * The tour, index and total travel as fragment arguments.
     */
    static public Fragment newInstance(Activity context, int position, GetYourGuideValues tour, int totalTours) {
        Bundle arguments = new Bundle();
        arguments.putInt(POSITION, position);
        arguments.putInt(TOTAL_TOURS, totalTours);
        arguments.putSerializable(TOUR, tour);
        return Fragment.instantiate(context, GetYourGuideTourFragment.class.getName(), arguments);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tour = (GetYourGuideValues) getArguments().getSerializable(TOUR);
        getYourGuideTourFragmentPresenter = new GetYourGuideTourFragmentPresenterImpl(this);
        accessibilityUtils = new EJAccessibilityUtils(getContext());
        // The ints were stored with putInt; reading them back as Serializable works because the
        // bundle holds them boxed, and toString followed by parseInt recovers the value.
        this.noOfTours = Integer.parseInt(getArguments().getSerializable(TOTAL_TOURS).toString());
        this.positionKeyNumber = Integer.parseInt(getArguments().getSerializable(POSITION).toString());
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // These three lookups must run before the presenter's init, because setCurrencyText and
        // setRatingBar use currencyText, priceLayout and ratingsLayout.
        linearLayout = (LinearLayout) inflater.inflate(R.layout.gyg_tour_card, container, false);
        currencyText = (TextView) linearLayout.findViewById(R.id.currencyText);
        priceLayout = (LinearLayout) linearLayout.findViewById(R.id.fromPriceLayout);
        ratingsLayout = (LinearLayout) linearLayout.findViewById(R.id.ratingsLayout);

        // A missing currency hides the price and rating rows. setCurrencyText makes the price row
        // visible again if the presenter still supplies a price.
        if (tour.getCurrency() == null || tour.getCurrency().isEmpty()) {
            currencyText.setVisibility(View.GONE);
            priceLayout.setVisibility(View.GONE);
            ratingsLayout.setVisibility(View.GONE);
        }

        if (tour != null) {
            getYourGuideTourFragmentPresenter.init(tour);
        }

        return linearLayout;
    }

    @Override
    public void setTitleText(String text) {
        titleText = (TextView) linearLayout.findViewById(R.id.tourTitle);
        titleText.setText(text);

        if (accessibilityUtils.isEnabled()) {
            // The second tour of three fills 2 and 3 into the page-number string, which is
            // followed by the title.
            String pageText = String.format(getString(R.string.accessibility_gyg_page_number) + ", ", positionKeyNumber + 1, noOfTours);
            titleText.setContentDescription(pageText + text);
        }
    }

    @Override
    public void setDescriptionText(String text) {
        tourDescriptionText = (TextView) linearLayout.findViewById(R.id.tourDescription);
        // Same no-currency condition as in onCreateView; in that case the description is capped at
        // four lines.
        if (tour.getCurrency() == null || tour.getCurrency().isEmpty()) {
            tourDescriptionText.setMaxLines(4);
        }
        tourDescriptionText.setText(text);
        tourDescriptionText.setContentDescription(text);
    }

    @Override
    public void setRatingBar(float rating) {
        RatingBar ratingBar = (RatingBar) linearLayout.findViewById(R.id.ratingBar);
        ratingBar.setRating(rating);
        // Expects the progress drawable to be a LayerDrawable with at least three layers. Layer 2
        // is tinted with the orange star colour, and layers 0 and 1 with the off colour.
        LayerDrawable stars = (LayerDrawable) ratingBar.getProgressDrawable();
        stars.getDrawable(2).setColorFilter(getResources().getColor(R.color.gyg_stars_orange), PorterDuff.Mode.SRC_ATOP);
        stars.getDrawable(0).setColorFilter(getResources().getColor(R.color.gyg_stars_off), PorterDuff.Mode.SRC_ATOP);
        stars.getDrawable(1).setColorFilter(getResources().getColor(R.color.gyg_stars_off), PorterDuff.Mode.SRC_ATOP);
        // Under accessibility, the rating row is forced visible even if onCreateView hid it. It is
        // described by the review count and the rating rounded to two places.
        if (accessibilityUtils.isEnabled() && ratingsLayout != null) {
            float twoDecimals = twoDecimalRoundup(rating, 2);
            noOfReviews = Integer.toString(tour.getNumberOfReviews());
            String ratings = String.format(getString(R.string.accessibility_gyg_carousel_reviews), this.noOfReviews, String.valueOf(twoDecimals));
            ratingsLayout.setVisibility(View.VISIBLE);
            ratingsLayout.setContentDescription(ratings);
        }
    }

    @Override
    @SuppressLint("DefaultLocale")
    public void setReviewText(int count) {
        reviewText = (TextView) linearLayout.findViewById(R.id.reviewText);
        reviewText.setText(String.format("(%d)", count));
    }

    @Override
    public void setCurrencyText(String text) {
        currencyText.setVisibility(View.VISIBLE);
        priceLayout.setVisibility(View.VISIBLE);
        currencyText.setText(text);

        // The price description is followed by the next-pick hint string.
        String price = String.format(getString(R.string.accessibility_gyg_carousel_price), text);
        priceLayout.setContentDescription(price + ". " + getString(R.string.accessibility_gyg_carousel_nextpick_hint));
    }

    @Override
    public void setImageUrl(String url) {
        tourImg = (ImageView) linearLayout.findViewById(R.id.tourImg);
        ImageLoader.with(getContext()).load(url).into(tourImg);

    }

    /**
     * Converts the 10dp padding to pixels, e.g. 20 at density 2.0, truncating any fraction.
     */
    @Override
    public int getPriceLayoutPadding() {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (LAYOUT_PADDING * scale);
    }

    @Override
    public void setOnClick(String url) {
        // The whole card is clickable and opens the tour's redirect URL in GenericWebviewActivity.
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GenericWebviewActivity.loadContent(getContext(), "", url, true);
            }
        });
    }

    /**
     * Multiplies by 10 to the power of places, but never by less than 10, since the loop starts at
     * 1. It rounds half up by adding one before truncating. Example: 4.346 with 2 places gives
     * 434.6; the fraction 0.6 makes it 435.6, which truncates to 435 and divides back to 4.35.
     */
    public static float twoDecimalRoundup(float f, int places) {
        int temp = 10;
        for (int i = 1; i < places; i++) {
            temp = temp * 10;
        }
        float rounded = ((int) (((f * temp) - (int) (f * temp) >= 0.5F) ? (f * temp + 1.0F) : (f * temp))) / (float) temp;
        return rounded;
    }
}
