/*
 * Displays one tour as a card. It reads a serialized tour from the fragment arguments, inflates
 * the card layout and passes the tour to a presenter that was built with this fragment as its
 * view. The setters below fill the title, description, review count, star rating, image and price
 * parts, and make the whole card clickable. The two price text views are looked up once and kept
 * in fields, while the other views are found again on each call. Every setter needs rootView, so
 * the setters work only after onCreateView has run.
 */
package com.ixrerex.easyjet.ui.getyourguide.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import imageloader.ImageLoader;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.easyjet.data.gateway.getyourguide.GetYourGuideRestObject;
import com.ixrerex.easyjet.ui.getyourguide.presenter.GetYourGuideTourFragmentPresenter;
import com.ixrerex.easyjet.ui.getyourguide.presenter.GetYourGuideTourFragmentPresenterImpl;

public class GetYourGuideTourFragment extends Fragment implements GetYourGuideTourFragmentView {

    private LinearLayout rootView;
    private GetYourGuideTourFragmentPresenter presenter;
    /**
     * Read back from the arguments in onCreate. When it is null, onCreateView skips presenter
     * setup and the card stays unfilled.
     */
    private GetYourGuideRestObject.Values tour;
    private TextView currencyText;
    private TextView centsText;

    /**
     * The arguments go in a Bundle so the system can recreate the fragment. The "tour" key must
     * match the one onCreate reads, and the tour must be Serializable.
     */
    public static Fragment newInstance(Activity context, int pos, GetYourGuideRestObject.Values tour) {
        Bundle b = new Bundle();
        b.putInt("position", pos);
        b.putSerializable("tour", tour);
        return Fragment.instantiate(context, GetYourGuideTourFragment.class.getName(), b);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tour = (GetYourGuideRestObject.Values) getArguments().getSerializable("tour");
        // The presenter is created before onCreateView runs, so it already exists when init is
        // called there.
        presenter = new GetYourGuideTourFragmentPresenterImpl(this);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = (LinearLayout) inflater.inflate(R.layout.get_your_guide_tour, container, false);

        currencyText = (TextView) rootView.findViewById(R.id.currency_text);
        centsText = (TextView) rootView.findViewById(R.id.decimal_text);

        // init is called after inflation and after both price fields are set. Any view method
        // called during init therefore finds rootView and the price fields ready.
        if (tour != null) {
            presenter.init(tour);
        }

        return rootView;
    }


    @Override
    public void setRatingBar(float rating) {
        RatingBar ratingRB = (RatingBar) rootView.findViewById(R.id.ratingBar);
        ratingRB.setRating(rating);

        // The cast assumes a LayerDrawable with at least three layers. For the stock rating bar
        // these are background, secondary progress and progress, so filled stars turn green and
        // the rest yellow. SRC_ATOP keeps each star's shape.
        LayerDrawable stars = (LayerDrawable) ratingRB.getProgressDrawable();
        stars.getDrawable(2).setColorFilter(getResources().getColor(R.color.gyg_green), PorterDuff.Mode.SRC_ATOP);
        stars.getDrawable(0).setColorFilter(getResources().getColor(R.color.gyg_yellow), PorterDuff.Mode.SRC_ATOP);
        stars.getDrawable(1).setColorFilter(getResources().getColor(R.color.gyg_yellow), PorterDuff.Mode.SRC_ATOP);
    }

    @Override
    public void setTitleText(String title) {
        TextView titleText = (TextView) rootView.findViewById(R.id.title_textview);
        titleText.setText(title);
    }

    @Override
    public void setDescriptionText(String description) {
        TextView tourDescriptionText = (TextView) rootView.findViewById(R.id.description_textview);
        tourDescriptionText.setText(description);
    }

    @Override
    public void setReviewText(int reviews) {
        TextView reviewsText = (TextView) rootView.findViewById(R.id.review_text);
        // For 12 reviews this shows "12 " followed by the localized review word.
        reviewsText.setText(reviews + " " + getString(R.string.gyg_review));
    }

    @Override
    public void setCurrencyText(String currency) {
        currencyText.setText(currency);
    }

    @Override
    public void setCentsText(String cents) {
        centsText.setText(cents);
    }

    @Override
    public void setCurrencyLayout(int size, int padding) {
        // setTextSize(int) reads the size in scaled pixels, while the padding is in raw pixels and
        // is applied to the top only.
        currencyText.setTextSize(size);
        currencyText.setPadding(0, padding, 0, 0);
    }

    @Override
    public void setCentsLayout(int size, int padding) {
        centsText.setTextSize(size);
        centsText.setPadding(0, padding, 0, 0);
    }

    @Override
    public void setFromTextLayout(int padding) {
        TextView fromText = (TextView) rootView.findViewById(R.id.from_textview);
        fromText.setPadding(0, padding, 0, 0);
    }

    @Override
    public void setImageUrl(String url) {
        ImageView tourImg = (ImageView) rootView.findViewById(R.id.tour_imageview);
        ImageLoader.with(getContext()).load(url).into(tourImg);
    }

    @Override
    public int getPriceLayoutPadding() {
        float scale = getContext().getResources().getDisplayMetrics().density;
        // This is 10 dp as whole pixels, truncated: a density of 2.0 gives 20, 1.5 gives 15 and
        // 0.75 gives 7.
        return (int) (10 * scale);
    }

    @Override
    public void setOnClick(String url) {
        rootView.setOnClickListener(new UrlClickListener(this, url));
    }
}
