/*
 * Binds the ct_filters_car_categories_view layout, whose root is itself a RecyclerView, so no
 * child lookups are needed. inflate inflates the layout and hands the root to bind, which only
 * checks for null and casts.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import garnofen.core.R;

public final class CtFiltersCarCategoriesViewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView carsFiltersRecycler;

  private CtFiltersCarCategoriesViewBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView carsFiltersRecycler) {
    this.rootView = rootView;
    this.carsFiltersRecycler = carsFiltersRecycler;
  }

  @NonNull
  public static CtFiltersCarCategoriesViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static CtFiltersCarCategoriesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ct_filters_car_categories_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtFiltersCarCategoriesViewBinding bind(@NonNull View rootView) {
    // Unlike the lookup-based bindings, the only failure here is a null root, and it is reported
    // with the parameter name rather than a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView and carsFiltersRecycler end up as the same object, so getRoot() and the field are
    // interchangeable. A root that is not a RecyclerView throws ClassCastException here.
    RecyclerView carsFiltersRecycler = (RecyclerView) rootView;

    return new CtFiltersCarCategoriesViewBinding((RecyclerView) rootView, carsFiltersRecycler);
  }
}
