/*
 * View binding for the primary_button_card layout. Both inflate overloads end in bind, which looks
 * up the primaryButton child inside the given root and wraps the root and the button in one
 * object. A binding therefore exists only when the button is found.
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
import com.ixrerex.droid.easyjet.ui.widget.CustomButton;

public final class PrimaryButtonCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CustomButton primaryButton;

  private PrimaryButtonCardBinding(@NonNull CardView rootView,
      @NonNull CustomButton primaryButton) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PrimaryButtonCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means nothing is attached and no parent's layout params are applied to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrimaryButtonCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and then adds the view itself when asked, so parent must be
    // non-null whenever attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.primary_button_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrimaryButtonCardBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a missing view break out to the shared error path below instead of
    // returning.
    missingId: {
      id = R.id.primaryButton;
      CustomButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CardView; any other root type throws
      // ClassCastException.
      return new PrimaryButtonCardBinding((CardView) rootView, primaryButton);
    }
    // Turns the numeric id into its resource name so the message says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
