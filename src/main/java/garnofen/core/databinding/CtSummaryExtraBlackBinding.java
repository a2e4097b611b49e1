/*
 * Gives typed access to the ct_summary_extra_black layout: a LinearLayout root with name and price
 * TextViews. It looks up the same summary_extra_name and summary_extra_price ids as
 * CtSummaryExtraBinding but inflates its own layout; bind checks only those ids and the root type,
 * so it would accept either layout's view.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;

public final class CtSummaryExtraBlackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView summaryExtraName;

  @NonNull
  public final TextView summaryExtraPrice;

  @NonNull
  public static CtSummaryExtraBlackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the returned root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtSummaryExtraBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets this layout's root; attaching happens below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.ct_summary_extra_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private CtSummaryExtraBlackBinding(@NonNull LinearLayout rootView,
      @NonNull TextView summaryExtraName, @NonNull TextView summaryExtraPrice) {
    this.rootView = rootView;
    this.summaryExtraName = summaryExtraName;
    this.summaryExtraPrice = summaryExtraPrice;
  }

  @NonNull
  public static CtSummaryExtraBlackBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.summary_extra_name;
      TextView summaryExtraName = ViewBindings.findChildViewById(rootView, id);
      if (summaryExtraName == null) {
        break missingId;
      }

      id = R.id.summary_extra_price;
      TextView summaryExtraPrice = ViewBindings.findChildViewById(rootView, id);
      if (summaryExtraPrice == null) {
        break missingId;
      }

      return new CtSummaryExtraBlackBinding((LinearLayout) rootView, summaryExtraName,
          summaryExtraPrice);
    }
    // id holds whichever of the two lookups failed first, name before price, rendered by
    // getResourceName as a package:id/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
