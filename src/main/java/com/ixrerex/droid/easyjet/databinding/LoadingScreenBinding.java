/*
 * Binds the loading_screen layout to its single EJTextView child; the LinearLayout root is exposed
 * both privately and as the container field. Both inflate overloads end in bind, which throws a
 * NullPointerException naming the view if loadingScreenText is absent.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.EJTextView;

public final class LoadingScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EJTextView loadingScreenText;

  private LoadingScreenBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull EJTextView loadingScreenText) {
    this.rootView = rootView;
    this.container = container;
    this.loadingScreenText = loadingScreenText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    LinearLayout container = (LinearLayout) rootView;

    // container is the root itself, taken by the cast above rather than looked up, because
    // findChildViewById searches only beneath the root and would never return it; a root that is
    // not a LinearLayout fails with ClassCastException before any lookup runs.
    int id;
    missingId: {
      id = R.id.loadingScreenText;
      EJTextView loadingScreenText = ViewBindings.findChildViewById(rootView, id);
      if (loadingScreenText == null) {
        break missingId;
      }

      return new LoadingScreenBinding((LinearLayout) rootView, container, loadingScreenText);
    }
    // With only one required child, reaching this line always means loadingScreenText was not
    // found below the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
