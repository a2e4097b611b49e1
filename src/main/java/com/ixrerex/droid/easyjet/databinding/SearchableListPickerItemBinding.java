/*
 * Binds one item of a searchable list picker: a LinearLayout root holding a group header (a
 * LinearLayout with its own text), a title, a code text and a divider. inflate builds it from
 * R.layout.searchable_list_picker_item and passes the root to bind. bind resolves the five
 * children in a fixed order and throws a NullPointerException naming the first missing id. Every
 * child is required, so a layout without, for example, the group header cannot be bound by this
 * class.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class SearchableListPickerItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView code;

  /**
   * Typed as plain View, so any view type under this id is accepted.
   */
  public final View divider;

  public final LinearLayout groupHeader;

  /**
   * Looked up from the root rather than from groupHeader, so the match can be any descendant of
   * the root with this id.
   */
  public final CustomTextView groupHeaderText;

  public final CustomTextView title;

  private SearchableListPickerItemBinding(LinearLayout rootView, TextView code,
      View divider, LinearLayout groupHeader,
      CustomTextView groupHeaderText, CustomTextView title) {
    this.rootView = rootView;
    this.code = code;
    this.divider = divider;
    this.groupHeader = groupHeader;
    this.groupHeaderText = groupHeaderText;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchableListPickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchableListPickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.searchable_list_picker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchableListPickerItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing child view can be reported by name.
    int id;
    missingId: {
      id = R.id.code;
      TextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.group_header;
      LinearLayout groupHeader = ViewBindings.findChildViewById(rootView, id);
      if (groupHeader == null) {
        break missingId;
      }

      id = R.id.group_header_text;
      CustomTextView groupHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (groupHeaderText == null) {
        break missingId;
      }

      // R.id.title is also looked up by the restricted seat dialog binding; the lookup is scoped
      // to this root, so only this item's title is found.
      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; groupHeader is a separate LinearLayout
      // found below it.
      return new SearchableListPickerItemBinding((LinearLayout) rootView, code, divider,
          groupHeader, groupHeaderText, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
