/*
 * Binds the ct_partner_single_car_view layout: a FrameLayout root, two LinearLayouts, an ImageView
 * and three TextViews. bind resolves the six children in a fixed order (widgetAddedTitle,
 * widgetContainerCover, widgetContainerResult, widgetImage, widgetSubTitle, widgetTitle) and
 * constructs the binding only if all six are present. Otherwise it throws a NullPointerException
 * naming the first id not found.
 */
package garnofen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import garnofen.core.R;

public final class CtPartnerSingleCarViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView widgetAddedTitle;

  @NonNull
  public final LinearLayout widgetContainerCover;

  @NonNull
  public final LinearLayout widgetContainerResult;

  @NonNull
  public final ImageView widgetImage;

  @NonNull
  public final TextView widgetSubTitle;

  @NonNull
  public final TextView widgetTitle;

  private CtPartnerSingleCarViewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView widgetAddedTitle, @NonNull LinearLayout widgetContainerCover,
      @NonNull LinearLayout widgetContainerResult, @NonNull ImageView widgetImage,
      @NonNull TextView widgetSubTitle, @NonNull TextView widgetTitle) {
    this.rootView = rootView;
    this.widgetAddedTitle = widgetAddedTitle;
    this.widgetContainerCover = widgetContainerCover;
    this.widgetContainerResult = widgetContainerResult;
    this.widgetImage = widgetImage;
    this.widgetSubTitle = widgetSubTitle;
    this.widgetTitle = widgetTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtPartnerSingleCarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtPartnerSingleCarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while still letting parent supply layout
    // params. Attaching is done by the explicit addView below, which requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.ct_partner_single_car_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtPartnerSingleCarViewBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup id is set to the id being searched, so a break leaves it on the failing
    // view. With only widgetImage absent, the first three lookups pass, the fourth breaks, and
    // widgetSubTitle and widgetTitle are never searched.
    missingId: {
      id = R.id.widgetAddedTitle;
      TextView widgetAddedTitle = rootView.findViewById(id);
      if (widgetAddedTitle == null) {
        break missingId;
      }

      id = R.id.widgetContainerCover;
      // findViewById's generic return is inferred as LinearLayout here, so a view with this id but
      // of a different type fails with ClassCastException rather than the missing-id message.
      LinearLayout widgetContainerCover = rootView.findViewById(id);
      if (widgetContainerCover == null) {
        break missingId;
      }

      id = R.id.widgetContainerResult;
      LinearLayout widgetContainerResult = rootView.findViewById(id);
      if (widgetContainerResult == null) {
        break missingId;
      }

      id = R.id.widgetImage;
      ImageView widgetImage = rootView.findViewById(id);
      if (widgetImage == null) {
        break missingId;
      }

      id = R.id.widgetSubTitle;
      TextView widgetSubTitle = rootView.findViewById(id);
      if (widgetSubTitle == null) {
        break missingId;
      }

      id = R.id.widgetTitle;
      TextView widgetTitle = rootView.findViewById(id);
      if (widgetTitle == null) {
        break missingId;
      }

      return new CtPartnerSingleCarViewBinding((FrameLayout) rootView, widgetAddedTitle,
          widgetContainerCover, widgetContainerResult, widgetImage, widgetSubTitle, widgetTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
