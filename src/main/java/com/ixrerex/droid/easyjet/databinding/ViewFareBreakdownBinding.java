/*
 * Binds six views of the view_fare_breakdown layout: a header with a title and chevron, a
 * container, an AccordionView and a total fare text. The layout is inflated straight into a
 * required parent. That parent then serves as the root that bind searches and getRoot returns.
 * bind checks each child in a fixed order and either builds the immutable binding or throws naming
 * the first missing id.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.AccordionView;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class ViewFareBreakdownBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout breakDownContainer;

  @NonNull
  public final LinearLayout breakDownHeader;

  @NonNull
  public final CustomTextView breakdownTitle;

  @NonNull
  public final AppCompatImageView chevron;

  @NonNull
  public final AccordionView faresAccordionContainer;

  @NonNull
  public final CustomTextView totalFare;

  /**
   * Private, so within this class only bind constructs it, and it does so after every lookup
   * succeeded; no field is ever null.
   */
  private ViewFareBreakdownBinding(@NonNull View rootView,
      @NonNull LinearLayout breakDownContainer, @NonNull LinearLayout breakDownHeader,
      @NonNull CustomTextView breakdownTitle, @NonNull AppCompatImageView chevron,
      @NonNull AccordionView faresAccordionContainer, @NonNull CustomTextView totalFare) {
    this.rootView = rootView;
    this.breakDownContainer = breakDownContainer;
    this.breakDownHeader = breakDownHeader;
    this.breakdownTitle = breakdownTitle;
    this.chevron = chevron;
    this.faresAccordionContainer = faresAccordionContainer;
    this.totalFare = totalFare;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFareBreakdownBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so it can be reported by name.
    int id;
    missingId: {
      // This order decides which id is reported. For example, if both breakDownHeader and
      // totalFare are missing, the message names breakDownHeader.
      id = R.id.breakDownContainer;
      LinearLayout breakDownContainer = ViewBindings.findChildViewById(rootView, id);
      if (breakDownContainer == null) {
        break missingId;
      }

      id = R.id.breakDownHeader;
      LinearLayout breakDownHeader = ViewBindings.findChildViewById(rootView, id);
      if (breakDownHeader == null) {
        break missingId;
      }

      id = R.id.breakdownTitle;
      CustomTextView breakdownTitle = ViewBindings.findChildViewById(rootView, id);
      if (breakdownTitle == null) {
        break missingId;
      }

      id = R.id.chevron;
      AppCompatImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.faresAccordionContainer;
      // findChildViewById is generic, so assigning to AccordionView casts the found view. A view
      // with this id of another type throws ClassCastException rather than the missing-view error.
      AccordionView faresAccordionContainer = ViewBindings.findChildViewById(rootView, id);
      if (faresAccordionContainer == null) {
        break missingId;
      }

      id = R.id.totalFare;
      CustomTextView totalFare = ViewBindings.findChildViewById(rootView, id);
      if (totalFare == null) {
        break missingId;
      }

      return new ViewFareBreakdownBinding(rootView, breakDownContainer, breakDownHeader,
          breakdownTitle, chevron, faresAccordionContainer, totalFare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewFareBreakdownBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message parent, before the inflater is reached, because
    // the content is attached to parent and parent becomes the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_fare_breakdown, parent);
    // Binding from parent matches what inflate returns: when attaching to a non-null root, inflate
    // returns that root.
    return bind(parent);
  }
}
