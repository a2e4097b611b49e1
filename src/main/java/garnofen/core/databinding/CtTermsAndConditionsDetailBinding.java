/*
 * Binds the ct_terms_and_conditions_detail layout, whose LinearLayout root holds a TextView of
 * paragraphs and a MaterialToolbar. inflate creates the view tree and hands it to bind. bind finds
 * both children by ID, paragraphs first and toolbar second, and returns a binding whose public
 * final fields give direct access to them.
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

import com.google.android.material.appbar.MaterialToolbar;

public final class CtTermsAndConditionsDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as the LinearLayout root of the layout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView conditionsItemParagraphs;

  @NonNull
  public final MaterialToolbar conditionsToolbarDetails;

  private CtTermsAndConditionsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView conditionsItemParagraphs,
      @NonNull MaterialToolbar conditionsToolbarDetails) {
    this.rootView = rootView;
    this.conditionsItemParagraphs = conditionsItemParagraphs;
    this.conditionsToolbarDetails = conditionsToolbarDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtTermsAndConditionsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtTermsAndConditionsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only informs the layout params. The explicit addView below is the single point
    // where the root joins the parent.
    View root = inflater.inflate(R.layout.ct_terms_and_conditions_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtTermsAndConditionsDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.conditionsItemParagraphs;
      TextView conditionsItemParagraphs = ViewBindings.findChildViewById(rootView, id);
      if (conditionsItemParagraphs == null) {
        break missingId;
      }

      id = R.id.conditionsToolbarDetails;
      // Reached only when the paragraphs TextView was found, so a tree missing both views reports
      // conditionsItemParagraphs, not the toolbar.
      MaterialToolbar conditionsToolbarDetails = ViewBindings.findChildViewById(rootView, id);
      if (conditionsToolbarDetails == null) {
        break missingId;
      }

      return new CtTermsAndConditionsDetailBinding((LinearLayout) rootView,
          conditionsItemParagraphs, conditionsToolbarDetails);
    }
    // getResourceName turns the numeric id into its package-qualified name, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
