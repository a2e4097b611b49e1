/*
 * Binds the ct_base_activity layout: a LinearLayout root whose one required child is a
 * FragmentContainerView with ID mobile_content. inflate creates the layout and passes it to bind.
 * bind returns a binding only if that container is found, and otherwise throws with its resource
 * name.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;

public final class CtBaseActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView mobileContent;

  @NonNull
  public static CtBaseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtBaseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root. Attaching to a non-null parent
    // happens in the next step.
    View root = inflater.inflate(R.layout.ct_base_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private CtBaseActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView mobileContent) {
    this.rootView = rootView;
    this.mobileContent = mobileContent;
  }

  @NonNull
  public static CtBaseActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one ID is checked, so any missing-view error from this binding names mobile_content.
      id = R.id.mobile_content;
      FragmentContainerView mobileContent = ViewBindings.findChildViewById(rootView, id);
      if (mobileContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new CtBaseActivityBinding((LinearLayout) rootView, mobileContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
