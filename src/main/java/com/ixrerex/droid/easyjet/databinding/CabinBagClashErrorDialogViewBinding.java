/*
 * Wraps the cabin bag clash error dialog layout in typed references: a LinearLayout root holding
 * four CustomTextView children, a body text, a title and two views whose ids are
 * yesReviewCabinBagSelection and noReviewCabinBagSelection. Both inflate methods build the view
 * tree and end in bind, and bind can also wrap a tree the caller already has. bind finds every
 * child before the private constructor runs, so a returned instance never holds a null field.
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

public final class CabinBagClashErrorDialogViewBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView bodyText;

  @NonNull
  public final CustomTextView noReviewCabinBagSelection;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final CustomTextView yesReviewCabinBagSelection;

  private CabinBagClashErrorDialogViewBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView bodyText, @NonNull CustomTextView noReviewCabinBagSelection,
      @NonNull CustomTextView title, @NonNull CustomTextView yesReviewCabinBagSelection) {
    this.rootView = rootView;
    this.bodyText = bodyText;
    this.noReviewCabinBagSelection = noReviewCabinBagSelection;
    this.title = title;
    this.yesReviewCabinBagSelection = yesReviewCabinBagSelection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CabinBagClashErrorDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root gets no layout params from a parent and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CabinBagClashErrorDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater; parent is passed only so the root's layout
    // params are built against it, and attaching happens separately below.
    View root = inflater.inflate(R.layout.cabin_bag_clash_error_dialog_view, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CabinBagClashErrorDialogViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.bodyText;
      CustomTextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.noReviewCabinBagSelection;
      CustomTextView noReviewCabinBagSelection = ViewBindings.findChildViewById(rootView, id);
      if (noReviewCabinBagSelection == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yesReviewCabinBagSelection;
      CustomTextView yesReviewCabinBagSelection = ViewBindings.findChildViewById(rootView, id);
      if (yesReviewCabinBagSelection == null) {
        break missingId;
      }

      // The cast needs bind to have been given a LinearLayout; any other root type fails here with
      // a ClassCastException, after all four children were already found.
      return new CabinBagClashErrorDialogViewBinding((LinearLayout) rootView, bodyText,
          noReviewCabinBagSelection, title, yesReviewCabinBagSelection);
    }
    // Turns the numeric id of the first missing child into its resource name, so the message names
    // the view and not an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
