/*
 * Binds a layout whose LinearLayout root holds a disclaimer text, a toolbar and a RecyclerView,
 * giving callers typed, final references to them. Both inflate overloads build the view tree and
 * pass its root to bind, which can also be called on a tree inflated elsewhere. bind looks up the
 * three children by id in a fixed order and stops at the first missing one.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

/**
 * ViewBinding implementation for {@code ct_residency_selector_view.xml}
 */
public final class CtResidencySelectorViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView disclaimerText;

  @NonNull
  public final MaterialToolbar provinceSearchToolbar;

  @NonNull
  public final RecyclerView residencyRecyclerView;

  private CtResidencySelectorViewBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView disclaimerText, @NonNull MaterialToolbar provinceSearchToolbar,
      @NonNull RecyclerView residencyRecyclerView) {
    this.rootView = rootView;
    this.disclaimerText = disclaimerText;
    this.provinceSearchToolbar = provinceSearchToolbar;
    this.residencyRecyclerView = residencyRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtResidencySelectorViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtResidencySelectorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params. Attaching is
    // done by hand below so that bind always gets the layout's own root rather than the parent. A
    // true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.ct_residency_selector_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtResidencySelectorViewBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.disclaimerText;
      MaterialTextView disclaimerText = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerText == null) {
        break missingId;
      }

      id = R.id.provinceSearchToolbar;
      MaterialToolbar provinceSearchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (provinceSearchToolbar == null) {
        break missingId;
      }

      id = R.id.residencyRecyclerView;
      RecyclerView residencyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (residencyRecyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout, even when all
      // three children were found.
      return new CtResidencySelectorViewBinding((LinearLayout) rootView, disclaimerText,
          provinceSearchToolbar, residencyRecyclerView);
    }
    // Reached only through a break, when id holds the first lookup that returned null. For
    // example, with the toolbar absent, id is R.id.provinceSearchToolbar and the disclaimer text
    // found before it is dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
