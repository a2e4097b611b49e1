/*
 * Binds a layout whose views are inflated straight into a parent the caller supplies, so that
 * parent becomes the binding's root, typed only as View. Only the two-argument inflate exists, and
 * it needs a real parent. bind then searches that parent for the added-member list view and the
 * button.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.booking.payment.checkout.ejplus.addedcheckoutview.EjPlusAddedCheckoutListView;
import com.ixrerex.droid.easyjet.ui.widget.CustomImageButton;

public final class EjplusCheckoutViewBinding implements ViewBinding {
  /**
   * Typed as View because the root is whatever parent was passed in, not a view created from this
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final EjPlusAddedCheckoutListView ejPlusAddedMemberListView;

  @NonNull
  public final CustomImageButton ejPlusButton;

  private EjplusCheckoutViewBinding(@NonNull View rootView,
      @NonNull EjPlusAddedCheckoutListView ejPlusAddedMemberListView,
      @NonNull CustomImageButton ejPlusButton) {
    this.rootView = rootView;
    this.ejPlusAddedMemberListView = ejPlusAddedMemberListView;
    this.ejPlusButton = ejPlusButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EjplusCheckoutViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This guard is needed because the parent is both the inflation target and the root handed to
    // bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument LayoutInflater.inflate attaches the new views to parent, so they join
    // parent's existing children.
    inflater.inflate(R.layout.ejplus_checkout_view, parent);
    // The parent is bound, not the inflated view. Lookups search the parent's whole subtree, so if
    // parent already holds a view with either ID, that view may be the one found.
    return bind(parent);
  }

  @NonNull
  public static EjplusCheckoutViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ejPlusAddedMemberListView;
      EjPlusAddedCheckoutListView ejPlusAddedMemberListView = ViewBindings.findChildViewById(rootView, id);
      if (ejPlusAddedMemberListView == null) {
        break missingId;
      }

      id = R.id.ejPlusButton;
      CustomImageButton ejPlusButton = ViewBindings.findChildViewById(rootView, id);
      if (ejPlusButton == null) {
        break missingId;
      }

      // rootView is stored uncast, so any view type can serve as the root here.
      return new EjplusCheckoutViewBinding(rootView, ejPlusAddedMemberListView, ejPlusButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
