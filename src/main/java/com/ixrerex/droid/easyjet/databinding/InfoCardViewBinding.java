/*
 * Binds the info card layout by inflating it into a required parent and resolving the container,
 * icon and text views from that parent, which then serves as the binding's root. bind checks the
 * three ids in order and throws a NullPointerException naming the first one absent.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class InfoCardViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout infoCardContainer;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final CustomTextView infoText;

  private InfoCardViewBinding(@NonNull View rootView, @NonNull RelativeLayout infoCardContainer,
      @NonNull ImageView infoIcon, @NonNull CustomTextView infoText) {
    this.rootView = rootView;
    this.infoCardContainer = infoCardContainer;
    this.infoIcon = infoIcon;
    this.infoText = infoText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message "parent" because this binding always needs a container to
    // inflate into, and that container becomes the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent. bind then searches from parent, so getRoot returns
    // the caller's container.
    inflater.inflate(R.layout.info_card_view, parent);
    return bind(parent);
  }

  @NonNull
  public static InfoCardViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.infoCardContainer;
      RelativeLayout infoCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoCardContainer == null) {
        break missingId;
      }

      id = R.id.infoIcon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.infoText;
      CustomTextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      // rootView is stored without a cast, so bind accepts any View that has these three ids below
      // it.
      return new InfoCardViewBinding(rootView, infoCardContainer, infoIcon, infoText);
    }
    // Example: if infoCardContainer and infoIcon are found but infoText is not, id is
    // R.id.infoText when the block exits, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
