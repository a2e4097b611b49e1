/*
 * Binds one marketing_options_toggle_item row: a ConstraintLayout root, exposed privately as
 * rootView and publicly as container, with a title text, an icon and a SwitchCompat. bind casts
 * the root first, then looks up title, icon and switch in that order, returning a binding only
 * when all three exist. Each inflate call builds a fresh view tree and binding, so several rows
 * each get their own.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;

public final class MarketingOptionsToggleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CustomTextView marketingOptionTitle;

  @NonNull
  public final AppCompatImageView marketingOptionsIcon;

  @NonNull
  public final SwitchCompat marketingSwitcher;

  private MarketingOptionsToggleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull CustomTextView marketingOptionTitle,
      @NonNull AppCompatImageView marketingOptionsIcon,
      @NonNull SwitchCompat marketingSwitcher) {
    this.rootView = rootView;
    this.container = container;
    this.marketingOptionTitle = marketingOptionTitle;
    this.marketingOptionsIcon = marketingOptionsIcon;
    this.marketingSwitcher = marketingSwitcher;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketingOptionsToggleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketingOptionsToggleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.marketing_options_toggle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketingOptionsToggleItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    ConstraintLayout container = (ConstraintLayout) rootView;

    // container is the same object as the root, obtained by the cast above rather than by a
    // lookup, since findChildViewById never returns the root. That cast also means a root that is
    // not a ConstraintLayout fails with ClassCastException before any child is checked.
    int id;
    missingId: {
      id = R.id.marketingOptionTitle;
      CustomTextView marketingOptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (marketingOptionTitle == null) {
        break missingId;
      }

      id = R.id.marketingOptionsIcon;
      AppCompatImageView marketingOptionsIcon = ViewBindings.findChildViewById(rootView, id);
      if (marketingOptionsIcon == null) {
        break missingId;
      }

      id = R.id.marketingSwitcher;
      // SwitchCompat is the last required view; a row whose layout lacks it is rejected even
      // though the title and icon were found.
      SwitchCompat marketingSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (marketingSwitcher == null) {
        break missingId;
      }

      return new MarketingOptionsToggleItemBinding((ConstraintLayout) rootView, container,
          marketingOptionTitle, marketingOptionsIcon, marketingSwitcher);
    }
    // For example, if only marketingOptionsIcon is missing, id was left at
    // R.id.marketingOptionsIcon and the switch lookup never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
