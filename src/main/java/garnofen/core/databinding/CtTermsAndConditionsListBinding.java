/*
 * Binds the ct_terms_and_conditions_list layout: a CoordinatorLayout root with a RecyclerView, a
 * MaterialToolbar and a loading ProgressBar. Both inflate overloads route to bind, which finds the
 * three children by ID and constructs the binding, or throws an exception naming the first ID not
 * found. Field names are camel-case forms of the IDs, so conditions_recycler maps to
 * conditionsRecycler and conditions_toolbar maps to conditionsToolbar, while loadingProgress keeps
 * its name.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;

import com.google.android.material.appbar.MaterialToolbar;

public final class CtTermsAndConditionsListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView conditionsRecycler;

  @NonNull
  public final MaterialToolbar conditionsToolbar;

  @NonNull
  public final ProgressBar loadingProgress;

  private CtTermsAndConditionsListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView conditionsRecycler, @NonNull MaterialToolbar conditionsToolbar,
      @NonNull ProgressBar loadingProgress) {
    this.rootView = rootView;
    this.conditionsRecycler = conditionsRecycler;
    this.conditionsToolbar = conditionsToolbar;
    this.loadingProgress = loadingProgress;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtTermsAndConditionsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtTermsAndConditionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached. Attaching, when requested, is done by the addView below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.ct_terms_and_conditions_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtTermsAndConditionsListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.conditions_recycler;
      // findChildViewById searches only the root's descendants, so a view with this ID on the root
      // itself would not be found.
      RecyclerView conditionsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (conditionsRecycler == null) {
        break missingId;
      }

      id = R.id.conditions_toolbar;
      MaterialToolbar conditionsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (conditionsToolbar == null) {
        break missingId;
      }

      id = R.id.loadingProgress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout, matching the return type of getRoot; any other root
      // type throws ClassCastException.
      return new CtTermsAndConditionsListBinding((CoordinatorLayout) rootView, conditionsRecycler,
          conditionsToolbar, loadingProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
