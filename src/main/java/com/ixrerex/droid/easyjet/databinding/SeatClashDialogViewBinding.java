/*
 * Binds the seat clash dialog content: a LinearLayoutCompat root with a title, a content text and
 * yes and no choices, all CustomTextView. inflate creates the tree from
 * R.layout.seat_clash_dialog_view and hands the root to bind. bind checks the four children in the
 * order noSelection, seatClashDialogContent, seatClashDialogTitle, yesSelection and builds the
 * binding only if all are found. The first absent child produces a NullPointerException carrying
 * its resource name.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class SeatClashDialogViewBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat because bind casts the root to that class; getRoot returns it with
   * the same type, so callers need no cast.
   */
  private final LinearLayoutCompat rootView;

  public final CustomTextView noSelection;

  public final CustomTextView seatClashDialogContent;

  public final CustomTextView seatClashDialogTitle;

  public final CustomTextView yesSelection;

  private SeatClashDialogViewBinding(LinearLayoutCompat rootView,
      CustomTextView noSelection, CustomTextView seatClashDialogContent,
      CustomTextView seatClashDialogTitle, CustomTextView yesSelection) {
    this.rootView = rootView;
    this.noSelection = noSelection;
    this.seatClashDialogContent = seatClashDialogContent;
    this.seatClashDialogTitle = seatClashDialogTitle;
    this.yesSelection = yesSelection;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SeatClashDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it carries no container layout parameters until
    // the caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeatClashDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.seat_clash_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeatClashDialogViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing child view can be reported by name.
    int id;
    missingId: {
      id = R.id.noSelection;
      CustomTextView noSelection = ViewBindings.findChildViewById(rootView, id);
      if (noSelection == null) {
        break missingId;
      }

      id = R.id.seatClashDialogContent;
      CustomTextView seatClashDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (seatClashDialogContent == null) {
        break missingId;
      }

      id = R.id.seatClashDialogTitle;
      CustomTextView seatClashDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (seatClashDialogTitle == null) {
        break missingId;
      }

      id = R.id.yesSelection;
      CustomTextView yesSelection = ViewBindings.findChildViewById(rootView, id);
      if (yesSelection == null) {
        break missingId;
      }

      return new SeatClashDialogViewBinding((LinearLayoutCompat) rootView, noSelection,
          seatClashDialogContent, seatClashDialogTitle, yesSelection);
    }
    // For example, a layout missing only yesSelection passes three lookups and reports the
    // yesSelection id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
