/*
 * Binds the landing header row, a linear layout with a title text and a divider. inflate builds
 * the tree, and bind resolves both children, throwing a NullPointerException naming the first
 * absent one. The divider ID is the same one the footnote binding uses. Each binding resolves it
 * only within its own root, so the two rows do not pick up each other's divider.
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

public final class CtLandingDynamicUspHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dynamicUspTitle;

  /**
   * Held as a plain View, so any view type under this ID is accepted.
   */
  @NonNull
  public final View landingDynamicUspDivider;

  private CtLandingDynamicUspHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dynamicUspTitle, @NonNull View landingDynamicUspDivider) {
    this.rootView = rootView;
    this.dynamicUspTitle = dynamicUspTitle;
    this.landingDynamicUspDivider = landingDynamicUspDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtLandingDynamicUspHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtLandingDynamicUspHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the row's root rather than the parent. A true
    // attachToParent adds the root afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.ct_landing_dynamic_usp_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtLandingDynamicUspHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The title is checked before the divider, so a layout lacking both reports dynamicUspTitle.
    missingId: {
      id = R.id.dynamicUspTitle;
      TextView dynamicUspTitle = ViewBindings.findChildViewById(rootView, id);
      if (dynamicUspTitle == null) {
        break missingId;
      }

      id = R.id.landingDynamicUspDivider;
      View landingDynamicUspDivider = ViewBindings.findChildViewById(rootView, id);
      if (landingDynamicUspDivider == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or ClassCastException is thrown instead of the
      // NullPointerException below.
      return new CtLandingDynamicUspHeaderBinding((LinearLayout) rootView, dynamicUspTitle,
          landingDynamicUspDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
