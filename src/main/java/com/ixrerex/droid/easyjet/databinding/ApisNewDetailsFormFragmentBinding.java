/*
 * Binds the details form layout, whose root is a ScrollView, to five required descendants: a
 * ContactDetailsView, two PersonalDetailsView instances, a CardView and an EJButton. The root is
 * exposed through both getRoot and the scrollView field. inflate creates the view detached and
 * optionally attaches it. bind then resolves each descendant by ID, throwing for the first one
 * missing.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.passenger.apis.view.ContactDetailsView;
import com.ixrerex.droid.easyjet.ui.passenger.apis.view.PersonalDetailsView;
import com.ixrerex.droid.easyjet.ui.widget.EJButton;

public final class ApisNewDetailsFormFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Same object as rootView, because bind fills both from the one root.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ContactDetailsView contactDetails;

  @NonNull
  public final PersonalDetailsView infantDetails;

  @NonNull
  public final CardView infantDetailsLayout;

  @NonNull
  public final PersonalDetailsView personalDetails;

  @NonNull
  public final EJButton submitDetails;

  private ApisNewDetailsFormFragmentBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView scrollView,
      @NonNull ContactDetailsView contactDetails, @NonNull PersonalDetailsView infantDetails,
      @NonNull CardView infantDetailsLayout, @NonNull PersonalDetailsView personalDetails,
      @NonNull EJButton submitDetails) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.contactDetails = contactDetails;
    this.infantDetails = infantDetails;
    this.infantDetailsLayout = infantDetailsLayout;
    this.personalDetails = personalDetails;
    this.submitDetails = submitDetails;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ApisNewDetailsFormFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApisNewDetailsFormFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.apis_new_details_form_fragment, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast before the lookups, so a non-ScrollView root fails with ClassCastException
   * whatever its children. A ScrollView holds at most one direct child, so at most one of these
   * views can sit directly under the root. findChildViewById searches deeper descendants too.
   */
  @NonNull
  public static ApisNewDetailsFormFragmentBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its ID.
    ScrollView scrollView = (ScrollView) rootView;

    int id;
    missingId: {
      id = R.id.contactDetails;
      ContactDetailsView contactDetails = ViewBindings.findChildViewById(rootView, id);
      if (contactDetails == null) {
        break missingId;
      }

      // infantDetails and personalDetails share the PersonalDetailsView type and differ only by
      // ID. If the layout swapped the two IDs, the fields would swap with no error.
      id = R.id.infantDetails;
      PersonalDetailsView infantDetails = ViewBindings.findChildViewById(rootView, id);
      if (infantDetails == null) {
        break missingId;
      }

      id = R.id.infantDetailsLayout;
      CardView infantDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (infantDetailsLayout == null) {
        break missingId;
      }

      id = R.id.personalDetails;
      PersonalDetailsView personalDetails = ViewBindings.findChildViewById(rootView, id);
      if (personalDetails == null) {
        break missingId;
      }

      id = R.id.submitDetails;
      EJButton submitDetails = ViewBindings.findChildViewById(rootView, id);
      if (submitDetails == null) {
        break missingId;
      }

      // rootView and scrollView receive the same object.
      return new ApisNewDetailsFormFragmentBinding((ScrollView) rootView, scrollView,
          contactDetails, infantDetails, infantDetailsLayout, personalDetails, submitDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
