/*
 * Binds the two-view ct_feature_item layout, an ImageView and a TextView under a LinearLayout
 * root, to typed fields. inflate creates the tree and passes its root to bind. bind finds the
 * icon, then the text, and builds the binding, or throws for the first one missing.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;

public final class CtFeatureItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView featureItemIcon;

  @NonNull
  public final TextView featureItemText;

  private CtFeatureItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView featureItemIcon,
      @NonNull TextView featureItemText) {
    this.rootView = rootView;
    this.featureItemIcon = featureItemIcon;
    this.featureItemText = featureItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root passed to bind, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static CtFeatureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtFeatureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root and not parent.
    View root = inflater.inflate(R.layout.ct_feature_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtFeatureItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the error names the first missing view.
    int id;
    missingId: {
      // The XML ids are snake_case while the fields are camelCase.
      id = R.id.feature_item_icon;
      ImageView featureItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (featureItemIcon == null) {
        break missingId;
      }

      id = R.id.feature_item_text;
      TextView featureItemText = ViewBindings.findChildViewById(rootView, id);
      if (featureItemText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a different root type throws ClassCastException.
      return new CtFeatureItemBinding((LinearLayout) rootView, featureItemIcon, featureItemText);
    }
    // If both views are absent, the message names feature_item_icon, since that check runs first
    // and breaks out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
