/*
 * Binds the new_fare_options_nag_popup_view layout: a LinearLayout root with a scroll view and its
 * container, an image, a title, a body text and two call-to-action texts. Instances come from
 * either inflate overload, which inflates the layout and passes the root to bind, or from bind on
 * an existing tree. bind finds all seven views in a fixed order and constructs the binding, or
 * throws naming the first missing ID. Every field is final, so an instance stays tied to one view
 * tree.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class NewFareOptionsNagPopupViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both call-to-action fields are typed CustomTextView rather than CustomButton, so only
   * text-view methods are available on them without a cast.
   */
  @NonNull
  public final CustomTextView continueCTA;

  @NonNull
  public final CustomTextView fareOptionsNagPopupTitle;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout scrollViewContainer;

  @NonNull
  public final CustomTextView seatSelectionNagBundleBody;

  @NonNull
  public final CustomTextView selectSeatCTA;

  /**
   * Private, so the only way to build an instance is through bind, which guarantees all seven
   * views are non-null.
   */
  private NewFareOptionsNagPopupViewBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView continueCTA, @NonNull CustomTextView fareOptionsNagPopupTitle,
      @NonNull ImageView picture, @NonNull NestedScrollView scrollView,
      @NonNull ConstraintLayout scrollViewContainer,
      @NonNull CustomTextView seatSelectionNagBundleBody, @NonNull CustomTextView selectSeatCTA) {
    this.rootView = rootView;
    this.continueCTA = continueCTA;
    this.fareOptionsNagPopupTitle = fareOptionsNagPopupTitle;
    this.picture = picture;
    this.scrollView = scrollView;
    this.scrollViewContainer = scrollViewContainer;
    this.seatSelectionNagBundleBody = seatSelectionNagBundleBody;
    this.selectSeatCTA = selectSeatCTA;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewFareOptionsNagPopupViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no LayoutParams come from the root's layout attributes and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static NewFareOptionsNagPopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes this call return the new root instead of parent, which is
    // what bind must receive.
    View root = inflater.inflate(R.layout.new_fare_options_nag_popup_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewFareOptionsNagPopupViewBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the ID of the first missing view.
    int id;
    // Lookup order decides which ID is reported. For example, if picture is missing, continueCTA
    // and fareOptionsNagPopupTitle are found, id is R.id.picture at the break, and the last four
    // views are never searched.
    missingId: {
      id = R.id.continueCTA;
      CustomTextView continueCTA = ViewBindings.findChildViewById(rootView, id);
      if (continueCTA == null) {
        break missingId;
      }

      id = R.id.fareOptionsNagPopupTitle;
      CustomTextView fareOptionsNagPopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (fareOptionsNagPopupTitle == null) {
        break missingId;
      }

      id = R.id.picture;
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.scrollViewContainer;
      ConstraintLayout scrollViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewContainer == null) {
        break missingId;
      }

      id = R.id.seatSelectionNagBundleBody;
      CustomTextView seatSelectionNagBundleBody = ViewBindings.findChildViewById(rootView, id);
      if (seatSelectionNagBundleBody == null) {
        break missingId;
      }

      id = R.id.selectSeatCTA;
      CustomTextView selectSeatCTA = ViewBindings.findChildViewById(rootView, id);
      if (selectSeatCTA == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup succeeds, so a different root
      // type fails here with ClassCastException.
      return new NewFareOptionsNagPopupViewBinding((LinearLayout) rootView, continueCTA,
          fareOptionsNagPopupTitle, picture, scrollView, scrollViewContainer,
          seatSelectionNagBundleBody, selectSeatCTA);
    }
    // getResourceName gives the ID's package:type/entry name, so the error names the view rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
