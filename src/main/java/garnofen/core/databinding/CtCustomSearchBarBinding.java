/*
 * Binds the ct_custom_search_bar layout: a CardView root holding a back-arrow image and a
 * TextInputEditText. inflate builds the tree and delegates to bind. bind finds both children by
 * id, in order, and returns an immutable holder. It throws naming the first child that is absent.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;

import com.google.android.material.textfield.TextInputEditText;

public final class CtCustomSearchBarBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final TextInputEditText searchInput;

  @NonNull
  public static CtCustomSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CtCustomSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. The addView below does it, so a null parent with
    // attachToParent true throws.
    View root = inflater.inflate(R.layout.ct_custom_search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private CtCustomSearchBarBinding(@NonNull CardView rootView, @NonNull ImageView backArrow,
      @NonNull TextInputEditText searchInput) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.searchInput = searchInput;
  }

  @NonNull
  public static CtCustomSearchBarBinding bind(@NonNull View rootView) {
    // The last id looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.backArrow;
      // backArrow is searched first. If both children are absent, the error names backArrow and
      // searchInput is never looked up.
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.searchInput;
      TextInputEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      // The cast accepts any CardView root, including subclasses such as MaterialCardView. Other
      // root types throw ClassCastException.
      return new CtCustomSearchBarBinding((CardView) rootView, backArrow, searchInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
