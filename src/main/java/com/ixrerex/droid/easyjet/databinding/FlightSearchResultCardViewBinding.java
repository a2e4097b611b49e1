/*
 * Binds the flight_search_result_card_view layout to typed references for its child views, so
 * callers reach each child without doing their own lookups. A caller gets an instance either
 * through inflate, which builds the view tree and passes its root on, or through bind, when the
 * tree already exists; the private constructor is reached only from bind. bind looks up the child
 * IDs in a fixed order and either returns a fully populated binding or throws, naming the first ID
 * it could not find, so a binding object never holds a missing reference. getRoot hands back the
 * layout's top ConstraintLayout for placement in a hierarchy.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.booking.searchresult.view.listitems.CurrencyTabView;
import com.ixrerex.droid.easyjet.ui.booking.searchresult.view.listitems.ExpandableFlightCardDetailsView;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class FlightSearchResultCardViewBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed only through getRoot; it is the same object
   * bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public view field below, this is final and assigned only by the constructor, which
   * bind calls after confirming each lookup returned a non-null view, so callers may use it
   * without a null check.
   */
  @NonNull
  public final CurrencyTabView actionButtonPrice;

  @NonNull
  public final CustomTextView actionButtonTitle;

  @NonNull
  public final CustomTextView arrivalAirport;

  @NonNull
  public final CustomTextView arrivalTime;

  @NonNull
  public final CustomTextView arriveIata;

  @NonNull
  public final ConstraintLayout changeFlightActionButtonContainer;

  @NonNull
  public final CustomTextView changeFlightSoldOut;

  @NonNull
  public final CustomTextView chooseFlightNoCharge;

  @NonNull
  public final CustomTextView departIata;

  @NonNull
  public final CustomTextView departureAirport;

  @NonNull
  public final CustomTextView departureTime;

  @NonNull
  public final ExpandableFlightCardDetailsView expandableDetailsContainer;

  @NonNull
  public final CardView flightCardView;

  @NonNull
  public final ConstraintLayout flightDetailsContainer;

  @NonNull
  public final CustomTextView flightNumber;

  /**
   * The three Guideline fields come from IDs written with underscores (guideline_h_top and the two
   * guideline_vertical ones), unlike the camelCase IDs of the other views.
   */
  @NonNull
  public final Guideline guidelineHTop;

  @NonNull
  public final Guideline guidelineVerticalEnd;

  @NonNull
  public final Guideline guidelineVerticalStart;

  @NonNull
  public final ImageView leftDashesDivider;

  @NonNull
  public final ConstraintLayout noChargeContainer;

  @NonNull
  public final CustomTextView noChargesLabel;

  @NonNull
  public final AppCompatImageView planeIcon;

  @NonNull
  public final LinearLayout priceIfoContainer;

  @NonNull
  public final ImageView rightDashesDivider;

  /**
   * Typed as plain View, so bind accepts any view class under this ID, and callers get only View
   * methods unless they cast.
   */
  @NonNull
  public final View separatorOne;

  @NonNull
  public final CustomTextView soldOutLabel;

  /**
   * Only bind calls this private constructor, passing references in the parameter order listed
   * here; because most parameters share the CustomTextView type, swapping two arguments would
   * still compile and wire the wrong views to fields.
   */
  private FlightSearchResultCardViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CurrencyTabView actionButtonPrice, @NonNull CustomTextView actionButtonTitle,
      @NonNull CustomTextView arrivalAirport, @NonNull CustomTextView arrivalTime,
      @NonNull CustomTextView arriveIata, @NonNull ConstraintLayout changeFlightActionButtonContainer,
      @NonNull CustomTextView changeFlightSoldOut, @NonNull CustomTextView chooseFlightNoCharge,
      @NonNull CustomTextView departIata, @NonNull CustomTextView departureAirport,
      @NonNull CustomTextView departureTime,
      @NonNull ExpandableFlightCardDetailsView expandableDetailsContainer,
      @NonNull CardView flightCardView, @NonNull ConstraintLayout flightDetailsContainer,
      @NonNull CustomTextView flightNumber, @NonNull Guideline guidelineHTop,
      @NonNull Guideline guidelineVerticalEnd, @NonNull Guideline guidelineVerticalStart,
      @NonNull ImageView leftDashesDivider, @NonNull ConstraintLayout noChargeContainer,
      @NonNull CustomTextView noChargesLabel, @NonNull AppCompatImageView planeIcon,
      @NonNull LinearLayout priceIfoContainer, @NonNull ImageView rightDashesDivider,
      @NonNull View separatorOne, @NonNull CustomTextView soldOutLabel) {
    this.rootView = rootView;
    this.actionButtonPrice = actionButtonPrice;
    this.actionButtonTitle = actionButtonTitle;
    this.arrivalAirport = arrivalAirport;
    this.arrivalTime = arrivalTime;
    this.arriveIata = arriveIata;
    this.changeFlightActionButtonContainer = changeFlightActionButtonContainer;
    this.changeFlightSoldOut = changeFlightSoldOut;
    this.chooseFlightNoCharge = chooseFlightNoCharge;
    this.departIata = departIata;
    this.departureAirport = departureAirport;
    this.departureTime = departureTime;
    this.expandableDetailsContainer = expandableDetailsContainer;
    this.flightCardView = flightCardView;
    this.flightDetailsContainer = flightDetailsContainer;
    this.flightNumber = flightNumber;
    this.guidelineHTop = guidelineHTop;
    this.guidelineVerticalEnd = guidelineVerticalEnd;
    this.guidelineVerticalStart = guidelineVerticalStart;
    this.leftDashesDivider = leftDashesDivider;
    this.noChargeContainer = noChargeContainer;
    this.noChargesLabel = noChargesLabel;
    this.planeIcon = planeIcon;
    this.priceIfoContainer = priceIfoContainer;
    this.rightDashesDivider = rightDashesDivider;
    this.separatorOne = separatorOne;
    this.soldOutLabel = soldOutLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root without further work; its subtree contains every view held in the
    // public fields.
    return rootView;
  }

  @NonNull
  public static FlightSearchResultCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach means the root gets no layout params derived from a parent, so
    // the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightSearchResultCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent; a parent, when given, still supplies the layout params for the new root.
    View root = inflater.inflate(R.layout.flight_search_result_card_view, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation, so a true attachToParent needs a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the children of an already inflated tree whose top view must be a ConstraintLayout;
   * it inflates nothing itself and checks the IDs in the fixed sequence below.
   */
  @NonNull
  public static FlightSearchResultCardViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so the first missing view can be reported by name.
    int id;
    // The labeled block ends in a return, so the code after it runs only when a break fires, and
    // at that point id still holds the ID whose lookup came back null. For example, if
    // arrivalAirport is absent, the two earlier lookups succeed, id becomes R.id.arrivalAirport,
    // the check breaks out, and no later view is looked up.
    missingId: {
      id = R.id.actionButtonPrice;
      // findChildViewById searches below rootView and returns the result as the declared variable
      // type, so a view found under this ID but of another class fails with ClassCastException
      // instead of breaking out.
      CurrencyTabView actionButtonPrice = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonPrice == null) {
        break missingId;
      }

      id = R.id.actionButtonTitle;
      CustomTextView actionButtonTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonTitle == null) {
        break missingId;
      }

      id = R.id.arrivalAirport;
      CustomTextView arrivalAirport = ViewBindings.findChildViewById(rootView, id);
      if (arrivalAirport == null) {
        break missingId;
      }

      id = R.id.arrivalTime;
      CustomTextView arrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (arrivalTime == null) {
        break missingId;
      }

      id = R.id.arriveIata;
      CustomTextView arriveIata = ViewBindings.findChildViewById(rootView, id);
      if (arriveIata == null) {
        break missingId;
      }

      id = R.id.changeFlightActionButtonContainer;
      ConstraintLayout changeFlightActionButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (changeFlightActionButtonContainer == null) {
        break missingId;
      }

      id = R.id.changeFlightSoldOut;
      CustomTextView changeFlightSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (changeFlightSoldOut == null) {
        break missingId;
      }

      id = R.id.chooseFlightNoCharge;
      CustomTextView chooseFlightNoCharge = ViewBindings.findChildViewById(rootView, id);
      if (chooseFlightNoCharge == null) {
        break missingId;
      }

      id = R.id.departIata;
      CustomTextView departIata = ViewBindings.findChildViewById(rootView, id);
      if (departIata == null) {
        break missingId;
      }

      id = R.id.departureAirport;
      CustomTextView departureAirport = ViewBindings.findChildViewById(rootView, id);
      if (departureAirport == null) {
        break missingId;
      }

      id = R.id.departureTime;
      CustomTextView departureTime = ViewBindings.findChildViewById(rootView, id);
      if (departureTime == null) {
        break missingId;
      }

      id = R.id.expandableDetailsContainer;
      ExpandableFlightCardDetailsView expandableDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (expandableDetailsContainer == null) {
        break missingId;
      }

      id = R.id.flightCardView;
      CardView flightCardView = ViewBindings.findChildViewById(rootView, id);
      if (flightCardView == null) {
        break missingId;
      }

      id = R.id.flightDetailsContainer;
      ConstraintLayout flightDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (flightDetailsContainer == null) {
        break missingId;
      }

      id = R.id.flightNumber;
      CustomTextView flightNumber = ViewBindings.findChildViewById(rootView, id);
      if (flightNumber == null) {
        break missingId;
      }

      id = R.id.guideline_h_top;
      // Guidelines are looked up and null-checked like any visible view, so a layout that drops
      // one of them also makes bind throw.
      Guideline guidelineHTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHTop == null) {
        break missingId;
      }

      id = R.id.guideline_vertical_end;
      Guideline guidelineVerticalEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVerticalEnd == null) {
        break missingId;
      }

      id = R.id.guideline_vertical_start;
      Guideline guidelineVerticalStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVerticalStart == null) {
        break missingId;
      }

      id = R.id.leftDashesDivider;
      ImageView leftDashesDivider = ViewBindings.findChildViewById(rootView, id);
      if (leftDashesDivider == null) {
        break missingId;
      }

      id = R.id.noChargeContainer;
      ConstraintLayout noChargeContainer = ViewBindings.findChildViewById(rootView, id);
      if (noChargeContainer == null) {
        break missingId;
      }

      id = R.id.noChargesLabel;
      CustomTextView noChargesLabel = ViewBindings.findChildViewById(rootView, id);
      if (noChargesLabel == null) {
        break missingId;
      }

      id = R.id.planeIcon;
      AppCompatImageView planeIcon = ViewBindings.findChildViewById(rootView, id);
      if (planeIcon == null) {
        break missingId;
      }

      id = R.id.priceIfoContainer;
      LinearLayout priceIfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceIfoContainer == null) {
        break missingId;
      }

      id = R.id.rightDashesDivider;
      ImageView rightDashesDivider = ViewBindings.findChildViewById(rootView, id);
      if (rightDashesDivider == null) {
        break missingId;
      }

      id = R.id.separatorOne;
      View separatorOne = ViewBindings.findChildViewById(rootView, id);
      if (separatorOne == null) {
        break missingId;
      }

      id = R.id.soldOutLabel;
      CustomTextView soldOutLabel = ViewBindings.findChildViewById(rootView, id);
      if (soldOutLabel == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the cast of rootView throws
      // ClassCastException if the layout's top view is not a ConstraintLayout, even though all
      // children were found.
      return new FlightSearchResultCardViewBinding((ConstraintLayout) rootView, actionButtonPrice,
          actionButtonTitle, arrivalAirport, arrivalTime, arriveIata,
          changeFlightActionButtonContainer, changeFlightSoldOut, chooseFlightNoCharge, departIata,
          departureAirport, departureTime, expandableDetailsContainer, flightCardView,
          flightDetailsContainer, flightNumber, guidelineHTop, guidelineVerticalEnd,
          guidelineVerticalStart, leftDashesDivider, noChargeContainer, noChargesLabel, planeIcon,
          priceIfoContainer, rightDashesDivider, separatorOne, soldOutLabel);
    }
    // getResourceName turns the numeric ID into its qualified resource name in package:type/entry
    // form, so a missing soldOutLabel yields a name ending in id/soldOutLabel.
    String missingId = rootView.getResources().getResourceName(id);
    // This local string shares its name with the block label above without conflict, because Java
    // keeps labels and variables in separate namespaces; the exception reports only the first
    // missing view, not all of them.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
