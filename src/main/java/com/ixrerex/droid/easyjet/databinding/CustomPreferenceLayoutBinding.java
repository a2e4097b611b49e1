/*
 * Wraps an inflated preference row so callers reach its title and summary text views through
 * fields instead of repeated lookups. Either inflate overload reads custom_preference_layout and
 * passes the root to bind. bind looks up each required child by id. If one is absent, it throws
 * with the resource name of the first missing id; otherwise it builds a holder whose fields never
 * change. The container field and getRoot return the same LinearLayout object.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixrerex.droid.easyjet.R;

public final class CustomPreferenceLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView preferenceSummary;

  @NonNull
  public final TextView preferenceTitle;

  private CustomPreferenceLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView preferenceSummary,
      @NonNull TextView preferenceTitle) {
    this.rootView = rootView;
    this.container = container;
    this.preferenceSummary = preferenceSummary;
    this.preferenceTitle = preferenceTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPreferenceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPreferenceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it. Attaching is done
    // separately by addView, so attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.custom_preference_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPreferenceLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.preferenceSummary;
      TextView preferenceSummary = rootView.findViewById(id);
      if (preferenceSummary == null) {
        break missingId;
      }

      id = R.id.preferenceTitle;
      TextView preferenceTitle = rootView.findViewById(id);
      if (preferenceTitle == null) {
        break missingId;
      }

      // container is not found by id: it is the root itself cast to LinearLayout. A root of
      // another type throws ClassCastException here, only after both text views were found.
      LinearLayout container = (LinearLayout) rootView;

      return new CustomPreferenceLayoutBinding((LinearLayout) rootView, container,
          preferenceSummary, preferenceTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
