/*
 * Binds the search bar layout, a LinearLayout root with a back button, a title, a search icon
 * button and a search view. inflate creates it from R.layout.search_bar and hands the root to
 * bind, which resolves four children by id and uses the root itself as the container field. Any
 * missing child ends binding with a NullPointerException that names it.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomSearchView;

public final class SearchBarBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppCompatImageButton backButton;

  /**
   * Refers to the same object as rootView; both fields are set from the one root view.
   */
  public final LinearLayout container;

  public final TextView searchBarTitle;

  public final AppCompatImageButton searchIcon;

  public final CustomSearchView searchView;

  private SearchBarBinding(LinearLayout rootView,
      AppCompatImageButton backButton, LinearLayout container,
      TextView searchBarTitle, AppCompatImageButton searchIcon,
      CustomSearchView searchView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.container = container;
    this.searchBarTitle = searchBarTitle;
    this.searchIcon = searchIcon;
    this.searchView = searchView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing child view can be reported by name.
    int id;
    missingId: {
      id = R.id.backButton;
      AppCompatImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // The container is the root view itself, so it is taken by a cast instead of a child lookup,
      // which only searches below the root. id is not updated here because no lookup is made that
      // could come back null.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.searchBarTitle;
      TextView searchBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchBarTitle == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      AppCompatImageButton searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.searchView;
      CustomSearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // The root appears twice among the arguments: once as rootView and once as container, both
      // the same LinearLayout.
      return new SearchBarBinding((LinearLayout) rootView, backButton, container, searchBarTitle,
          searchIcon, searchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
