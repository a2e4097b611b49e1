/*
 * Holds typed references to the children of the view_change_flight_fees_info layout, which has a
 * ScrollView root. Both inflate overloads end in bind. bind looks up each required child by id and
 * stops at the first one it cannot find, reporting that child by resource name. A successful bind
 * returns an immutable object whose children are public final fields.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class ViewChangeFlightFeesInfoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout earlierFlightLayout;

  @NonNull
  public final CustomTextView earlierFlightText;

  @NonNull
  public final LinearLayout feesInfoLayout;

  @NonNull
  public final CustomTextView feesText;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public static ViewChangeFlightFeesInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root gets no layout params from a
    // container and the caller must add getRoot to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChangeFlightFeesInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build the root's layout params. Attaching happens
    // by hand below, so attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_change_flight_fees_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChangeFlightFeesInfoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so it can be reported by name.
    int id;
    missingId: {
      // The lookups run in this fixed order. If several children are absent, only the first in
      // this sequence is named in the exception.
      id = R.id.earlierFlightLayout;
      LinearLayout earlierFlightLayout = ViewBindings.findChildViewById(rootView, id);
      if (earlierFlightLayout == null) {
        break missingId;
      }

      id = R.id.earlierFlightText;
      CustomTextView earlierFlightText = ViewBindings.findChildViewById(rootView, id);
      if (earlierFlightText == null) {
        break missingId;
      }

      id = R.id.feesInfoLayout;
      LinearLayout feesInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (feesInfoLayout == null) {
        break missingId;
      }

      id = R.id.feesText;
      CustomTextView feesText = ViewBindings.findChildViewById(rootView, id);
      if (feesText == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView. Any other root type throws
      // ClassCastException here, after all five children were found.
      return new ViewChangeFlightFeesInfoBinding((ScrollView) rootView, earlierFlightLayout,
          earlierFlightText, feesInfoLayout, feesText, title);
    }
    // getResourceName turns the numeric id into its full name, of the form package:id/entry. For
    // example, the name ends in id/feesText when that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ViewChangeFlightFeesInfoBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout earlierFlightLayout, @NonNull CustomTextView earlierFlightText,
      @NonNull LinearLayout feesInfoLayout, @NonNull CustomTextView feesText,
      @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.earlierFlightLayout = earlierFlightLayout;
    this.earlierFlightText = earlierFlightText;
    this.feesInfoLayout = feesInfoLayout;
    this.feesText = feesText;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }
}
