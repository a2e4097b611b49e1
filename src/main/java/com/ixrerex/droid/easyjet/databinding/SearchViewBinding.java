/*
 * Binds the search view layout, a LinearLayout holding a text input and a clear button. inflate
 * creates the tree and passes its root to bind. bind resolves the clear button first and then the
 * text field, and throws a NullPointerException with the resource name of the first one missing.
 * The root and both child fields are final and set only through the private constructor.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextInputEditText;

public final class SearchViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppCompatImageButton searchClearButton;

  public final CustomTextInputEditText searchText;

  private SearchViewBinding(LinearLayout rootView,
      AppCompatImageButton searchClearButton,
      CustomTextInputEditText searchText) {
    this.rootView = rootView;
    this.searchClearButton = searchClearButton;
    this.searchText = searchText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent fixed to false keeps the returned root as the layout's own
    // root view. It is added to parent afterwards only on request, and then parent must not be
    // null.
    View root = inflater.inflate(R.layout.search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing child view can be reported by name.
    int id;
    missingId: {
      id = R.id.searchClearButton;
      AppCompatImageButton searchClearButton = ViewBindings.findChildViewById(rootView, id);
      if (searchClearButton == null) {
        break missingId;
      }

      id = R.id.searchText;
      CustomTextInputEditText searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new SearchViewBinding((LinearLayout) rootView, searchClearButton, searchText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
