/*
 * Gives typed access to the views of the ct_settings_help_urls_view layout: a LinearLayout root
 * holding a divider View and a help_url TextView. Both inflate overloads end in bind, so a view
 * built here and one inflated elsewhere go through the same lookup and fail with the same
 * missing-view error.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;

public final class CtSettingsHelpUrlsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView helpUrl;

  @NonNull
  public static CtSettingsHelpUrlsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is inflated without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtSettingsHelpUrlsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params; attaching is
    // done by hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ct_settings_help_urls_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private CtSettingsHelpUrlsViewBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull TextView helpUrl) {
    this.rootView = rootView;
    this.divider = divider;
    this.helpUrl = helpUrl;
  }

  @NonNull
  public static CtSettingsHelpUrlsViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.help_url;
      TextView helpUrl = ViewBindings.findChildViewById(rootView, id);
      if (helpUrl == null) {
        break missingId;
      }

      // Both children were found; the cast requires the layout root to be a LinearLayout, else a
      // ClassCastException is thrown.
      return new CtSettingsHelpUrlsViewBinding((LinearLayout) rootView, divider, helpUrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
