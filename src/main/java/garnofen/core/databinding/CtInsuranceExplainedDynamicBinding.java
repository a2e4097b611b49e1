/*
 * Binds ct_insurance_explained_dynamic, a CoordinatorLayout screen holding a MaterialToolbar, a
 * CTCtaView close control, a divider and two RecyclerViews. The inflate overloads only create the
 * view tree and pass it to bind. bind checks the five children in a fixed order, stops at the
 * first one it cannot find and reports it; otherwise it returns a binding holding all of them
 * together with the root.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;
import garnofen.core.ui.views.basic.CTCtaView;

import com.google.android.material.appbar.MaterialToolbar;

public final class CtInsuranceExplainedDynamicBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CTCtaView closeBtn;

  /**
   * Typed as plain View, so any view class carrying this id passes; bind checks only that it
   * exists.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView linksRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  private CtInsuranceExplainedDynamicBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CTCtaView closeBtn, @NonNull View divider,
      @NonNull RecyclerView linksRecyclerView, @NonNull RecyclerView recyclerView,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.divider = divider;
    this.linksRecyclerView = linksRecyclerView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtInsuranceExplainedDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtInsuranceExplainedDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; a true attachToParent with a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.ct_insurance_explained_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtInsuranceExplainedDynamicBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // With closeBtn present but divider missing, id equals R.id.divider at the break, and that
      // resource name appears in the exception message.
      id = R.id.closeBtn;
      // The assignment casts the found view, so a view with this id that is not a CTCtaView throws
      // a ClassCastException instead of being reported as missing.
      CTCtaView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.linksRecyclerView;
      RecyclerView linksRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (linksRecyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout; any other root type throws
      // here.
      return new CtInsuranceExplainedDynamicBinding((CoordinatorLayout) rootView, closeBtn, divider,
          linksRecyclerView, recyclerView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
