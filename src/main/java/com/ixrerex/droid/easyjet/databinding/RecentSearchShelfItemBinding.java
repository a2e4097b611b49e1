/*
 * Holds typed references to the child views of the recent search shelf item layout, so callers
 * avoid repeated id lookups. inflate creates the view tree from R.layout.recent_search_shelf_item,
 * adds it to a parent if asked, and hands the root to bind. bind looks up all eight children by id
 * and fails at once if any is absent. Every field is final and set once in the private
 * constructor, so a binding always reflects the view tree it was built from.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class RecentSearchShelfItemBinding implements ViewBinding {
  /**
   * The inflated or supplied root, returned by getRoot. bind casts it to ConstraintLayout, so a
   * root of any other type fails there with a ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final CustomTextView recentSearchItemDateText;

  public final AppCompatImageView recentSearchItemDeleteIcon;

  public final AppCompatImageView recentSearchItemImageView;

  public final CustomTextView recentSearchItemPaxDetailsAdultsText;

  public final CustomTextView recentSearchItemPaxDetailsChildrenInfantsText;

  public final AppCompatImageView recentSearchItemPaxDetailsIcon;

  public final LinearLayoutCompat recentSearchItemTextParent;

  public final CustomTextView recentSearchItemTitle;

  /**
   * Private so that instances only come from bind, which reaches this call only after every child
   * lookup has returned a non-null view.
   */
  private RecentSearchShelfItemBinding(ConstraintLayout rootView,
      CustomTextView recentSearchItemDateText,
      AppCompatImageView recentSearchItemDeleteIcon,
      AppCompatImageView recentSearchItemImageView,
      CustomTextView recentSearchItemPaxDetailsAdultsText,
      CustomTextView recentSearchItemPaxDetailsChildrenInfantsText,
      AppCompatImageView recentSearchItemPaxDetailsIcon,
      LinearLayoutCompat recentSearchItemTextParent,
      CustomTextView recentSearchItemTitle) {
    this.rootView = rootView;
    this.recentSearchItemDateText = recentSearchItemDateText;
    this.recentSearchItemDeleteIcon = recentSearchItemDeleteIcon;
    this.recentSearchItemImageView = recentSearchItemImageView;
    this.recentSearchItemPaxDetailsAdultsText = recentSearchItemPaxDetailsAdultsText;
    this.recentSearchItemPaxDetailsChildrenInfantsText = recentSearchItemPaxDetailsChildrenInfantsText;
    this.recentSearchItemPaxDetailsIcon = recentSearchItemPaxDetailsIcon;
    this.recentSearchItemTextParent = recentSearchItemTextParent;
    this.recentSearchItemTitle = recentSearchItemTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentSearchShelfItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached; the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentSearchShelfItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is always deferred (false) and done by addView below, so the root itself is what
    // gets bound, attached or not. When attachToParent is true, parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.recent_search_shelf_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentSearchShelfItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing child view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still
    // naming the view that was not found; reaching the return means all eight views exist.
    missingId: {
      id = R.id.recentSearchItemDateText;
      // findChildViewById searches the children of the root and their subtrees, not the root
      // itself, and returns null when no view with this id exists there.
      CustomTextView recentSearchItemDateText = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchItemDateText == null) {
        break missingId;
      }

      id = R.id.recentSearchItemDeleteIcon;
      AppCompatImageView recentSearchItemDeleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchItemDeleteIcon == null) {
        break missingId;
      }

      id = R.id.recentSearchItemImageView;
      AppCompatImageView recentSearchItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchItemImageView == null) {
        break missingId;
      }

      id = R.id.recentSearchItemPaxDetailsAdultsText;
      CustomTextView recentSearchItemPaxDetailsAdultsText = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchItemPaxDetailsAdultsText == null) {
        break missingId;
      }

      id = R.id.recentSearchItemPaxDetailsChildrenInfantsText;
      CustomTextView recentSearchItemPaxDetailsChildrenInfantsText = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchItemPaxDetailsChildrenInfantsText == null) {
        break missingId;
      }

      id = R.id.recentSearchItemPaxDetailsIcon;
      AppCompatImageView recentSearchItemPaxDetailsIcon = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchItemPaxDetailsIcon == null) {
        break missingId;
      }

      id = R.id.recentSearchItemTextParent;
      LinearLayoutCompat recentSearchItemTextParent = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchItemTextParent == null) {
        break missingId;
      }

      id = R.id.recentSearchItemTitle;
      CustomTextView recentSearchItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchItemTitle == null) {
        break missingId;
      }

      // The order of the lookups above decides which id is reported when several views are
      // missing: if both the date text and the title are absent, only the date text id appears in
      // the message.
      return new RecentSearchShelfItemBinding((ConstraintLayout) rootView, recentSearchItemDateText,
          recentSearchItemDeleteIcon, recentSearchItemImageView,
          recentSearchItemPaxDetailsAdultsText, recentSearchItemPaxDetailsChildrenInfantsText,
          recentSearchItemPaxDetailsIcon, recentSearchItemTextParent, recentSearchItemTitle);
    }
    // getResourceName turns the numeric id into its full resource name (package, type and entry),
    // which makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
