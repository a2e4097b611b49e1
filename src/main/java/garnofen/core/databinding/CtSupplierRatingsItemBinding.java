/*
 * Binds the ct_supplier_ratings_item layout, a ConstraintLayout holding a ProgressBar and two
 * TextViews named title and value. Both inflate overloads lead into bind. bind finds the three
 * children by ID in a fixed order and either returns a binding holding them or throws an exception
 * naming the first one that is absent.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;

public final class CtSupplierRatingsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  private CtSupplierRatingsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressIndicator, @NonNull TextView title, @NonNull TextView value) {
    this.rootView = rootView;
    this.progressIndicator = progressIndicator;
    this.title = title;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtSupplierRatingsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtSupplierRatingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. When attachToParent is true, the root is added afterwards with
    // addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.ct_supplier_ratings_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtSupplierRatingsItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.progressIndicator;
      ProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The root must be the ConstraintLayout that the layout declares; getRoot returns it with
      // that type.
      return new CtSupplierRatingsItemBinding((ConstraintLayout) rootView, progressIndicator, title,
          value);
    }
    // For example, with progressIndicator and title found but value absent, id equals R.id.value
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
