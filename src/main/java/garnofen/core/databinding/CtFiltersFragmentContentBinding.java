/*
 * Binds the ct_filters_fragment_content layout: a LinearLayout whose three children are project
 * view classes for car categories, general filters and price. bind finds them in that order and
 * builds the binding only when all three exist. CtFiltersViewBinding also calls this bind on the
 * view it finds under R.id.filters, so a missing child here surfaces as an exception from that
 * outer bind as well.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;
import garnofen.core.ui.modules.filters.views.CarCategoriesFiltersView;
import garnofen.core.ui.modules.filters.views.GeneralFiltersView;
import garnofen.core.ui.modules.filters.views.PriceFilterView;

public final class CtFiltersFragmentContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CarCategoriesFiltersView carCategoriesView;

  @NonNull
  public final GeneralFiltersView generalFiltersView;

  @NonNull
  public final PriceFilterView priceFilterView;

  private CtFiltersFragmentContentBinding(@NonNull LinearLayout rootView,
      @NonNull CarCategoriesFiltersView carCategoriesView,
      @NonNull GeneralFiltersView generalFiltersView, @NonNull PriceFilterView priceFilterView) {
    this.rootView = rootView;
    this.carCategoriesView = carCategoriesView;
    this.generalFiltersView = generalFiltersView;
    this.priceFilterView = priceFilterView;
  }

  @NonNull
  public static CtFiltersFragmentContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtFiltersFragmentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ct_filters_fragment_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtFiltersFragmentContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.carCategoriesView;
      // findChildViewById is generic in its return type, so each result is assigned straight to
      // the declared view class. A view with this id but a different class fails with
      // ClassCastException at this assignment instead of producing null.
      CarCategoriesFiltersView carCategoriesView = ViewBindings.findChildViewById(rootView, id);
      if (carCategoriesView == null) {
        break missingId;
      }

      id = R.id.generalFiltersView;
      GeneralFiltersView generalFiltersView = ViewBindings.findChildViewById(rootView, id);
      if (generalFiltersView == null) {
        break missingId;
      }

      id = R.id.priceFilterView;
      PriceFilterView priceFilterView = ViewBindings.findChildViewById(rootView, id);
      if (priceFilterView == null) {
        break missingId;
      }

      // rootView must be a LinearLayout. The cast runs only after all three lookups succeed, so a
      // wrong root type is reported as ClassCastException, not as a missing view.
      return new CtFiltersFragmentContentBinding((LinearLayout) rootView, carCategoriesView,
          generalFiltersView, priceFilterView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
