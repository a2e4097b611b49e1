/*
 * Gives typed references to the share screen's views, under a RelativeLayout root: a scroll
 * container, two share buttons, their containers and an included toolbar exposed as a
 * ToolbarBinding. The inflate overloads inflate without attaching and then call bind. bind looks
 * up each view in order and builds the binding only when all six are found. Otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.booking.shareflight.ui.CustomShareFlightButtons;

public final class ActivityShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView contentView;

  @NonNull
  public final CustomShareFlightButtons emailBookingButton;

  @NonNull
  public final LinearLayout flightInformationContainer;

  /**
   * A nested binding for the included toolbar, so the toolbar's own views are reached through it.
   */
  @NonNull
  public final ToolbarBinding shareActivityToolbar;

  @NonNull
  public final CustomShareFlightButtons shareBookingButton;

  @NonNull
  public final CardView shareBookingContainer;

  /**
   * Only bind calls this constructor, after all lookups have succeeded.
   */
  private ActivityShareBinding(@NonNull RelativeLayout rootView,
      @NonNull NestedScrollView contentView, @NonNull CustomShareFlightButtons emailBookingButton,
      @NonNull LinearLayout flightInformationContainer, @NonNull ToolbarBinding shareActivityToolbar,
      @NonNull CustomShareFlightButtons shareBookingButton, @NonNull CardView shareBookingContainer) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.emailBookingButton = emailBookingButton;
    this.flightInformationContainer = flightInformationContainer;
    this.shareActivityToolbar = shareActivityToolbar;
    this.shareBookingButton = shareBookingButton;
    this.shareBookingContainer = shareBookingContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so that the root receives parent-built layout parameters; attaching, when
    // requested, is done by addView below.
    View root = inflater.inflate(R.layout.activity_share, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it holding the missing view's ID. For
    // example, if contentView and emailBookingButton are found but flightInformationContainer is
    // not, R.id.flightInformationContainer is reported.
    missingId: {
      id = R.id.contentView;
      NestedScrollView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.emailBookingButton;
      CustomShareFlightButtons emailBookingButton = ViewBindings.findChildViewById(rootView, id);
      if (emailBookingButton == null) {
        break missingId;
      }

      id = R.id.flightInformationContainer;
      LinearLayout flightInformationContainer = ViewBindings.findChildViewById(rootView, id);
      if (flightInformationContainer == null) {
        break missingId;
      }

      id = R.id.shareActivityToolbar;
      // Fetched as a plain View because it roots an included layout, which ToolbarBinding.bind
      // then resolves.
      View shareActivityToolbar = ViewBindings.findChildViewById(rootView, id);
      if (shareActivityToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_shareActivityToolbar = ToolbarBinding.bind(shareActivityToolbar);

      id = R.id.shareBookingButton;
      CustomShareFlightButtons shareBookingButton = ViewBindings.findChildViewById(rootView, id);
      if (shareBookingButton == null) {
        break missingId;
      }

      id = R.id.shareBookingContainer;
      CardView shareBookingContainer = ViewBindings.findChildViewById(rootView, id);
      if (shareBookingContainer == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after every lookup has passed.
      return new ActivityShareBinding((RelativeLayout) rootView, contentView, emailBookingButton,
          flightInformationContainer, binding_shareActivityToolbar, shareBookingButton,
          shareBookingContainer);
    }
    // Only reached through a break; the resource name makes the error identify the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
