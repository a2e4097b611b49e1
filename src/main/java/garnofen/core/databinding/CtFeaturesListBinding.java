/*
 * Binds the ct_features_list layout, a LinearLayout root with a RecyclerView and two text views,
 * to typed fields. inflate creates the tree and hands its root to bind. bind looks up the
 * recycler, subtitle and title in that order and constructs the binding, or throws with the
 * resource name of the first missing id.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;

public final class CtFeaturesListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView featuresRecycler;

  @NonNull
  public final TextView featuresSubTitle;

  @NonNull
  public final TextView featuresTitle;

  private CtFeaturesListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView featuresRecycler, @NonNull TextView featuresSubTitle,
      @NonNull TextView featuresTitle) {
    this.rootView = rootView;
    this.featuresRecycler = featuresRecycler;
    this.featuresSubTitle = featuresSubTitle;
    this.featuresTitle = featuresTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root passed to bind, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static CtFeaturesListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtFeaturesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.ct_features_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtFeaturesListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the error names the first missing view.
    int id;
    missingId: {
      // Lookups follow the field order. If both title views are missing, the error names
      // features_sub_title, because it is checked before features_title.
      id = R.id.features_recycler;
      RecyclerView featuresRecycler = ViewBindings.findChildViewById(rootView, id);
      if (featuresRecycler == null) {
        break missingId;
      }

      id = R.id.features_sub_title;
      TextView featuresSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (featuresSubTitle == null) {
        break missingId;
      }

      id = R.id.features_title;
      TextView featuresTitle = ViewBindings.findChildViewById(rootView, id);
      if (featuresTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException.
      return new CtFeaturesListBinding((LinearLayout) rootView, featuresRecycler, featuresSubTitle,
          featuresTitle);
    }
    // id still holds the value set just before the failing check, and getResourceName turns it
    // into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
