/*
 * Gives typed access to the USP terms row so callers need no findViewById. inflate builds the row
 * unattached, adds it to the parent only on request and passes it to bind. bind checks the
 * divider, the first link and the second link in that order and throws a NullPointerException with
 * the resource name of the first one absent, returning a binding only when all three exist.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;

/**
 * Binds the ct_landing_dynamic_usp_tcs layout: two link texts and the divider between them.
 */
public final class CtLandingDynamicUspTcsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dynamicUspDivider;

  @NonNull
  public final TextView dynamicUspTermsPrivacyLinkOne;

  @NonNull
  public final TextView dynamicUspTermsPrivacyLinkTwo;

  private CtLandingDynamicUspTcsBinding(@NonNull LinearLayout rootView, @NonNull View dynamicUspDivider, @NonNull TextView dynamicUspTermsPrivacyLinkOne, @NonNull TextView dynamicUspTermsPrivacyLinkTwo) {
    this.rootView = rootView;
    this.dynamicUspDivider = dynamicUspDivider;
    this.dynamicUspTermsPrivacyLinkOne = dynamicUspTermsPrivacyLinkOne;
    this.dynamicUspTermsPrivacyLinkTwo = dynamicUspTermsPrivacyLinkTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtLandingDynamicUspTcsBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes a null parent and no attach, so the row comes back
    // standalone and without XML layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtLandingDynamicUspTcsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent but attach false applies its layout parameters to the root while leaving
    // the adding to the explicit addView below; parent must not be null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.ct_landing_dynamic_usp_tcs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtLandingDynamicUspTcsBinding bind(@NonNull View rootView) {
    // id tracks the current lookup, so the exception names the first missing view.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and reaching the throw
    // with id naming that view.
    missingId: {
      id = R.id.dynamicUspDivider;
      View dynamicUspDivider = ViewBindings.findChildViewById(rootView, id);
      if (dynamicUspDivider == null) {
        break missingId;
      }

      id = R.id.dynamicUspTermsPrivacyLinkOne;
      TextView dynamicUspTermsPrivacyLinkOne = ViewBindings.findChildViewById(rootView, id);
      if (dynamicUspTermsPrivacyLinkOne == null) {
        break missingId;
      }

      id = R.id.dynamicUspTermsPrivacyLinkTwo;
      TextView dynamicUspTermsPrivacyLinkTwo = ViewBindings.findChildViewById(rootView, id);
      if (dynamicUspTermsPrivacyLinkTwo == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view whose top element is another type
      // fails with a ClassCastException instead of the missing-view error.
      return new CtLandingDynamicUspTcsBinding((LinearLayout) rootView, dynamicUspDivider, dynamicUspTermsPrivacyLinkOne, dynamicUspTermsPrivacyLinkTwo);
    }
    // getResourceName gives the full name of the failing id, for example
    // garnofen.core:id/dynamicUspDivider when the divider is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
