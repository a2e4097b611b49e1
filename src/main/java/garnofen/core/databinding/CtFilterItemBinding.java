/*
 * Wraps the ct_filter_item layout in an object whose public fields point straight at its children:
 * a ConstraintLayout root holding a MaterialCheckBox, a name TextView and an ImageView. inflate
 * creates the layout and delegates to bind. bind resolves the three children in a fixed order and
 * builds the instance only once all three are present; otherwise it throws before any object is
 * built.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;

import com.google.android.material.checkbox.MaterialCheckBox;

public final class CtFilterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox filterItemCheckbox;

  @NonNull
  public final TextView filterItemName;

  @NonNull
  public final ImageView imageView;

  private CtFilterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox filterItemCheckbox, @NonNull TextView filterItemName,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.filterItemCheckbox = filterItemCheckbox;
    this.filterItemName = filterItemName;
    this.imageView = imageView;
  }

  @NonNull
  public static CtFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ct_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtFilterItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Resource ids are snake_case here while the fields are camelCase, so filter_item_checkbox
      // fills filterItemCheckbox. Renaming the id in the layout changes the R.id constant this
      // line depends on.
      id = R.id.filter_item_checkbox;
      MaterialCheckBox filterItemCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (filterItemCheckbox == null) {
        break missingId;
      }

      id = R.id.filter_item_name;
      TextView filterItemName = ViewBindings.findChildViewById(rootView, id);
      if (filterItemName == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all three children are found. A root of
      // another type that has the right children therefore fails with ClassCastException rather
      // than the missing-view message.
      return new CtFilterItemBinding((ConstraintLayout) rootView, filterItemCheckbox,
          filterItemName, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
