/*
 * Inflates or wraps the fragment_match_no_airport layout and holds its FrameLayout root plus seven
 * views found inside it. Among them are a MapView, a scroll view and a ConstraintLayout named
 * rootLayout. bind checks the seven ids one by one in declaration order and returns a holder only
 * when every one resolves; the first absent id is reported in a NullPointerException. The fields
 * are final and public, so callers read the views directly from the returned instance.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomNestedScrollView;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class FragmentMatchNoAirportBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView cameraIcon;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final CustomTextView label;

  @NonNull
  public final MapView map;

  /**
   * Despite its name, this is a child found by id below the root. getRoot returns the FrameLayout,
   * not this view.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CustomNestedScrollView scrollView;

  @NonNull
  public final CustomTextView whyNotTry;

  /**
   * The argument order must match the call in bind. label and whyNotTry share a type, so swapping
   * them would still compile but would bind the wrong views.
   */
  private FragmentMatchNoAirportBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView cameraIcon, @NonNull LinearLayout contentView,
      @NonNull CustomTextView label, @NonNull MapView map,
      @NonNull ConstraintLayout rootLayout, @NonNull CustomNestedScrollView scrollView,
      @NonNull CustomTextView whyNotTry) {
    this.rootView = rootView;
    this.cameraIcon = cameraIcon;
    this.contentView = contentView;
    this.label = label;
    this.map = map;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.whyNotTry = whyNotTry;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchNoAirportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchNoAirportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is passed as false, the inflated view is returned here, not parent; attaching
    // happens only through the addView below.
    View root = inflater.inflate(R.layout.fragment_match_no_airport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchNoAirportBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be named in the exception.
    int id;
    // Any missing view leaves this block through break with id holding that view's id, so the
    // resource name below is always the one that failed.
    missingId: {
      id = R.id.cameraIcon;
      AppCompatImageView cameraIcon = ViewBindings.findChildViewById(rootView, id);
      if (cameraIcon == null) {
        break missingId;
      }

      id = R.id.contentView;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.label;
      CustomTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      CustomNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.whyNotTry;
      CustomTextView whyNotTry = ViewBindings.findChildViewById(rootView, id);
      if (whyNotTry == null) {
        break missingId;
      }

      // The root passed to bind must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentMatchNoAirportBinding((FrameLayout) rootView, cameraIcon, contentView,
          label, map, rootLayout, scrollView, whyNotTry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
