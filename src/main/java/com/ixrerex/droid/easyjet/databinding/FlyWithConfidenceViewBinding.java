/*
 * Binds fly_with_confidence_view to a single CustomTextView field. The layout's views are inflated
 * straight into a caller-supplied parent instead of under a root of their own. inflate therefore
 * has no detached form: the parent is required and becomes the binding's root.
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

public final class FlyWithConfidenceViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CustomTextView flyWithConfidenceTextView;

  private FlyWithConfidenceViewBinding(@NonNull View rootView,
      @NonNull CustomTextView flyWithConfidenceTextView) {
    this.rootView = rootView;
    this.flyWithConfidenceTextView = flyWithConfidenceTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FlyWithConfidenceViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message parent, before any inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.fly_with_confidence_view, parent);
    // bind receives the parent because the inflate call above added the layout's views to it, so
    // the lookup searches the parent and getRoot returns the caller's own view.
    return bind(parent);
  }

  @NonNull
  public static FlyWithConfidenceViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.flyWithConfidenceTextView;
      CustomTextView flyWithConfidenceTextView = ViewBindings.findChildViewById(rootView, id);
      if (flyWithConfidenceTextView == null) {
        break missingId;
      }

      return new FlyWithConfidenceViewBinding(rootView, flyWithConfidenceTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
