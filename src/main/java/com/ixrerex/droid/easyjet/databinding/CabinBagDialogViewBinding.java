/*
 * Gives typed access to the views of the cabin bag dialog layout: a LinearLayout root with six
 * CustomTextView children, among them a body text, large and small item texts, a large-bag title,
 * a done view and a title. inflate creates the tree and passes it to bind, and bind can also wrap
 * a tree that was inflated elsewhere. Every field is set once, in the private constructor, and is
 * never reassigned.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class CabinBagDialogViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView bodyText;

  @NonNull
  public final CustomTextView cabinBagLargeItems;

  @NonNull
  public final CustomTextView cabinBagLargeTitle;

  @NonNull
  public final CustomTextView cabinBagSmallItems;

  @NonNull
  public final CustomTextView done;

  @NonNull
  public final CustomTextView title;

  private CabinBagDialogViewBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView bodyText, @NonNull CustomTextView cabinBagLargeItems,
      @NonNull CustomTextView cabinBagLargeTitle, @NonNull CustomTextView cabinBagSmallItems,
      @NonNull CustomTextView done, @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.bodyText = bodyText;
    this.cabinBagLargeItems = cabinBagLargeItems;
    this.cabinBagLargeTitle = cabinBagLargeTitle;
    this.cabinBagSmallItems = cabinBagSmallItems;
    this.done = done;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CabinBagDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller gets a detached tree and must add
    // the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CabinBagDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here on purpose: the parent only supplies layout params, and the attach step
    // below is done by hand.
    View root = inflater.inflate(R.layout.cabin_bag_dialog_view, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers that attach must
    // supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CabinBagDialogViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Lookups run in field order, bodyText first and title last, so only the earliest missing view
    // is reported: if both done and title are absent, the exception names done and title is never
    // looked up.
    missingId: {
      id = R.id.bodyText;
      CustomTextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.cabinBagLargeItems;
      CustomTextView cabinBagLargeItems = ViewBindings.findChildViewById(rootView, id);
      if (cabinBagLargeItems == null) {
        break missingId;
      }

      id = R.id.cabinBagLargeTitle;
      CustomTextView cabinBagLargeTitle = ViewBindings.findChildViewById(rootView, id);
      if (cabinBagLargeTitle == null) {
        break missingId;
      }

      id = R.id.cabinBagSmallItems;
      CustomTextView cabinBagSmallItems = ViewBindings.findChildViewById(rootView, id);
      if (cabinBagSmallItems == null) {
        break missingId;
      }

      id = R.id.done;
      CustomTextView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Only reached once all six lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new CabinBagDialogViewBinding((LinearLayout) rootView, bodyText,
          cabinBagLargeItems, cabinBagLargeTitle, cabinBagSmallItems, done, title);
    }
    // getResourceName gives the package:type/name form of the failed id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
