/*
 * Binds a locations header row, a LinearLayout root with one TextView. It follows the same
 * inflate-then-bind path as the other bindings: bind either returns the binding or throws a
 * NullPointerException naming the missing text view.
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

public final class CtLocationsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView locationsHeaderText;

  private CtLocationsHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView locationsHeaderText) {
    this.rootView = rootView;
    this.locationsHeaderText = locationsHeaderText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtLocationsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtLocationsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done below and needs a non-null parent
    // when requested.
    View root = inflater.inflate(R.layout.ct_locations_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtLocationsHeaderBinding bind(@NonNull View rootView) {
    // The required child is looked up; a missing ID is reported.
    int id;
    missingId: {
      id = R.id.locationsHeaderText;
      TextView locationsHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (locationsHeaderText == null) {
        break missingId;
      }

      // The cast to LinearLayout is unchecked and happens after the text view is found; any other
      // root type throws ClassCastException here.
      return new CtLocationsHeaderBinding((LinearLayout) rootView, locationsHeaderText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
