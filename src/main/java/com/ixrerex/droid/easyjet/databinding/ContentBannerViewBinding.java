/*
 * Binds the content_banner_view layout, which is inflated straight into a caller's parent rather
 * than into a root of its own. inflate attaches the new views to parent and binds against parent,
 * so getRoot returns that parent and both lookups search its whole subtree.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.EJTextView;

import java.util.Objects;

public final class ContentBannerViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout contentBannerView;

  @NonNull
  public final EJTextView infoBanner;

  private ContentBannerViewBinding(@NonNull View rootView,
      @NonNull ConstraintLayout contentBannerView, @NonNull EJTextView infoBanner) {
    this.rootView = rootView;
    this.contentBannerView = contentBannerView;
    this.infoBanner = infoBanner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory; a null one fails here with a NullPointerException carrying the
    // message parent, before any inflation.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.content_banner_view, parent);
    return bind(parent);
  }

  /**
   * The root is kept as a plain View with no cast, so any view type works as long as both ids are
   * found beneath it.
   */
  @NonNull
  public static ContentBannerViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentBannerView;
      ConstraintLayout contentBannerView = (ConstraintLayout) rootView.findViewById(id);
      if (contentBannerView == null) {
        break missingId;
      }

      id = R.id.infoBanner;
      EJTextView infoBanner = (EJTextView) rootView.findViewById(id);
      if (infoBanner == null) {
        break missingId;
      }

      return new ContentBannerViewBinding(rootView, contentBannerView, infoBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
