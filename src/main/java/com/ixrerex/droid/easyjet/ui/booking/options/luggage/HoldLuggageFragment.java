/*
 * Shows the hold-luggage section of booking options. It has one plus/minus picker row per baggage
 * type, a progress bar of bags against the booking limit, a running price and a limit-reached
 * notice. It also has an accordion description and an optional info link. It acts as the passive
 * view for HoldLuggageFragmentPresenterImpl, which it creates in onCreateView and feeds through
 * render(). The presenter drives every widget through the HoldLuggageFragmentView methods. Picker
 * changes come back through onNumberChanged, and price and bag-count changes are passed on to the
 * host activity if it implements the matching listener interfaces.
 */
package com.ixrerex.droid.easyjet.ui.booking.options.luggage;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.ixrerex.cmsandroid.Cms;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.app.MainApplication;
import com.ixrerex.droid.easyjet.data.model.EJBookingOptionsPO;
import com.ixrerex.droid.easyjet.ui.ancillaries.OnAncillariesPriceChangeListener;
import com.ixrerex.droid.easyjet.ui.base.GenericWebviewActivity;
import com.ixrerex.droid.easyjet.ui.booking.options.IdCastingUtil;
import com.ixrerex.droid.easyjet.ui.booking.options.luggage.session.LuggageSession;
import com.ixrerex.droid.easyjet.ui.utils.EJAccessibilityUtils;
import com.ixrerex.droid.easyjet.ui.widget.AccordionView;
import com.ixrerex.droid.easyjet.ui.widget.EJCurrencyView;
import com.ixrerex.droid.easyjet.ui.widget.EJTextView;
import com.ixrerex.droid.easyjet.util.extension.SpannableUtil;

public class HoldLuggageFragment extends Fragment implements HoldLuggageFragmentView,
        PlusMinusNumberPickerView.OnNumberPickerChangedListener {

    /**
     * Stays null when the host activity does not implement the interface, so price-change
     * notifications are then skipped.
     */
    private OnAncillariesPriceChangeListener onAncillariesPriceChangeListener;
    /**
     * Stays null unless the host activity implements OnHoldLuggageChange, in which case both
     * callbacks are dropped.
     */
    private OnHoldLuggageChange onHoldLuggageChange;
    private EJCurrencyView currencyView;
    private EJTextView maximumReachedText;
    private EJTextView holdLuggagePrice;
    private ProgressBar progressBar;
    /**
     * Last total pushed by the presenter through setFinalPrice; it is 0.0 until render() has run.
     */
    private double finalPrice;
    private HoldLuggageFragmentPresenter holdLuggageFragmentPresenter;
    private HoldLuggagePickerViewBuilder luggagePickerViewBuilder;
    private LinearLayout luggageTypesContainer;
    private LinearLayout titlePanel;
    private AccordionView luggageAccordion;
    private EJTextView collapsableBoxText;
    private EJTextView cabinBaggageTextThree;
    private EJAccessibilityUtils accessibility;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Every view lookup below relies on this inflated layout, so render() and all view
        // callbacks must come after onCreateView.
        View holdLuggageFragment = inflater.inflate(R.layout.hold_luggage_fragment, null);

        titlePanel = (LinearLayout) IdCastingUtil.getCastedId(R.id.hold_luggage_frg_title_panel_layout, holdLuggageFragment);

        holdLuggagePrice = (EJTextView) IdCastingUtil.getCastedId(R.id.hold_luggage_price, holdLuggageFragment);
        progressBar = (ProgressBar) IdCastingUtil.getCastedId(R.id.progress_bar, holdLuggageFragment);
        maximumReachedText = (EJTextView) IdCastingUtil.getCastedId(R.id.maximumReached, holdLuggageFragment);
        currencyView = (EJCurrencyView) IdCastingUtil.getCastedId(R.id.currency, holdLuggageFragment);

        // The presenter only keeps this view reference; no data reaches it until render() calls
        // init.
        holdLuggageFragmentPresenter = new HoldLuggageFragmentPresenterImpl(this);

        luggageAccordion = (AccordionView) IdCastingUtil.getCastedId(R.id.luggage_disclaimer_accordion, holdLuggageFragment);
        collapsableBoxText = (EJTextView) IdCastingUtil.getCastedId(R.id.collapsibleBoxText, holdLuggageFragment);
        luggageTypesContainer = (LinearLayout) IdCastingUtil.getCastedId(R.id.hold_luggage_types_container, holdLuggageFragment);
        // Recreated on every onCreateView because onDestroyView clears it.
        luggagePickerViewBuilder = new HoldLuggagePickerViewBuilder(getActivity());
        cabinBaggageTextThree = (EJTextView) IdCastingUtil.getCastedId(R.id.cabinBaggageTextThree, holdLuggageFragment);

        accessibility = new EJAccessibilityUtils(getActivity());

        if (getActivity() instanceof OnAncillariesPriceChangeListener) {
            onAncillariesPriceChangeListener = (OnAncillariesPriceChangeListener) getActivity();
        }
        if (getActivity() instanceof OnHoldLuggageChange) {
            onHoldLuggageChange = (OnHoldLuggageChange) getActivity();
        }

        // Tapping the header goes through the presenter, which calls back
        // toggleAccordionDescriptionView.
        titlePanel.setOnClickListener(v -> holdLuggageFragmentPresenter.onTitleClick());

        return holdLuggageFragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the presenter no longer holds this view, so later presenter calls cannot
        // reach the destroyed widgets.
        holdLuggageFragmentPresenter.onDestroy();
        luggagePickerViewBuilder = null;
        // Detaches the accessibility listener that setAccessibilityStateChangeListener may have
        // added, which would otherwise rebuild text on a dead view.
        accessibility.removeStateChangeListener();
    }

    /**
     * Entry point for data: passes the booking options and session together with the application
     * locale and the Cms singleton, and the presenter builds the picker rows from them.
     */
    public void render(EJBookingOptionsPO bookingOptionsPO, LuggageSession luggageSession) {
        holdLuggageFragmentPresenter.init(bookingOptionsPO, luggageSession, MainApplication.getApplicationInstance().locale(), Cms.getInstance());
    }

    public void showHeader() {
        titlePanel.setVisibility(View.VISIBLE);
    }

    public double getFinalPrice() {
        return finalPrice;
    }

    @Override
    public void setMaxProgressBar(int max) {
        progressBar.setMax(max);
    }

    @Override
    public void setProgressBarProgress(int count) {
        progressBar.setProgress(count);
    }

    @Override
    public void setFinalPrice(String currency, double finalPrice) {
        this.currencyView.setCurrency(currency, finalPrice);
        // The field is set before the listener fires, so a listener that reads getFinalPrice
        // during the callback sees the new total.
        this.finalPrice = finalPrice;

        if (onAncillariesPriceChangeListener != null) {
            // Only the ancillary type is sent; the price itself has to be read back through
            // getFinalPrice.
            onAncillariesPriceChangeListener.onAncillaryPriceChanged(OnAncillariesPriceChangeListener.AncillaryType.LUGGAGE);
        }
    }

    @Override
    public void showMaximumReachedText() {
        maximumReachedText.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideMaximumReachedText() {
        // INVISIBLE rather than GONE keeps the notice's space, so the layout does not shift when
        // the limit is reached or left.
        maximumReachedText.setVisibility(View.INVISIBLE);
    }

    @Override
    public void toggleAccordionDescriptionView() {
        luggageAccordion.toggle();
    }

    @Override
    public void setExpandableDescriptionText(int maxBagsPerPassenger) {
        // The per-passenger limit is formatted as a string argument into the popup text resource.
        collapsableBoxText.setText(getString(R.string.ancillaries_extras_popup, String.valueOf(maxBagsPerPassenger)));
    }

    @Override
    public void onHoldLuggageChanged(int totalBagsNotPaid, double finalPrice) {
        if (onHoldLuggageChange != null) {
            onHoldLuggageChange.onHoldLuggageChanged(totalBagsNotPaid, finalPrice);
        }
    }

    @Override
    public void onHoldLuggageCleaned() {
        if (onHoldLuggageChange != null) {
            onHoldLuggageChange.onHoldLuggageCleaned();
        }

    }

    @Override
    public void showHoldLuggageExtraText() {
        cabinBaggageTextThree.setVisibility(View.VISIBLE);
    }

    @Override
    public void showHoldLuggageExtraTextLinks(String cmsLink) {

        if (cabinBaggageTextThree == null) {
            return;
        }

        // The presenter calls this first with a null link and then again with the loaded link, so
        // the text appears before the link is known and clicks do nothing while cmsLink is null.
        String linkPart1Text = getString(R.string.changeprices_bags_messaging);
        String linkPart2Text = getString(R.string.changeprices_bags_messaging_highlighted);
        String linkPart3Text = getString(R.string.changeprices_bags_messaging2);

        // The text passed on is parts 1 and 3 joined by a space; part 2 and the orange color go to
        // getClickableSegment as separate arguments.
        String clickableString = linkPart1Text + " " + linkPart3Text;

        int color = ContextCompat.getColor(getActivity(), R.color.easyjet_text_orange);

        // Clears any whole-view click listener from an earlier call, so that only
        // setLinkForAccessibility can add one back.
        cabinBaggageTextThree.setOnClickListener(null);
        // LinkMovementMethod is what sends touches on the view to clickable spans in its text.
        cabinBaggageTextThree.setMovementMethod(LinkMovementMethod.getInstance());

        cabinBaggageTextThree.setText(SpannableUtil.getClickableSegment(clickableString, linkPart2Text, color, true, () -> {
            if (cmsLink != null) {
                GenericWebviewActivity.loadContent(getActivity(), "", cmsLink);
            }
        }));

        setLinkForAccessibility(cmsLink);
    }

    private void setLinkForAccessibility(String cmsLink) {
        // by default there is no clickable link if Talkback is on. So we have to provide to user a "click" to open the link.
        if (accessibility.isEnabled()) {
            cabinBaggageTextThree.setOnClickListener(view -> {
                if (cmsLink != null) {
                    GenericWebviewActivity.loadContent(getActivity(), "", cmsLink);
                }
            });
        }
    }

    @Override
    public void setAccessibilityStateChangeListener(String cmsLink) {
        // The enabled flag is ignored; each state change rebuilds the text, and
        // setLinkForAccessibility then checks isEnabled again to add or leave out the whole-view
        // click.
        accessibility.addStateChangeListener(accessibilityEnabled -> showHoldLuggageExtraTextLinks(cmsLink));
    }

    @Override
    public void showHoldLuggageInList(HoldLuggagePickerModel holdLuggagePickerModel) {
        // Rows are appended in call order, so the container follows the order of the baggage
        // entries.
        View holdListView = luggagePickerViewBuilder.build(holdLuggagePickerModel, this);
        luggageTypesContainer.addView(holdListView);
    }

    @Override
    public Context context() {
        // The presenter resolves row title and price strings through this application context.
        return getActivity().getApplication();
    }

    @Override
    public void setMaxForAllLuggageTypes(LuggageType luggageType, int max) {
        // The builder tags each picker with its LuggageType, so this finds the picker for one
        // type; types without a row give null and are skipped.
        View viewFound = luggageTypesContainer.findViewWithTag(luggageType);
        if (viewFound != null && viewFound instanceof PlusMinusNumberPickerView) {
            ((PlusMinusNumberPickerView) viewFound).updateTotalCount(max);
        }
    }

    @Override
    public void onNumberChanged(LuggageType luggageType, int count, int totalCount) {
        // Passes on the changed type, that picker's own count and the total across pickers
        // reported by the picker.
        holdLuggageFragmentPresenter.onPickerNumberChanged(luggageType, count, totalCount);
    }

    /**
     * Optional callbacks for the host activity: a change with the unpaid bag count and total cost,
     * or a clear when no unpaid bags remain.
     */
    public interface OnHoldLuggageChange {
        void onHoldLuggageChanged(int totalBagsNotPaid, double finalPrice);

        void onHoldLuggageCleaned();
    }
}
