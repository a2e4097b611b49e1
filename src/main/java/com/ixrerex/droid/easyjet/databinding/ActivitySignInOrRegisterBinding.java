/*
 * Binds the sign-in or register screen, a RelativeLayout root holding an included toolbar and a
 * FrameLayout container. bind, which both inflate overloads end in, wraps the included toolbar in
 * a ToolbarBinding and finds the container. It throws a NullPointerException naming the first ID
 * it cannot find.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;

public final class ActivitySignInOrRegisterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The included toolbar's nested binding; its views are reached through it.
   */
  @NonNull
  public final ToolbarBinding appbar;

  @NonNull
  public final FrameLayout contentContainer;

  private ActivitySignInOrRegisterBinding(@NonNull RelativeLayout rootView,
      @NonNull ToolbarBinding appbar, @NonNull FrameLayout contentContainer) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.contentContainer = contentContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignInOrRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInOrRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout parameters; attachment happens through addView below.
    View root = inflater.inflate(R.layout.activity_sign_in_or_register, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInOrRegisterBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    // id is set before each lookup, so if appbar is found but the container is not, the break
    // leaves id equal to R.id.content_container.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      ToolbarBinding binding_appbar = ToolbarBinding.bind(appbar);

      // The resource ID is content_container while the field is contentContainer, so the layout
      // must be searched by the resource ID.
      id = R.id.content_container;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      return new ActivitySignInOrRegisterBinding((RelativeLayout) rootView, binding_appbar,
          contentContainer);
    }
    // Reached only through a break; it converts the numeric ID into its readable resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
