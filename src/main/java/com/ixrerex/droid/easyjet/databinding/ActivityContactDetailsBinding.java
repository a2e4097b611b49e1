/*
 * Binds the contact details screen: a ScrollView, an included toolbar wrapped in a ToolbarBinding,
 * a ContactDetailsView and a submit button under a LinearLayout root. The inflate overloads end in
 * bind, which resolves the four children in order. bind throws a NullPointerException naming the
 * first id it cannot find.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.passenger.apis.view.ContactDetailsView;
import com.ixrerex.droid.easyjet.ui.widget.CustomButton;

public final class ActivityContactDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollView apisScrollView;

  /**
   * Stored as the included layout's binding, so the toolbar's children are reached through it
   * rather than through this class.
   */
  @NonNull
  public final ToolbarBinding appToolbar;

  @NonNull
  public final ContactDetailsView contactDetails;

  @NonNull
  public final CustomButton submitButton;

  private ActivityContactDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollView apisScrollView, @NonNull ToolbarBinding appToolbar,
      @NonNull ContactDetailsView contactDetails, @NonNull CustomButton submitButton) {
    this.rootView = rootView;
    this.apisScrollView = apisScrollView;
    this.appToolbar = appToolbar;
    this.contactDetails = contactDetails;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the layout itself is returned; the add below needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_contact_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The ids here use snake case (apis_scroll_view, app_toolbar) unlike the field names, so
      // renaming an id in the layout means editing these lines.
      id = R.id.apis_scroll_view;
      ScrollView apisScrollView = ViewBindings.findChildViewById(rootView, id);
      if (apisScrollView == null) {
        break missingId;
      }

      id = R.id.app_toolbar;
      View appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }
      // Anything thrown by ToolbarBinding.bind propagates as is; only a null from the lookup above
      // leads to this method's missing-id message.
      ToolbarBinding binding_appToolbar = ToolbarBinding.bind(appToolbar);

      id = R.id.contactDetails;
      ContactDetailsView contactDetails = ViewBindings.findChildViewById(rootView, id);
      if (contactDetails == null) {
        break missingId;
      }

      id = R.id.submitButton;
      CustomButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new ActivityContactDetailsBinding((LinearLayout) rootView, apisScrollView,
          binding_appToolbar, contactDetails, submitButton);
    }
    // Example: if the scroll view and toolbar are present but contactDetails is not, id holds
    // R.id.contactDetails and the message ends with package:id/contactDetails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
