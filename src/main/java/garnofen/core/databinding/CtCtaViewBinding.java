/*
 * Binds the ct_cta_view layout: a LinearLayout root that contains one MaterialButton. inflate
 * creates the tree and passes it to bind. bind finds the button by id and returns a holder in
 * which ctaContainer and getRoot() are the same view.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import garnofen.core.R;

import com.google.android.material.button.MaterialButton;

public final class CtCtaViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton ctaBtn;

  @NonNull
  public final LinearLayout ctaContainer;

  @NonNull
  public static CtCtaViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtCtaViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent gives layout params only. Attachment happens through addView, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ct_cta_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private CtCtaViewBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton ctaBtn,
      @NonNull LinearLayout ctaContainer) {
    this.rootView = rootView;
    this.ctaBtn = ctaBtn;
    this.ctaContainer = ctaContainer;
  }

  @NonNull
  public static CtCtaViewBinding bind(@NonNull View rootView) {
    // The last id looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ctaBtn;
      MaterialButton ctaBtn = ViewBindings.findChildViewById(rootView, id);
      if (ctaBtn == null) {
        break missingId;
      }

      // The container is the root cast, not a lookup, so it cannot be missing. Both the root and
      // ctaContainer refer to one LinearLayout.
      LinearLayout ctaContainer = (LinearLayout) rootView;

      return new CtCtaViewBinding((LinearLayout) rootView, ctaBtn, ctaContainer);
    }
    // ctaBtn is the only lookup that can break out, so this message always names the ctaBtn id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
