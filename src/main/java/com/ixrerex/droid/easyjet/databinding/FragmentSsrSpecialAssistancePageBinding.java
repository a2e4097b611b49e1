/*
 * Binds the fragment_ssr_special_assistance_page layout, rooted in a ConstraintLayout, to a
 * CardView, a passenger name title and a FragmentSsrSpecialAssistanceListViewBinding for the list
 * view the page includes. inflate builds the tree and hands its root to bind. bind finds the card,
 * then the included view, whose children it binds through that class's own bind, then the title. A
 * missing view at either level throws.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class FragmentSsrSpecialAssistancePageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * Nested binding whose getRoot is the view found under
   * R.id.fragmentSsrSpecialAssistanceListView, giving typed access to the included layout's button
   * and radio buttons.
   */
  @NonNull
  public final FragmentSsrSpecialAssistanceListViewBinding fragmentSsrSpecialAssistanceListView;

  @NonNull
  public final CustomTextView passengerNameTitle;

  private FragmentSsrSpecialAssistancePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView,
      @NonNull FragmentSsrSpecialAssistanceListViewBinding fragmentSsrSpecialAssistanceListView,
      @NonNull CustomTextView passengerNameTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.fragmentSsrSpecialAssistanceListView = fragmentSsrSpecialAssistanceListView;
    this.passengerNameTitle = passengerNameTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSsrSpecialAssistancePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSsrSpecialAssistancePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params; addView attaches, so with attachToParent
    // true a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_ssr_special_assistance_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSsrSpecialAssistancePageBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The field is cardView but the id looked up is R.id.cardViewId, so a missing card is
      // reported under that id's name.
      id = R.id.cardViewId;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.fragmentSsrSpecialAssistanceListView;
      View fragmentSsrSpecialAssistanceListView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSsrSpecialAssistanceListView == null) {
        break missingId;
      }
      // The nested bind runs before the title is checked. If an inner view is missing, it throws
      // its own NullPointerException naming the inner id, which leaves this method uncaught. It
      // also throws ClassCastException if the included view is not a ConstraintLayout.
      FragmentSsrSpecialAssistanceListViewBinding binding_fragmentSsrSpecialAssistanceListView = FragmentSsrSpecialAssistanceListViewBinding.bind(fragmentSsrSpecialAssistanceListView);

      id = R.id.passengerNameTitle;
      CustomTextView passengerNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (passengerNameTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentSsrSpecialAssistancePageBinding((ConstraintLayout) rootView, cardView,
          binding_fragmentSsrSpecialAssistanceListView, passengerNameTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
