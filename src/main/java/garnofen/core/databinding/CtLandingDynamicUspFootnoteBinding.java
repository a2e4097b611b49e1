/*
 * Binds the landing footnote row, a linear layout with a footnote text and a divider. inflate
 * builds the tree, and bind resolves both children. If either is not found, bind throws a
 * NullPointerException naming the first one that is missing.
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

public final class CtLandingDynamicUspFootnoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dynamicUspFootnote;

  /**
   * Held as a plain View, so any view type under this ID is accepted.
   */
  @NonNull
  public final View landingDynamicUspDivider;

  private CtLandingDynamicUspFootnoteBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dynamicUspFootnote, @NonNull View landingDynamicUspDivider) {
    this.rootView = rootView;
    this.dynamicUspFootnote = dynamicUspFootnote;
    this.landingDynamicUspDivider = landingDynamicUspDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtLandingDynamicUspFootnoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtLandingDynamicUspFootnoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater hands back this row's root for bind. The root is added
    // to parent only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.ct_landing_dynamic_usp_footnote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtLandingDynamicUspFootnoteBinding bind(@NonNull View rootView) {
    int id;
    // dynamicUspFootnote is tried first, so if both children are absent only its name appears in
    // the exception.
    missingId: {
      id = R.id.dynamicUspFootnote;
      TextView dynamicUspFootnote = ViewBindings.findChildViewById(rootView, id);
      if (dynamicUspFootnote == null) {
        break missingId;
      }

      id = R.id.landingDynamicUspDivider;
      View landingDynamicUspDivider = ViewBindings.findChildViewById(rootView, id);
      if (landingDynamicUspDivider == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Any other root type fails with ClassCastException
      // rather than the NullPointerException below.
      return new CtLandingDynamicUspFootnoteBinding((LinearLayout) rootView, dynamicUspFootnote,
          landingDynamicUspDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
