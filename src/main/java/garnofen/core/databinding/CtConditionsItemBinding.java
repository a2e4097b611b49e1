/*
 * Binds the ct_conditions_item layout, whose LinearLayout root holds a title text and a paragraphs
 * text. inflate builds the tree and delegates to bind. bind finds the two text views by id and
 * exposes the root twice, as getRoot() and as termsHeaderCard. A missing child makes bind throw
 * with that child's resource name.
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

public final class CtConditionsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView conditionsItemTitle;

  @NonNull
  public final TextView headerParagraphs;

  @NonNull
  public final LinearLayout termsHeaderCard;

  @NonNull
  public static CtConditionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtConditionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation, so the parent, if given, only supplies layout params. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.ct_conditions_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private CtConditionsItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView conditionsItemTitle, @NonNull TextView headerParagraphs,
      @NonNull LinearLayout termsHeaderCard) {
    this.rootView = rootView;
    this.conditionsItemTitle = conditionsItemTitle;
    this.headerParagraphs = headerParagraphs;
    this.termsHeaderCard = termsHeaderCard;
  }

  @NonNull
  public static CtConditionsItemBinding bind(@NonNull View rootView) {
    // The last id looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.conditions_item_title;
      TextView conditionsItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (conditionsItemTitle == null) {
        break missingId;
      }

      id = R.id.headerParagraphs;
      TextView headerParagraphs = ViewBindings.findChildViewById(rootView, id);
      if (headerParagraphs == null) {
        break missingId;
      }

      // termsHeaderCard is not looked up by id: it is the root itself. It and getRoot() are the
      // same LinearLayout, and it can never trigger the missing-view error. A root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout termsHeaderCard = (LinearLayout) rootView;

      return new CtConditionsItemBinding((LinearLayout) rootView, conditionsItemTitle,
          headerParagraphs, termsHeaderCard);
    }
    // Reached only through break, with id left at conditions_item_title or headerParagraphs.
    // getResourceName turns that int into the full package:id/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
