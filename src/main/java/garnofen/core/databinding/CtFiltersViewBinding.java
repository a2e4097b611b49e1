/*
 * Binds ct_filters_view: a CoordinatorLayout with an apply button, a toolbar, a NestedScrollView
 * and a nested filters section. The nested section is not stored as a raw view. Instead it is a
 * CtFiltersFragmentContentBinding, built by calling that class's bind on the view found under
 * R.id.filters, so its three filter views are reached through filters rather than directly.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;
import garnofen.core.ui.views.basic.CTCtaView;

import com.google.android.material.appbar.MaterialToolbar;

public final class CtFiltersViewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CTCtaView ctaApplyButton;

  @NonNull
  public final CtFiltersFragmentContentBinding filters;

  @NonNull
  public final NestedScrollView filtersScrollView;

  @NonNull
  public final MaterialToolbar filtersToolbar;

  private CtFiltersViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CTCtaView ctaApplyButton, @NonNull CtFiltersFragmentContentBinding filters,
      @NonNull NestedScrollView filtersScrollView, @NonNull MaterialToolbar filtersToolbar) {
    this.rootView = rootView;
    this.ctaApplyButton = ctaApplyButton;
    this.filters = filters;
    this.filtersScrollView = filtersScrollView;
    this.filtersToolbar = filtersToolbar;
  }

  @NonNull
  public static CtFiltersViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtFiltersViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ct_filters_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtFiltersViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ctaApplyButton;
      CTCtaView ctaApplyButton = ViewBindings.findChildViewById(rootView, id);
      if (ctaApplyButton == null) {
        break missingId;
      }

      id = R.id.filters;
      // Only presence is checked here; the view's type is left to the nested bind.
      View filters = ViewBindings.findChildViewById(rootView, id);
      if (filters == null) {
        break missingId;
      }
      // The nested bind runs before filtersScrollView and filtersToolbar are looked up. If the
      // nested layout lacks one of its children, the exception comes from
      // CtFiltersFragmentContentBinding with that child's name, and the outer checks below never
      // run.
      CtFiltersFragmentContentBinding binding_filters = CtFiltersFragmentContentBinding.bind(filters);

      id = R.id.filtersScrollView;
      NestedScrollView filtersScrollView = ViewBindings.findChildViewById(rootView, id);
      if (filtersScrollView == null) {
        break missingId;
      }

      id = R.id.filtersToolbar;
      MaterialToolbar filtersToolbar = ViewBindings.findChildViewById(rootView, id);
      if (filtersToolbar == null) {
        break missingId;
      }

      // The stored filters field is the nested binding, whose getRoot() returns the LinearLayout
      // found under R.id.filters.
      return new CtFiltersViewBinding((CoordinatorLayout) rootView, ctaApplyButton,
          binding_filters, filtersScrollView, filtersToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
