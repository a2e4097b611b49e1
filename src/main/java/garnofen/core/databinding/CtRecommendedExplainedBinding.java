/*
 * Binds the ct_recommended_explained layout, rooted in a LinearLayout, to a CTCtaView, a
 * ScrollView and a MaterialToolbar. inflate builds the tree and delegates to bind, which looks up
 * the three children in that order and throws on the first one absent. Otherwise it returns a
 * binding whose fields are all set.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;
import garnofen.core.ui.views.basic.CTCtaView;

import com.google.android.material.appbar.MaterialToolbar;

public final class CtRecommendedExplainedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as CTCtaView, so the view with id closeBtn must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CTCtaView closeBtn;

  @NonNull
  public final ScrollView container;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public static CtRecommendedExplainedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtRecommendedExplainedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets layout params be created for the root; the later addView, run only when
    // attachToParent is true, needs parent to be non-null.
    View root = inflater.inflate(R.layout.ct_recommended_explained, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private CtRecommendedExplainedBinding(@NonNull LinearLayout rootView, @NonNull CTCtaView closeBtn,
      @NonNull ScrollView container, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.container = container;
    this.toolbar = toolbar;
  }

  @NonNull
  public static CtRecommendedExplainedBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    // id names the view last searched for, so a missing toolbar, the third lookup, is reported
    // only after closeBtn and container were both found.
    missingId: {
      id = R.id.closeBtn;
      CTCtaView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.container;
      ScrollView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new CtRecommendedExplainedBinding((LinearLayout) rootView, closeBtn, container,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
