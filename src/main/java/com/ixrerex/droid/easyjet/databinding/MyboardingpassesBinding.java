/*
 * Binds the boarding-pass screen layout to typed fields. inflate builds the view tree from
 * R.layout.myboardingpasses and passes its root to bind. bind looks up eight required child views
 * by id and hands them, with the root, to the private constructor. Every field is final and set
 * once, so a binding's views cannot be swapped after construction. If any required view is
 * missing, bind throws a NullPointerException naming the resource instead of returning a partly
 * filled binding.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixrerex.droid.common.ui.SnapToCenterHorizontalScrollView;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.EJButton;
import com.ixrerex.droid.easyjet.ui.widget.EJHeader;

public final class MyboardingpassesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView betaList;

  @NonNull
  public final ScrollView betaTrial;

  @NonNull
  public final RelativeLayout containerList;

  @NonNull
  public final SnapToCenterHorizontalScrollView coverFlow;

  @NonNull
  public final LinearLayout coverFlowForAccessibility;

  @NonNull
  public final EJHeader ejHeader;

  @NonNull
  public final EJButton myFlightsButton;

  @NonNull
  public final HorizontalScrollView scrollViewForAccessibility;

  private MyboardingpassesBinding(@NonNull LinearLayout rootView, @NonNull TextView betaList,
      @NonNull ScrollView betaTrial, @NonNull RelativeLayout containerList,
      @NonNull SnapToCenterHorizontalScrollView coverFlow,
      @NonNull LinearLayout coverFlowForAccessibility, @NonNull EJHeader ejHeader,
      @NonNull EJButton myFlightsButton,
      @NonNull HorizontalScrollView scrollViewForAccessibility) {
    this.rootView = rootView;
    this.betaList = betaList;
    this.betaTrial = betaTrial;
    this.containerList = containerList;
    this.coverFlow = coverFlow;
    this.coverFlowForAccessibility = coverFlowForAccessibility;
    this.ejHeader = ejHeader;
    this.myFlightsButton = myFlightsButton;
    this.scrollViewForAccessibility = scrollViewForAccessibility;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyboardingpassesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyboardingpassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build the root's layout params
    // for the parent's type while still returning the inflated root itself, not the parent.
    View root = inflater.inflate(R.layout.myboardingpasses, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyboardingpassesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before searching, so on any break id holds the view that was not found.
    // For example, if betaList and betaTrial exist but container_list does not, the block exits
    // with id equal to R.id.container_list.
    missingId: {
      id = R.id.betaList;
      TextView betaList = rootView.findViewById(id);
      if (betaList == null) {
        break missingId;
      }

      id = R.id.betaTrial;
      ScrollView betaTrial = rootView.findViewById(id);
      if (betaTrial == null) {
        break missingId;
      }

      id = R.id.container_list;
      RelativeLayout containerList = rootView.findViewById(id);
      if (containerList == null) {
        break missingId;
      }

      id = R.id.coverFlow;
      SnapToCenterHorizontalScrollView coverFlow = rootView.findViewById(id);
      if (coverFlow == null) {
        break missingId;
      }

      id = R.id.coverFlowForAccessibility;
      LinearLayout coverFlowForAccessibility = rootView.findViewById(id);
      if (coverFlowForAccessibility == null) {
        break missingId;
      }

      id = R.id.ej_header;
      EJHeader ejHeader = rootView.findViewById(id);
      if (ejHeader == null) {
        break missingId;
      }

      id = R.id.myFlightsButton;
      EJButton myFlightsButton = rootView.findViewById(id);
      if (myFlightsButton == null) {
        break missingId;
      }

      id = R.id.scrollViewForAccessibility;
      HorizontalScrollView scrollViewForAccessibility = rootView.findViewById(id);
      if (scrollViewForAccessibility == null) {
        break missingId;
      }

      // The root cast comes only after all lookups succeed, so a missing child is reported even
      // when the root is not a LinearLayout, which fails here with ClassCastException.
      return new MyboardingpassesBinding((LinearLayout) rootView, betaList, betaTrial, containerList,
          coverFlow, coverFlowForAccessibility, ejHeader, myFlightsButton,
          scrollViewForAccessibility);
    }
    // Converts the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
