/*
 * Gives typed access to the dynamic USP row: its LinearLayout root, the icon and the text. The
 * inflate overloads build the row without attaching it, add it to the parent only on request and
 * hand it to bind, which finds each child by id and either builds the binding or throws a
 * NullPointerException naming the first view the layout lacks.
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

/**
 * Binds the ct_landing_dynamic_usp_item layout: a tinted icon and the USP text.
 */
public final class CtLandingDynamicUspItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dynamicUspIcon;

  @NonNull
  public final TextView dynamicUspItem;

  private CtLandingDynamicUspItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView dynamicUspIcon, @NonNull TextView dynamicUspItem) {
    this.rootView = rootView;
    this.dynamicUspIcon = dynamicUspIcon;
    this.dynamicUspItem = dynamicUspItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtLandingDynamicUspItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout parameters from the XML are not applied, and the row is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtLandingDynamicUspItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it supply layout parameters while still returning
    // the row itself for bind; a true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.ct_landing_dynamic_usp_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtLandingDynamicUspItemBinding bind(@NonNull View rootView) {
    // id tracks the current lookup, so the exception names the first missing view.
    int id;
    // Any failed lookup breaks out of this labeled block past the return, reaching the throw with
    // id still set to that lookup.
    missingId: {
      id = R.id.dynamicUspIcon;
      ImageView dynamicUspIcon = ViewBindings.findChildViewById(rootView, id);
      if (dynamicUspIcon == null) {
        break missingId;
      }

      id = R.id.dynamicUspItem;
      TextView dynamicUspItem = ViewBindings.findChildViewById(rootView, id);
      if (dynamicUspItem == null) {
        break missingId;
      }

      return new CtLandingDynamicUspItemBinding((LinearLayout) rootView, dynamicUspIcon, dynamicUspItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
