/*
 * Turns the profile_login_panel layout into a typed holder for a CardView root, a chevron image
 * and a login icon. bind looks up the two images in order, then exposes the root a second time as
 * profileBarFragmentContainer. A missing image causes a NullPointerException naming its resource;
 * otherwise the three references are wrapped in a new instance.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;

public final class ProfileLoginPanelBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView chevronImage;

  @NonNull
  public final ImageView loginIcon;

  /**
   * The same view as rootView; bind fills it with the cast root, not with a child lookup.
   */
  @NonNull
  public final CardView profileBarFragmentContainer;

  /**
   * Private, so instances come only from bind after both images were found.
   */
  private ProfileLoginPanelBinding(@NonNull CardView rootView, @NonNull ImageView chevronImage,
      @NonNull ImageView loginIcon, @NonNull CardView profileBarFragmentContainer) {
    this.rootView = rootView;
    this.chevronImage = chevronImage;
    this.loginIcon = loginIcon;
    this.profileBarFragmentContainer = profileBarFragmentContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileLoginPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the card's XML layout params are not resolved against a container and the
    // result is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileLoginPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params; attaching is done below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.profile_login_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileLoginPanelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The chevron is checked before the icon, so if both are missing the message names
    // chevronImage.
    missingId: {
      id = R.id.chevronImage;
      ImageView chevronImage = ViewBindings.findChildViewById(rootView, id);
      if (chevronImage == null) {
        break missingId;
      }

      id = R.id.profileLoginIcon;
      ImageView loginIcon = ViewBindings.findChildViewById(rootView, id);
      if (loginIcon == null) {
        break missingId;
      }

      // This cast comes after both lookups, so missing images are reported before a non-CardView
      // root raises ClassCastException.
      CardView profileBarFragmentContainer = (CardView) rootView;

      return new ProfileLoginPanelBinding((CardView) rootView, chevronImage, loginIcon,
          profileBarFragmentContainer);
    }
    // getResourceName converts the id of the failed lookup to "package:type/entry" for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
