/*
 * Binds the hold_luggage_layout layout, whose root is a CardView holding a HoldLuggageView. Both
 * inflate overloads create the tree and pass the root to bind. bind exposes the root a second time
 * as cardView and looks up only the hold luggage view by ID, throwing with the ID if it is
 * missing.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.ancillaries.extras.HoldLuggageView;

public final class HoldLuggageLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same object as rootView; bind takes it from the root instead of looking it up by
   * ID.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final HoldLuggageView holdLuggageView;

  /**
   * Private; bind is the only caller, so cardView and rootView always arrive as the same
   * reference.
   */
  private HoldLuggageLayoutBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull HoldLuggageView holdLuggageView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.holdLuggageView = holdLuggageView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HoldLuggageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root unattached and without a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HoldLuggageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach=false and attached afterwards only on request, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.hold_luggage_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HoldLuggageLayoutBinding bind(@NonNull View rootView) {
    // The root view doubles as the cardView binding.
    CardView cardView = (CardView) rootView;

    // The cast above already throws ClassCastException for a non-CardView root, before any lookup
    // runs.
    int id;
    missingId: {
      id = R.id.holdLuggageView;
      HoldLuggageView holdLuggageView = ViewBindings.findChildViewById(rootView, id);
      if (holdLuggageView == null) {
        break missingId;
      }

      // Passes the same root twice, once as the stored root and once as the public cardView field.
      return new HoldLuggageLayoutBinding((CardView) rootView, cardView, holdLuggageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
