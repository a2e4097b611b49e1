/*
 * Gives typed access to the ct_filter_header layout, a RelativeLayout holding two TextViews. Both
 * inflate overloads end in bind, which looks up the children and either returns a fully populated
 * instance or throws naming the missing view.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;

public final class CtFilterHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView filterHeaderClearSection;

  @NonNull
  public final TextView filterHeaderName;

  private CtFilterHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView filterHeaderClearSection, @NonNull TextView filterHeaderName) {
    this.rootView = rootView;
    this.filterHeaderClearSection = filterHeaderClearSection;
    this.filterHeaderName = filterHeaderName;
  }

  @NonNull
  public static CtFilterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtFilterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false gives the root layout params from parent
    // but still returns the inflated root itself. The root is attached below only on request, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ct_filter_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtFilterHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the first child that was
    // not found. For example, if filterHeaderClearSection is absent, filterHeaderName is never
    // looked up.
    missingId: {
      id = R.id.filterHeaderClearSection;
      TextView filterHeaderClearSection = ViewBindings.findChildViewById(rootView, id);
      if (filterHeaderClearSection == null) {
        break missingId;
      }

      id = R.id.filterHeaderName;
      TextView filterHeaderName = ViewBindings.findChildViewById(rootView, id);
      if (filterHeaderName == null) {
        break missingId;
      }

      return new CtFilterHeaderBinding((RelativeLayout) rootView, filterHeaderClearSection,
          filterHeaderName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
