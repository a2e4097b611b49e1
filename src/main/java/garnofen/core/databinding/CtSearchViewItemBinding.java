/*
 * Binds the ct_search_view_item layout, whose root is itself a single MaterialTextView. bind does
 * no child lookup, so it fails only when it gets null or a root of another class.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import garnofen.core.R;

import com.google.android.material.textview.MaterialTextView;

public final class CtSearchViewItemBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  /**
   * Same object as rootView: bind passes the root for both constructor arguments.
   */
  @NonNull
  public final MaterialTextView residencyNameTv;

  private CtSearchViewItemBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView residencyNameTv) {
    this.rootView = rootView;
    this.residencyNameTv = residencyNameTv;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CtSearchViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtSearchViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ct_search_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtSearchViewItemBinding bind(@NonNull View rootView) {
    // With no lookups to fail, this explicit check is the only missing-view error; its message is
    // just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    MaterialTextView residencyNameTv = (MaterialTextView) rootView;

    return new CtSearchViewItemBinding((MaterialTextView) rootView, residencyNameTv);
  }
}
