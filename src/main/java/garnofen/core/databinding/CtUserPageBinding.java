/*
 * Binds the ct_user_page layout: a CoordinatorLayout root holding a fragment container, an
 * included block of driver fields, a NestedScrollView, a MaterialToolbar and a submit
 * MaterialButton. inflate and bind work as in the other bindings, except for the included block.
 * That block is bound by handing its view to CtLeadDriverDetailsConstraintBinding.bind, so
 * driverFields is itself a binding rather than a View. A missing direct child surfaces as a
 * NullPointerException that names its ID.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class CtUserPageBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FragmentContainerView basketSummaryFragment;

  /**
   * A nested binding for the included layout; its own views are reached through its fields, not
   * through this class.
   */
  @NonNull
  public final CtLeadDriverDetailsConstraintBinding driverFields;

  @NonNull
  public final NestedScrollView nsvUserDetails;

  @NonNull
  public final MaterialToolbar userPageFieldsToolbar;

  @NonNull
  public final MaterialButton userSubmit;

  private CtUserPageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FragmentContainerView basketSummaryFragment,
      @NonNull CtLeadDriverDetailsConstraintBinding driverFields,
      @NonNull NestedScrollView nsvUserDetails, @NonNull MaterialToolbar userPageFieldsToolbar,
      @NonNull MaterialButton userSubmit) {
    this.rootView = rootView;
    this.basketSummaryFragment = basketSummaryFragment;
    this.driverFields = driverFields;
    this.nsvUserDetails = nsvUserDetails;
    this.userPageFieldsToolbar = userPageFieldsToolbar;
    this.userSubmit = userSubmit;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtUserPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtUserPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ct_user_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtUserPageBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.basketSummaryFragment;
      FragmentContainerView basketSummaryFragment = ViewBindings.findChildViewById(rootView, id);
      if (basketSummaryFragment == null) {
        break missingId;
      }

      id = R.id.driverFields;
      // Typed as a plain View because only its presence is checked here; the nested bind below
      // gives typed access to its children.
      View driverFields = ViewBindings.findChildViewById(rootView, id);
      if (driverFields == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything it throws escapes bind before
      // nsvUserDetails, the toolbar or the submit button are checked.
      CtLeadDriverDetailsConstraintBinding binding_driverFields = CtLeadDriverDetailsConstraintBinding.bind(driverFields);

      id = R.id.nsvUserDetails;
      NestedScrollView nsvUserDetails = ViewBindings.findChildViewById(rootView, id);
      if (nsvUserDetails == null) {
        break missingId;
      }

      // The snake-case ID user_page_fields_toolbar maps to the camel-case field
      // userPageFieldsToolbar, and user_submit maps to userSubmit the same way.
      id = R.id.user_page_fields_toolbar;
      MaterialToolbar userPageFieldsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (userPageFieldsToolbar == null) {
        break missingId;
      }

      id = R.id.user_submit;
      MaterialButton userSubmit = ViewBindings.findChildViewById(rootView, id);
      if (userSubmit == null) {
        break missingId;
      }

      // The constructor stores the nested binding in driverFields, not the raw included view.
      return new CtUserPageBinding((CoordinatorLayout) rootView, basketSummaryFragment,
          binding_driverFields, nsvUserDetails, userPageFieldsToolbar, userSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
