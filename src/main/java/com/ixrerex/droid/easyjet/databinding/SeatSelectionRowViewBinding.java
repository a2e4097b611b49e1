/*
 * Holds typed references to one seat row's root RelativeLayout, its divider, its left and right
 * LinearLayout halves and its row number text. inflate always inflates without attaching, so the
 * parent only supplies layout parameters. It then adds the root by hand when asked and passes it
 * to bind, which fetches the four children or throws naming the first absent id.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;

public final class SeatSelectionRowViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout leftSide;

  @NonNull
  public final LinearLayout rightSide;

  @NonNull
  public final TextView rowNum;

  private SeatSelectionRowViewBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull LinearLayout leftSide, @NonNull LinearLayout rightSide, @NonNull TextView rowNum) {
    this.rootView = rootView;
    this.divider = divider;
    this.leftSide = leftSide;
    this.rightSide = rightSide;
    this.rowNum = rowNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeatSelectionRowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeatSelectionRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root parent's layout parameters while leaving the
    // add step to the flag; attachToParent true needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.seat_selection_row_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeatSelectionRowViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Checks run in the order divider, leftSide, rightSide, rowNum, and id is set before each one
    // so the message below names the first failure.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.leftSide;
      LinearLayout leftSide = ViewBindings.findChildViewById(rootView, id);
      if (leftSide == null) {
        break missingId;
      }

      id = R.id.rightSide;
      LinearLayout rightSide = ViewBindings.findChildViewById(rootView, id);
      if (rightSide == null) {
        break missingId;
      }

      id = R.id.rowNum;
      TextView rowNum = ViewBindings.findChildViewById(rootView, id);
      if (rowNum == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed, so a root that is not a RelativeLayout
      // fails with ClassCastException rather than with the missing-view message.
      return new SeatSelectionRowViewBinding((RelativeLayout) rootView, divider, leftSide,
          rightSide, rowNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
