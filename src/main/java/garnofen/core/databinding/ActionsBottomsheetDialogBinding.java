/*
 * Gives typed access to the views of the actions_bottomsheet_dialog layout: a LinearLayout root
 * holding two MaterialButtons, an ImageView and two TextViews. inflate creates the layout and
 * hands the root to bind. bind looks up each child by ID and stores it in a final field, so a
 * binding exists only when every view is present.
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

import com.google.android.material.button.MaterialButton;

public final class ActionsBottomsheetDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton ctaBtn;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final MaterialButton secondaryCtaBtn;

  @NonNull
  public final TextView subTitleTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public static ActionsBottomsheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // tree itself.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionsBottomsheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater returns the layout's own root rather than the parent.
    // Attaching happens in the next step instead, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.actions_bottomsheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private ActionsBottomsheetDialogBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton ctaBtn, @NonNull ImageView iconIv,
      @NonNull MaterialButton secondaryCtaBtn, @NonNull TextView subTitleTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.ctaBtn = ctaBtn;
    this.iconIv = iconIv;
    this.secondaryCtaBtn = secondaryCtaBtn;
    this.subTitleTv = subTitleTv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static ActionsBottomsheetDialogBinding bind(@NonNull View rootView) {
    // id holds the ID being looked up, so after a break it names the first missing view in field
    // order. For example, if ctaBtn is found but iconIv is not, the message names iconIv.
    int id;
    missingId: {
      id = R.id.ctaBtn;
      MaterialButton ctaBtn = ViewBindings.findChildViewById(rootView, id);
      if (ctaBtn == null) {
        break missingId;
      }

      id = R.id.iconIv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.secondaryCtaBtn;
      MaterialButton secondaryCtaBtn = ViewBindings.findChildViewById(rootView, id);
      if (secondaryCtaBtn == null) {
        break missingId;
      }

      id = R.id.subTitleTv;
      TextView subTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ActionsBottomsheetDialogBinding((LinearLayout) rootView, ctaBtn, iconIv,
          secondaryCtaBtn, subTitleTv, titleTv);
    }
    // Reached only by a break. getResourceName turns the numeric ID into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
