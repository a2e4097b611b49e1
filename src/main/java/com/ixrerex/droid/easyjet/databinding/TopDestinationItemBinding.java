/*
 * Binds the top destination list item, a LinearLayout root with an airport text and an image. bind
 * looks up the two children. The third field, destinationItemLayout, is not a lookup but the root
 * itself cast to LinearLayout, so only two ids can ever appear in the missing-view error.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class TopDestinationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView destinationAirport;

  @NonNull
  public final ImageView destinationImage;

  @NonNull
  public final LinearLayout destinationItemLayout;

  private TopDestinationItemBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView destinationAirport, @NonNull ImageView destinationImage,
      @NonNull LinearLayout destinationItemLayout) {
    this.rootView = rootView;
    this.destinationAirport = destinationAirport;
    this.destinationImage = destinationImage;
    this.destinationItemLayout = destinationItemLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopDestinationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopDestinationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params; the explicit addView below attaches and needs parent
    // non-null.
    View root = inflater.inflate(R.layout.top_destination_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopDestinationItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, named in the error if it is missing.
    int id;
    missingId: {
      // The airport text is checked before the image; if both are missing, the error names
      // destinationAirport.
      id = R.id.destinationAirport;
      CustomTextView destinationAirport = ViewBindings.findChildViewById(rootView, id);
      if (destinationAirport == null) {
        break missingId;
      }

      id = R.id.destinationImage;
      ImageView destinationImage = ViewBindings.findChildViewById(rootView, id);
      if (destinationImage == null) {
        break missingId;
      }

      // This is the root itself, not a child lookup. No id is set, so this step can fail only by
      // ClassCastException, never by the missing-id path.
      LinearLayout destinationItemLayout = (LinearLayout) rootView;

      // rootView is passed twice, once as root and once as destinationItemLayout, so getRoot() and
      // destinationItemLayout refer to the same view.
      return new TopDestinationItemBinding((LinearLayout) rootView, destinationAirport,
          destinationImage, destinationItemLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
