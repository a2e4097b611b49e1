/*
 * Binds the activity layout under a ConstraintLayout root. bind fetches five required children in
 * a fixed order: contentView, doneButton, ejPlusPassengerListView, ejPlusToolbar and title. It
 * stops at the first one that is absent. The view found for ejPlusToolbar is wrapped in its own
 * MenuToolbarBinding, and then the whole set goes to the private constructor. Callers reach each
 * view through the public fields and the root through getRoot.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;

public final class EjPlusActivityBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final ScrollView contentView;

  @NonNull
  public final com.ixrerex.droid.easyjet.ui.widget.CustomButton doneButton;

  @NonNull
  public final com.ixrerex.droid.easyjet.ui.user.ejplus.view.EjPlusPassengerListView ejPlusPassengerListView;

  /**
   * A nested binding rather than a plain view; its root is the child found under
   * R.id.ejPlusToolbar.
   */
  @NonNull
  public final MenuToolbarBinding ejPlusToolbar;

  @NonNull
  public final com.ixrerex.droid.easyjet.ui.widget.CustomTextView title;

  private EjPlusActivityBinding(@NonNull
      androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull ScrollView contentView,
      @NonNull com.ixrerex.droid.easyjet.ui.widget.CustomButton doneButton,
      @NonNull com.ixrerex.droid.easyjet.ui.user.ejplus.view.EjPlusPassengerListView ejPlusPassengerListView,
      @NonNull MenuToolbarBinding ejPlusToolbar,
      @NonNull com.ixrerex.droid.easyjet.ui.widget.CustomTextView title) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.doneButton = doneButton;
    this.ejPlusPassengerListView = ejPlusPassengerListView;
    this.ejPlusToolbar = ejPlusToolbar;
    this.title = title;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EjPlusActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only for layout parameters; attaching happens afterwards
   * through addView. So attachToParent true requires a non-null parent.
   */
  @NonNull
  public static EjPlusActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ej_plus_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EjPlusActivityBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before every lookup, a break leaves id at the first missing view. For
    // example, if doneButton is absent, id equals R.id.doneButton and the exception message
    // carries that resource name.
    missingId: {
      id = R.id.contentView;
      ScrollView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.doneButton;
      com.ixrerex.droid.easyjet.ui.widget.CustomButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.ejPlusPassengerListView;
      com.ixrerex.droid.easyjet.ui.user.ejplus.view.EjPlusPassengerListView ejPlusPassengerListView = ViewBindings.findChildViewById(rootView, id);
      if (ejPlusPassengerListView == null) {
        break missingId;
      }

      id = R.id.ejPlusToolbar;
      // Looked up as a plain View because what is needed here is only the root to pass into
      // MenuToolbarBinding.bind.
      View ejPlusToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ejPlusToolbar == null) {
        break missingId;
      }
      // The nested bind runs only after the toolbar view was found. Any exception it throws
      // propagates out of this method unchanged.
      MenuToolbarBinding binding_ejPlusToolbar = MenuToolbarBinding.bind(ejPlusToolbar);

      id = R.id.title;
      com.ixrerex.droid.easyjet.ui.widget.CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only here, after all five lookups have succeeded, so a root of the wrong
      // type fails with a ClassCastException.
      return new EjPlusActivityBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          contentView, doneButton, ejPlusPassengerListView, binding_ejPlusToolbar, title);
    }
    // Resolves the numeric ID to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
