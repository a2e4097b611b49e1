/*
 * Gives typed access to the landing header: a LinearLayout root holding one TextView, searchTv.
 * inflate builds it unattached and adds it to the parent only when asked, then bind looks up
 * searchTv and either wraps both views or throws a NullPointerException naming the missing id.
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
 * Binds the ct_landing_header_view layout: the search text that opens the search.
 */
public final class CtLandingHeaderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView searchTv;

  private CtLandingHeaderViewBinding(@NonNull LinearLayout rootView, @NonNull TextView searchTv) {
    this.rootView = rootView;
    this.searchTv = searchTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtLandingHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach returns the header standalone, without the layout parameters a
    // parent would supply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtLandingHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false applies its layout parameters to the root but leaves
    // the adding to the explicit addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.ct_landing_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtLandingHeaderViewBinding bind(@NonNull View rootView) {
    // id tracks the current lookup, so the exception names the first missing view.
    int id;
    missingId: {
      id = R.id.searchTv;
      TextView searchTv = ViewBindings.findChildViewById(rootView, id);
      if (searchTv == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the view passed in is not a LinearLayout, even
      // when searchTv was found.
      return new CtLandingHeaderViewBinding((LinearLayout) rootView, searchTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
