/*
 * Binds the vertical_static_recyclerview layout, a LinearLayout root holding a title text and a
 * RecyclerView. inflate produces the view and passes it to bind, which looks up both IDs and
 * either builds the binding or throws naming the ID that is absent.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class VerticalStaticRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final CustomTextView listTitle;

  @NonNull
  public final RecyclerView recyclerView;

  private VerticalStaticRecyclerviewBinding(@NonNull LinearLayout root,
      @NonNull CustomTextView listTitle, @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.listTitle = listTitle;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static VerticalStaticRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerticalStaticRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only. Attaching is done below, so that bind receives the
    // inflated root rather than parent.
    View root = inflater.inflate(R.layout.vertical_static_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerticalStaticRecyclerviewBinding bind(@NonNull View rootView) {
    int id;
    // listTitle is looked up before recyclerView, so if both are missing the error names
    // listTitle.
    missingId: {
      id = R.id.listTitle;
      CustomTextView listTitle = ViewBindings.findChildViewById(rootView, id);
      if (listTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind needs a view of that class as well as both child
      // IDs.
      return new VerticalStaticRecyclerviewBinding((LinearLayout) rootView, listTitle, recyclerView
          );
    }
    // id still holds the failed lookup's ID here, and its resource name is what the exception
    // message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
