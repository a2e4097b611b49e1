/*
 * Binds the views of the fragment_sports_equipment layout, rooted in a ScrollView, to typed
 * fields. These cover header rows with progress bars and titles, two
 * SportsEquipmentListOfPickersView lists for small and large items, cost and price texts, an icon,
 * a FAQ button and a submit button. inflate builds the view tree and passes its root to bind, and
 * bind can also be called on a root inflated elsewhere. bind resolves nineteen child views by id
 * in a fixed order and throws on the first one missing, so every public field of a returned
 * instance is non-null. The scrollView field is not looked up: it is the root itself.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.ancillaries.sports.screen.views.SportsEquipmentListOfPickersView;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;
import com.ixrerex.droid.easyjet.ui.widget.EJButton;

public final class FragmentSportsEquipmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout allItemsHeader;

  @NonNull
  public final ProgressBar allItemsProgress;

  @NonNull
  public final CustomTextView allItemsProgressTitle;

  @NonNull
  public final ImageButton faqButton;

  @NonNull
  public final CustomTextView largeItemCost;

  @NonNull
  public final LinearLayout largeItemsHeader;

  @NonNull
  public final SportsEquipmentListOfPickersView largeItemsLayout;

  @NonNull
  public final CustomTextView largeItemsMaximumReached;

  @NonNull
  public final ProgressBar largeItemsProgress;

  /**
   * A ConstraintLayout Group is a helper that refers to other views by id, so setting its
   * visibility changes those views, not children of its own.
   */
  @NonNull
  public final Group largeProgressBarSection;

  @NonNull
  public final CustomTextView largeProgressTitle;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final CustomTextView priceText;

  @NonNull
  public final CustomTextView smallItemCost;

  /**
   * Uses the same view class as largeItemsLayout; which list is which is set only by the id each
   * is bound from.
   */
  @NonNull
  public final SportsEquipmentListOfPickersView smallItemsLayout;

  /**
   * Set from the root itself in bind rather than found by id, so it always equals rootView.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView sportsIcon;

  @NonNull
  public final EJButton submitButton;

  @NonNull
  public final CustomTextView titleScreen;

  @NonNull
  public final CustomTextView totalItemsText;

  private FragmentSportsEquipmentBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout allItemsHeader, @NonNull ProgressBar allItemsProgress,
      @NonNull CustomTextView allItemsProgressTitle, @NonNull ImageButton faqButton,
      @NonNull CustomTextView largeItemCost, @NonNull LinearLayout largeItemsHeader,
      @NonNull SportsEquipmentListOfPickersView largeItemsLayout,
      @NonNull CustomTextView largeItemsMaximumReached, @NonNull ProgressBar largeItemsProgress,
      @NonNull Group largeProgressBarSection, @NonNull CustomTextView largeProgressTitle,
      @NonNull LinearLayout priceLayout, @NonNull CustomTextView priceText,
      @NonNull CustomTextView smallItemCost,
      @NonNull SportsEquipmentListOfPickersView smallItemsLayout,
      @NonNull ScrollView scrollView, @NonNull ImageView sportsIcon,
      @NonNull EJButton submitButton, @NonNull CustomTextView titleScreen,
      @NonNull CustomTextView totalItemsText) {
    this.rootView = rootView;
    this.allItemsHeader = allItemsHeader;
    this.allItemsProgress = allItemsProgress;
    this.allItemsProgressTitle = allItemsProgressTitle;
    this.faqButton = faqButton;
    this.largeItemCost = largeItemCost;
    this.largeItemsHeader = largeItemsHeader;
    this.largeItemsLayout = largeItemsLayout;
    this.largeItemsMaximumReached = largeItemsMaximumReached;
    this.largeItemsProgress = largeItemsProgress;
    this.largeProgressBarSection = largeProgressBarSection;
    this.largeProgressTitle = largeProgressTitle;
    this.priceLayout = priceLayout;
    this.priceText = priceText;
    this.smallItemCost = smallItemCost;
    this.smallItemsLayout = smallItemsLayout;
    this.scrollView = scrollView;
    this.sportsIcon = sportsIcon;
    this.submitButton = submitButton;
    this.titleScreen = titleScreen;
    this.totalItemsText = totalItemsText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSportsEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSportsEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from parent, while addView
    // below does the attaching; when attachToParent is true, parent must not be null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_sports_equipment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSportsEquipmentBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // The nineteen lookups run in the order below. For example, if priceLayout and sportsIcon were
    // both absent, id would hold R.id.priceLayout at the break, so only priceLayout is named and
    // sportsIcon is never checked.
    missingId: {
      id = R.id.allItemsHeader;
      LinearLayout allItemsHeader = ViewBindings.findChildViewById(rootView, id);
      if (allItemsHeader == null) {
        break missingId;
      }

      id = R.id.allItemsProgress;
      ProgressBar allItemsProgress = ViewBindings.findChildViewById(rootView, id);
      if (allItemsProgress == null) {
        break missingId;
      }

      id = R.id.allItemsProgressTitle;
      CustomTextView allItemsProgressTitle = ViewBindings.findChildViewById(rootView, id);
      if (allItemsProgressTitle == null) {
        break missingId;
      }

      id = R.id.faqButton;
      ImageButton faqButton = ViewBindings.findChildViewById(rootView, id);
      if (faqButton == null) {
        break missingId;
      }

      id = R.id.largeItemCost;
      CustomTextView largeItemCost = ViewBindings.findChildViewById(rootView, id);
      if (largeItemCost == null) {
        break missingId;
      }

      id = R.id.largeItemsHeader;
      LinearLayout largeItemsHeader = ViewBindings.findChildViewById(rootView, id);
      if (largeItemsHeader == null) {
        break missingId;
      }

      id = R.id.largeItemsLayout;
      // findChildViewById is generic, so assigning to this type is an unchecked cast: a view of
      // another class under this id throws ClassCastException here instead of yielding null.
      SportsEquipmentListOfPickersView largeItemsLayout = ViewBindings.findChildViewById(rootView, id);
      if (largeItemsLayout == null) {
        break missingId;
      }

      id = R.id.largeItemsMaximumReached;
      CustomTextView largeItemsMaximumReached = ViewBindings.findChildViewById(rootView, id);
      if (largeItemsMaximumReached == null) {
        break missingId;
      }

      id = R.id.largeItemsProgress;
      ProgressBar largeItemsProgress = ViewBindings.findChildViewById(rootView, id);
      if (largeItemsProgress == null) {
        break missingId;
      }

      id = R.id.largeProgressBarSection;
      Group largeProgressBarSection = ViewBindings.findChildViewById(rootView, id);
      if (largeProgressBarSection == null) {
        break missingId;
      }

      id = R.id.largeProgressTitle;
      CustomTextView largeProgressTitle = ViewBindings.findChildViewById(rootView, id);
      if (largeProgressTitle == null) {
        break missingId;
      }

      id = R.id.priceLayout;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.priceText;
      CustomTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.smallItemCost;
      CustomTextView smallItemCost = ViewBindings.findChildViewById(rootView, id);
      if (smallItemCost == null) {
        break missingId;
      }

      id = R.id.smallItemsLayout;
      SportsEquipmentListOfPickersView smallItemsLayout = ViewBindings.findChildViewById(rootView, id);
      if (smallItemsLayout == null) {
        break missingId;
      }

      // No lookup for scrollView: the root is cast and used as is. A root that is not a ScrollView
      // throws ClassCastException here, before sportsIcon, submitButton, titleScreen and
      // totalItemsText are checked.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.sportsIcon;
      ImageView sportsIcon = ViewBindings.findChildViewById(rootView, id);
      if (sportsIcon == null) {
        break missingId;
      }

      id = R.id.submitButton;
      EJButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.titleScreen;
      CustomTextView titleScreen = ViewBindings.findChildViewById(rootView, id);
      if (titleScreen == null) {
        break missingId;
      }

      id = R.id.totalItemsText;
      CustomTextView totalItemsText = ViewBindings.findChildViewById(rootView, id);
      if (totalItemsText == null) {
        break missingId;
      }

      // rootView is cast again for the private root field; both casts yield the same object, so
      // getRoot() and scrollView return one view.
      return new FragmentSportsEquipmentBinding((ScrollView) rootView, allItemsHeader,
          allItemsProgress, allItemsProgressTitle, faqButton, largeItemCost, largeItemsHeader,
          largeItemsLayout, largeItemsMaximumReached, largeItemsProgress, largeProgressBarSection,
          largeProgressTitle, priceLayout, priceText, smallItemCost, smallItemsLayout, scrollView,
          sportsIcon, submitButton, titleScreen, totalItemsText);
    }
    // getResourceName maps the numeric id to its full resource name, so the message names the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
