/*
 * Binds the check-in screen: an included toolbar wrapped in its own ToolbarBinding, a
 * NestedScrollView of content, a container for flight panels, a header view, a notice-of-rights
 * view and a progress bar, all under a RelativeLayout root. The inflate overloads lead to bind,
 * which checks each id in turn. bind throws a NullPointerException with the name of the first id
 * it cannot find.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.passenger.checkin.v2.view.HeaderCheckInView;
import com.ixrerex.droid.easyjet.ui.passenger.checkin.v2.view.NoticeOfRightsView;

public final class ActivityCheckinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as a nested binding rather than a raw view, so the toolbar's own children are reached
   * through this object's fields.
   */
  @NonNull
  public final ToolbarBinding checkinActivityToolbar;

  @NonNull
  public final NestedScrollView contentView;

  @NonNull
  public final LinearLayout flightPanelContainer;

  @NonNull
  public final HeaderCheckInView headerCheckin;

  @NonNull
  public final NoticeOfRightsView noticeOfRightsCheckin;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Private; bind constructs it only after every lookup, including the nested toolbar binding, has
   * produced a value.
   */
  private ActivityCheckinBinding(@NonNull RelativeLayout rootView,
      @NonNull ToolbarBinding checkinActivityToolbar, @NonNull NestedScrollView contentView,
      @NonNull LinearLayout flightPanelContainer, @NonNull HeaderCheckInView headerCheckin,
      @NonNull NoticeOfRightsView noticeOfRightsCheckin, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.checkinActivityToolbar = checkinActivityToolbar;
    this.contentView = contentView;
    this.flightPanelContainer = flightPanelContainer;
    this.headerCheckin = headerCheckin;
    this.noticeOfRightsCheckin = noticeOfRightsCheckin;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the returned root is the inflated layout itself; the add to
    // parent happens below, and it requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_checkin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckinBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.checkinActivityToolbar;
      View checkinActivityToolbar = ViewBindings.findChildViewById(rootView, id);
      if (checkinActivityToolbar == null) {
        break missingId;
      }
      // The toolbar is found as a plain View and null-checked like the others, and only then
      // handed to ToolbarBinding.bind; anything that call throws propagates unchanged, without
      // passing through the missing-id message below.
      ToolbarBinding binding_checkinActivityToolbar = ToolbarBinding.bind(checkinActivityToolbar);

      id = R.id.contentView;
      NestedScrollView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.flightPanelContainer;
      LinearLayout flightPanelContainer = ViewBindings.findChildViewById(rootView, id);
      if (flightPanelContainer == null) {
        break missingId;
      }

      id = R.id.headerCheckin;
      HeaderCheckInView headerCheckin = ViewBindings.findChildViewById(rootView, id);
      if (headerCheckin == null) {
        break missingId;
      }

      id = R.id.noticeOfRightsCheckin;
      NoticeOfRightsView noticeOfRightsCheckin = ViewBindings.findChildViewById(rootView, id);
      if (noticeOfRightsCheckin == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast to RelativeLayout assumes the layout's root element has that type; any other root
      // fails here with ClassCastException.
      return new ActivityCheckinBinding((RelativeLayout) rootView, binding_checkinActivityToolbar,
          contentView, flightPanelContainer, headerCheckin, noticeOfRightsCheckin, progressBar);
    }
    // Example: with the toolbar and content view present but flightPanelContainer absent, id holds
    // R.id.flightPanelContainer, so the message names that id in package:id/flightPanelContainer
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
