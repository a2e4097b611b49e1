/*
 * Binds a locations list row: a LinearLayout root with a heading, an icon and a subheading.
 * inflate builds the row from its layout and calls bind. bind looks up the three children in order
 * and returns them as public final fields, or throws a NullPointerException naming the first one
 * absent.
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

public final class CtLocationsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView locationsItemHeading;

  @NonNull
  public final ImageView locationsItemIcon;

  @NonNull
  public final TextView locationsItemSubhead;

  /**
   * Private; heading and subhead are both TextView, so their arguments must stay in this order or
   * the two fields swap silently.
   */
  private CtLocationsItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView locationsItemHeading, @NonNull ImageView locationsItemIcon,
      @NonNull TextView locationsItemSubhead) {
    this.rootView = rootView;
    this.locationsItemHeading = locationsItemHeading;
    this.locationsItemIcon = locationsItemIcon;
    this.locationsItemSubhead = locationsItemSubhead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtLocationsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtLocationsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so the row gets parent layout params;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.ct_locations_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtLocationsItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // With the heading present and the icon absent, the break leaves id as R.id.locationsItemIcon
    // and the subhead is never checked.
    missingId: {
      id = R.id.locationsItemHeading;
      TextView locationsItemHeading = ViewBindings.findChildViewById(rootView, id);
      if (locationsItemHeading == null) {
        break missingId;
      }

      id = R.id.locationsItemIcon;
      ImageView locationsItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationsItemIcon == null) {
        break missingId;
      }

      id = R.id.locationsItemSubhead;
      TextView locationsItemSubhead = ViewBindings.findChildViewById(rootView, id);
      if (locationsItemSubhead == null) {
        break missingId;
      }

      // The root cast is unchecked and happens only after all three lookups succeed.
      return new CtLocationsItemBinding((LinearLayout) rootView, locationsItemHeading,
          locationsItemIcon, locationsItemSubhead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
