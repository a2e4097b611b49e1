/*
 * Binds the fragment_summary_ssr_added layout, rooted in a NestedScrollView, to a CustomButton, a
 * CustomTextView for the passenger name and a LinearLayout bound as requestedSpecialAssistance.
 * inflate builds the tree and passes its root to bind, which resolves the three children by id in
 * that order and throws naming the first one missing.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomButton;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class FragmentSummarySsrAddedBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CustomButton addNewRequestButton;

  @NonNull
  public final CustomTextView passengerName;

  @NonNull
  public final LinearLayout requestedSpecialAssistance;

  private FragmentSummarySsrAddedBinding(@NonNull NestedScrollView rootView,
      @NonNull CustomButton addNewRequestButton, @NonNull CustomTextView passengerName,
      @NonNull LinearLayout requestedSpecialAssistance) {
    this.rootView = rootView;
    this.addNewRequestButton = addNewRequestButton;
    this.passengerName = passengerName;
    this.requestedSpecialAssistance = requestedSpecialAssistance;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSummarySsrAddedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSummarySsrAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params; addView attaches, so with attachToParent
    // true a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_summary_ssr_added, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSummarySsrAddedBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // Example: if passengerName and requestedSpecialAssistance were both absent, id holds
    // R.id.passengerName at the break, so only passengerName is named.
    missingId: {
      id = R.id.addNewRequestButton;
      CustomButton addNewRequestButton = ViewBindings.findChildViewById(rootView, id);
      if (addNewRequestButton == null) {
        break missingId;
      }

      id = R.id.passengerName;
      CustomTextView passengerName = ViewBindings.findChildViewById(rootView, id);
      if (passengerName == null) {
        break missingId;
      }

      id = R.id.requestedSpecialAssistance;
      LinearLayout requestedSpecialAssistance = ViewBindings.findChildViewById(rootView, id);
      if (requestedSpecialAssistance == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a NestedScrollView.
      return new FragmentSummarySsrAddedBinding((NestedScrollView) rootView, addNewRequestButton,
          passengerName, requestedSpecialAssistance);
    }
    // getResourceName maps the id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
