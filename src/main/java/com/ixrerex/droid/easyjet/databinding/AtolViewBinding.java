/*
 * Binds the ATOL card: a card view root containing an image, a disclaimer text and an inner linear
 * layout. bind finds the three children by id in that order and wraps them together with the root.
 * inflate creates the layout first and then delegates to bind. The first id not found is named in
 * a NullPointerException.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class AtolViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView atolImage;

  @NonNull
  public final CustomTextView disclaimer;

  /**
   * Found under the id root; this is a child of the card, not the object getRoot returns.
   */
  @NonNull
  public final LinearLayout rootLayout;

  private AtolViewBinding(@NonNull CardView rootView, @NonNull ImageView atolImage,
      @NonNull CustomTextView disclaimer, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.atolImage = atolImage;
    this.disclaimer = disclaimer;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AtolViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtolViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.atol_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtolViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.atolImage;
      ImageView atolImage = ViewBindings.findChildViewById(rootView, id);
      if (atolImage == null) {
        break missingId;
      }

      id = R.id.disclaimer;
      CustomTextView disclaimer = ViewBindings.findChildViewById(rootView, id);
      if (disclaimer == null) {
        break missingId;
      }

      id = R.id.root;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      // The root is cast to CardView only after all three lookups succeed, so a missing child is
      // reported before a wrong root type would be.
      return new AtolViewBinding((CardView) rootView, atolImage, disclaimer, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
