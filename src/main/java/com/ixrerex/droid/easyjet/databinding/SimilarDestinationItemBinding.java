/*
 * Gives typed access to one similar-destination item. inflate loads
 * R.layout.similar_destination_item, and bind finds the airport text and the image by ID, failing
 * with a NullPointerException that names the first ID not found. The LinearLayout root is returned
 * by getRoot and is also exposed as itemLayout.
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

public final class SimilarDestinationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView destinationAirport;

  @NonNull
  public final ImageView destinationImage;

  /**
   * Same object as the root view, not a child found by ID.
   */
  @NonNull
  public final LinearLayout itemLayout;

  private SimilarDestinationItemBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView destinationAirport, @NonNull ImageView destinationImage,
      @NonNull LinearLayout itemLayout) {
    this.rootView = rootView;
    this.destinationAirport = destinationAirport;
    this.destinationImage = destinationImage;
    this.itemLayout = itemLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimilarDestinationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimilarDestinationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.similar_destination_item, parent, false);
    // The root is added only after inflating unattached, so bind below always receives the item
    // layout rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimilarDestinationItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      // No lookup is needed because the root is the item layout, so this step cannot fail and
      // leaves id unchanged.
      LinearLayout itemLayout = (LinearLayout) rootView;

      return new SimilarDestinationItemBinding((LinearLayout) rootView, destinationAirport,
          destinationImage, itemLayout);
    }
    // Reached only through a break, when id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
