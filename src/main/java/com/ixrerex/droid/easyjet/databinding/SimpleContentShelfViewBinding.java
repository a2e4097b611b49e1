/*
 * Gives typed access to a content shelf: a title above a horizontally scrolling row. inflate loads
 * R.layout.simple_content_shelf_view. bind finds the scroll view, its row of content and the title
 * by ID, and reuses the ConstraintLayout root as container. A missing child stops binding with a
 * NullPointerException naming its ID, and a root of any other type fails at the cast.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class SimpleContentShelfViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself, exposed under a second name; it is not looked up by ID.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  /**
   * The row inside horizontalScrollView where shelf items are placed, found by its own ID.
   */
  @NonNull
  public final LinearLayout scrollableContent;

  @NonNull
  public final CustomTextView title;

  private SimpleContentShelfViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container,
      @NonNull HorizontalScrollView horizontalScrollView,
      @NonNull LinearLayout scrollableContent, @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.container = container;
    this.horizontalScrollView = horizontalScrollView;
    this.scrollableContent = scrollableContent;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleContentShelfViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleContentShelfViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.simple_content_shelf_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleContentShelfViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.scrollableContent;
      LinearLayout scrollableContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollableContent == null) {
        break missingId;
      }

      // The root doubles as container. The cast does not change id, so a failure in the title
      // lookup that follows still reports R.id.title.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView and container are the same object passed twice, so getRoot() and container always
      // refer to one view.
      return new SimpleContentShelfViewBinding((ConstraintLayout) rootView, container,
          horizontalScrollView, scrollableContent, title);
    }
    // id holds whichever of R.id.horizontalScrollView, R.id.scrollableContent or R.id.title was
    // last tried, which is the one that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
