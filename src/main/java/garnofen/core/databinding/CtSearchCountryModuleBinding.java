/*
 * Binds a screen on a ConstraintLayout root that combines a RecyclerView with an included search
 * bar layout. inflate builds the tree and passes it to bind, which finds both by id. bind wraps
 * the found toolbar view in its own CtCustomSearchBarBinding, so callers reach the search bar's
 * children through that nested binding. A missing RecyclerView or toolbar ends binding with an
 * exception naming its id.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;

/**
 * ViewBinding implementation for {@code ct_search_country_module.xml}
 */
public final class CtSearchCountryModuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is a nested binding rather than a View, and it is built from the included layout's root
   * found under R.id.toolbar.
   */
  @NonNull
  public final CtCustomSearchBarBinding toolbar;

  private CtSearchCountryModuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull CtCustomSearchBarBinding toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtSearchCountryModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtSearchCountryModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attaching is done by hand so bind gets this
    // screen's root. attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.ct_search_country_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtSearchCountryModuleBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This is looked up as a plain View because the id belongs to the included layout's root,
      // whose typed children are bound in the next step.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Binding the included layout runs only after its root is found. Any failure inside that
      // call comes from CtCustomSearchBarBinding.bind, not from this method's missing-id path.
      CtCustomSearchBarBinding binding_toolbar = CtCustomSearchBarBinding.bind(toolbar);

      return new CtSearchCountryModuleBinding((ConstraintLayout) rootView, recyclerView,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
