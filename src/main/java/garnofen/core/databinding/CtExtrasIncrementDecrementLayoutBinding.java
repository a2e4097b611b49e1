/*
 * Binds the ct_extras_increment_decrement_layout: a LinearLayout root with add and remove image
 * buttons around a count text view. inflate builds the tree and passes it to bind. bind resolves
 * the three children in order and returns a holder whose fields are set once. It throws with the
 * name of the first child it cannot find.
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

public final class CtExtrasIncrementDecrementLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addBtn;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final ImageView removeBtn;

  @NonNull
  public static CtExtrasIncrementDecrementLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtExtrasIncrementDecrementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only. Attachment is done by addView below, which
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ct_extras_increment_decrement_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The constructor is private, so only bind can create a holder, and only with all three views
   * found.
   */
  private CtExtrasIncrementDecrementLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addBtn, @NonNull TextView countTv, @NonNull ImageView removeBtn) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.countTv = countTv;
    this.removeBtn = removeBtn;
  }

  @NonNull
  public static CtExtrasIncrementDecrementLayoutBinding bind(@NonNull View rootView) {
    // The last id looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.addBtn;
      // Search order is add, count, remove. If countTv and removeBtn are both absent, the block
      // breaks after countTv and the message names countTv.
      ImageView addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.countTv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.removeBtn;
      ImageView removeBtn = ViewBindings.findChildViewById(rootView, id);
      if (removeBtn == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed. Any other root type throws
      // ClassCastException here.
      return new CtExtrasIncrementDecrementLayoutBinding((LinearLayout) rootView, addBtn, countTv,
          removeBtn);
    }
    // id is the last value assigned before the break, one of addBtn, countTv or removeBtn.
    // getResourceName expands it to a package:id/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
