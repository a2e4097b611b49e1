/*
 * Binds the views of the fragment_searchable_list_picker layout to typed fields: a
 * CustomSearchBar, a ListView, and an empty-search LinearLayout with its CustomTextView, all under
 * a LinearLayout root. Callers use inflate, which builds the view tree and passes its root to
 * bind, or call bind directly on a root inflated elsewhere. bind checks each of the four children
 * by id and throws on the first one missing, so every field of an instance it returns is non-null.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomSearchBar;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class FragmentSearchableListPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptySearchLayout;

  @NonNull
  public final CustomTextView emptySearchTextView;

  @NonNull
  public final ListView itemListView;

  @NonNull
  public final CustomSearchBar searchBar;

  private FragmentSearchableListPickerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptySearchLayout, @NonNull CustomTextView emptySearchTextView,
      @NonNull ListView itemListView, @NonNull CustomSearchBar searchBar) {
    this.rootView = rootView;
    this.emptySearchLayout = emptySearchLayout;
    this.emptySearchTextView = emptySearchTextView;
    this.itemListView = itemListView;
    this.searchBar = searchBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchableListPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchableListPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false while still passing parent lets parent supply layout
    // params for the root, and addView below then attaches it; when attachToParent is true, parent
    // must not be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_searchable_list_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchableListPickerBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.emptySearchLayout;
      LinearLayout emptySearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptySearchLayout == null) {
        break missingId;
      }

      id = R.id.emptySearchTextView;
      CustomTextView emptySearchTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptySearchTextView == null) {
        break missingId;
      }

      id = R.id.itemListView;
      ListView itemListView = ViewBindings.findChildViewById(rootView, id);
      if (itemListView == null) {
        break missingId;
      }

      id = R.id.searchBar;
      CustomSearchBar searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when all four
      // children were found.
      return new FragmentSearchableListPickerBinding((LinearLayout) rootView, emptySearchLayout,
          emptySearchTextView, itemListView, searchBar);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
