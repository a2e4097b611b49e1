/*
 * Wraps one info box item layout, whose LinearLayoutCompat root holds a chevron image, body text,
 * link text and a read-more link layout. Callers either inflate it, detached or added to a parent,
 * or bind an existing root, and every path ends in bind. bind resolves the four views by id in
 * order and builds the holder only when every one is present; otherwise it throws naming the first
 * absent id.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class InfoBoxItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView chevronImage;

  @NonNull
  public final CustomTextView infoBoxBodyText;

  @NonNull
  public final CustomTextView infoBoxLinkText;

  @NonNull
  public final ConstraintLayout infoBoxReadMoreLinkLayout;

  private InfoBoxItemBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView chevronImage,
      @NonNull CustomTextView infoBoxBodyText, @NonNull CustomTextView infoBoxLinkText,
      @NonNull ConstraintLayout infoBoxReadMoreLinkLayout) {
    this.rootView = rootView;
    this.chevronImage = chevronImage;
    this.infoBoxBodyText = infoBoxBodyText;
    this.infoBoxLinkText = infoBoxLinkText;
    this.infoBoxReadMoreLinkLayout = infoBoxReadMoreLinkLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoBoxItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: the returned root has no parent until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoBoxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterward keeps root pointing at the item's own
    // LinearLayoutCompat, which bind casts. Attaching during inflate would return the parent
    // instead. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.info_box_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoBoxItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.chevronImage;
      ImageView chevronImage = ViewBindings.findChildViewById(rootView, id);
      if (chevronImage == null) {
        break missingId;
      }

      id = R.id.infoBoxBodyText;
      CustomTextView infoBoxBodyText = ViewBindings.findChildViewById(rootView, id);
      if (infoBoxBodyText == null) {
        break missingId;
      }

      id = R.id.infoBoxLinkText;
      CustomTextView infoBoxLinkText = ViewBindings.findChildViewById(rootView, id);
      if (infoBoxLinkText == null) {
        break missingId;
      }

      id = R.id.infoBoxReadMoreLinkLayout;
      ConstraintLayout infoBoxReadMoreLinkLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoBoxReadMoreLinkLayout == null) {
        break missingId;
      }

      // The cast requires the item layout's root to be a LinearLayoutCompat. Binding a different
      // view throws ClassCastException even if all four ids are found beneath it.
      return new InfoBoxItemBinding((LinearLayoutCompat) rootView, chevronImage, infoBoxBodyText,
          infoBoxLinkText, infoBoxReadMoreLinkLayout);
    }
    // getResourceName turns the numeric id back into its full resource name, so the message ends
    // in id/infoBoxLinkText when that view is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
