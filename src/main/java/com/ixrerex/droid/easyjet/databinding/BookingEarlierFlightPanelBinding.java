/*
 * Gives typed references to the seven child views of the booking_earlier_flight_panel layout,
 * whose root is a CardView. Both inflate overloads inflate without attaching, add the root to
 * parent only on request, and then call bind. bind checks each id below the root in field order
 * and throws NullPointerException naming the first one it cannot find.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.AccordionView;
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView;
import com.ixrerex.droid.easyjet.ui.widget.EJTextView;

public final class BookingEarlierFlightPanelBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView arrowImage;

  /**
   * Found under id changeEarlierFlightBodyText, not under an id matching the field name.
   */
  @NonNull
  public final CustomTextView changeBodyText;

  /**
   * The lookup uses earlier_flight_diclaimer_title, so renaming that id in the layout needs the
   * lookup in bind changed too, or bind throws.
   */
  @NonNull
  public final EJTextView earlierFlightDiclaimerTitle;

  @NonNull
  public final AccordionView earlierFlightDisclaimerAccordion;

  @NonNull
  public final LinearLayout earlierFlightDisclaimerWrapper;

  @NonNull
  public final CustomTextView earlierFlightPriceText;

  @NonNull
  public final ImageView image;

  /**
   * Private; bind is the only caller. The two ImageView arguments and the two CustomTextView
   * arguments could be swapped without a compile error, so their order matters.
   */
  private BookingEarlierFlightPanelBinding(@NonNull CardView rootView,
      @NonNull ImageView arrowImage, @NonNull CustomTextView changeBodyText,
      @NonNull EJTextView earlierFlightDiclaimerTitle,
      @NonNull AccordionView earlierFlightDisclaimerAccordion,
      @NonNull LinearLayout earlierFlightDisclaimerWrapper,
      @NonNull CustomTextView earlierFlightPriceText, @NonNull ImageView image) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.changeBodyText = changeBodyText;
    this.earlierFlightDiclaimerTitle = earlierFlightDiclaimerTitle;
    this.earlierFlightDisclaimerAccordion = earlierFlightDisclaimerAccordion;
    this.earlierFlightDisclaimerWrapper = earlierFlightDisclaimerWrapper;
    this.earlierFlightPriceText = earlierFlightPriceText;
    this.image = image;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingEarlierFlightPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingEarlierFlightPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the inflated CardView, not parent.
    View root = inflater.inflate(R.layout.booking_earlier_flight_panel, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingEarlierFlightPanelBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // Any failed lookup breaks to the throw below; for example, with earlierFlightPriceText
    // absent, the first five checks pass, the message names earlierFlightPriceText, and image is
    // left unchecked.
    missingId: {
      id = R.id.arrowImage;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.changeEarlierFlightBodyText;
      CustomTextView changeBodyText = ViewBindings.findChildViewById(rootView, id);
      if (changeBodyText == null) {
        break missingId;
      }

      id = R.id.earlier_flight_diclaimer_title;
      EJTextView earlierFlightDiclaimerTitle = ViewBindings.findChildViewById(rootView, id);
      if (earlierFlightDiclaimerTitle == null) {
        break missingId;
      }

      id = R.id.earlierFlightDisclaimerAccordion;
      AccordionView earlierFlightDisclaimerAccordion = ViewBindings.findChildViewById(rootView, id);
      if (earlierFlightDisclaimerAccordion == null) {
        break missingId;
      }

      id = R.id.earlierFlightDisclaimerWrapper;
      LinearLayout earlierFlightDisclaimerWrapper = ViewBindings.findChildViewById(rootView, id);
      if (earlierFlightDisclaimerWrapper == null) {
        break missingId;
      }

      id = R.id.earlierFlightPriceText;
      CustomTextView earlierFlightPriceText = ViewBindings.findChildViewById(rootView, id);
      if (earlierFlightPriceText == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The cast requires a CardView root; a root of another class throws ClassCastException.
      return new BookingEarlierFlightPanelBinding((CardView) rootView, arrowImage, changeBodyText,
          earlierFlightDiclaimerTitle, earlierFlightDisclaimerAccordion,
          earlierFlightDisclaimerWrapper, earlierFlightPriceText, image);
    }
    // The id of the first missing view is turned into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
