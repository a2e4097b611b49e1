/*
 * Holds typed references to a price view and a title view found under a given root, so callers
 * read them as fields instead of looking them up by id. bind finds both children and throws a
 * NullPointerException naming the first id it cannot find. inflate requires a parent and binds
 * against that parent itself, so getRoot returns the parent.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class ViewFlightExtrasTotalItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CustomTextView price;

  @NonNull
  public final CustomTextView title;

  private ViewFlightExtrasTotalItemBinding(@NonNull View rootView, @NonNull CustomTextView price,
      @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.price = price;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFlightExtrasTotalItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor call. id still holds the
    // id being searched when the jump happens, so the error names that view.
    missingId: {
      id = R.id.price;
      CustomTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewFlightExtrasTotalItemBinding(rootView, price, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewFlightExtrasTotalItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this inflate overload attaches the content to parent, so bind
    // searches parent's descendants.
    inflater.inflate(R.layout.view_flight_extras_total_item, parent);
    return ViewFlightExtrasTotalItemBinding.bind(parent);
  }
}
