/*
 * Binds the fragment_ssr_passengers_list layout, rooted in a NestedScrollView, to a CardView and a
 * LinearLayout container. inflate builds the tree and hands its root to bind, which checks
 * moreSsrInfoText and then passengersContainer by id and throws naming the first one missing.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;

public final class FragmentSsrPassengersListBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Bound as a CardView; if the view under this id is another class, the generic lookup in bind
   * throws ClassCastException rather than returning null.
   */
  @NonNull
  public final CardView moreSsrInfoText;

  @NonNull
  public final LinearLayout passengersContainer;

  private FragmentSsrPassengersListBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView moreSsrInfoText, @NonNull LinearLayout passengersContainer) {
    this.rootView = rootView;
    this.moreSsrInfoText = moreSsrInfoText;
    this.passengersContainer = passengersContainer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSsrPassengersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSsrPassengersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so parent only supplies layout params. addView does the attaching and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ssr_passengers_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSsrPassengersListBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.moreSsrInfoText;
      CardView moreSsrInfoText = ViewBindings.findChildViewById(rootView, id);
      if (moreSsrInfoText == null) {
        break missingId;
      }

      id = R.id.passengersContainer;
      LinearLayout passengersContainer = ViewBindings.findChildViewById(rootView, id);
      if (passengersContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a NestedScrollView.
      return new FragmentSsrPassengersListBinding((NestedScrollView) rootView, moreSsrInfoText,
          passengersContainer);
    }
    // getResourceName gives the id's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
