/*
 * Binds the look_book_results_activity layout: a CoordinatorLayout root with a FrameLayout
 * fragment container and an included toolbar. bind finds the container first, then the toolbar's
 * include view. It passes that view to LookBookToolbarBinding.bind, so the nested share button and
 * toolbar become reachable through lookBookToolbar.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;

public final class LookBookResultsActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LookBookToolbarBinding lookBookToolbar;

  private LookBookResultsActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull LookBookToolbarBinding lookBookToolbar) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.lookBookToolbar = lookBookToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LookBookResultsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LookBookResultsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.look_book_results_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LookBookResultsActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.lookBookToolbar;
      // Looked up as a plain View because it is only the include's root;
      // LookBookToolbarBinding.bind casts it to AppBarLayout and searches beneath it for
      // shareResultButton and toolbar.
      View lookBookToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lookBookToolbar == null) {
        break missingId;
      }
      // If either of those children is missing, the nested bind throws its own
      // NullPointerException naming that child, and this method's message below is never built.
      LookBookToolbarBinding binding_lookBookToolbar = LookBookToolbarBinding.bind(lookBookToolbar);

      return new LookBookResultsActivityBinding((CoordinatorLayout) rootView, fragmentContainer,
          binding_lookBookToolbar);
    }
    // Here id is either fragmentContainer or lookBookToolbar, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
