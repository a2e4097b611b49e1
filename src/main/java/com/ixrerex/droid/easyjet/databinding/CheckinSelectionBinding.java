/*
 * Holds typed references to the thirteen child views of the checkin_selection layout under a
 * LinearLayout root: the action bar and header, flight and info containers, a grey info box, an
 * accordion with its header and title for a notice-of-rights disclaimer, and a top warning area
 * with its text. inflate builds the view tree and hands it to bind, and bind can also be used on
 * its own with a tree inflated elsewhere. The object is immutable after construction and only bind
 * creates it, so holding an instance means every listed view was present and of the expected
 * class.
 */
package com.ixrerex.droid.easyjet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.markupartist.android.widget.ActionBar;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.AccordionView;
import com.ixrerex.droid.easyjet.ui.widget.EJHeader;
import com.ixrerex.droid.easyjet.ui.widget.EJTextView;
import com.ixrerex.droid.easyjet.ui.widget.GreyBoxViewContainer;
import com.ixrerex.droid.easyjet.ui.widget.InfoBoxContainerView;

public final class CheckinSelectionBinding implements ViewBinding {
  /**
   * Private; exposed only through getRoot, which returns this same LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout accordionLayout;

  @NonNull
  public final ActionBar actionbar;

  @NonNull
  public final GreyBoxViewContainer checkinGreyInfoContainer;

  @NonNull
  public final LinearLayout collapsibleBox;

  @NonNull
  public final EJHeader ejHeader;

  @NonNull
  public final LinearLayout flightPanelContainer;

  @NonNull
  public final InfoBoxContainerView infoBoxContainerView;

  @NonNull
  public final AccordionView noticeOfRightsDisclaimerAccordion;

  @NonNull
  public final LinearLayout noticeOfRightsDisclaimerHeader;

  @NonNull
  public final EJTextView noticeOfRightsTitle;

  @NonNull
  public final EJTextView pnrCaption;

  @NonNull
  public final EJTextView viewBookingWarningAreaTextTop;

  @NonNull
  public final LinearLayout viewBookingWarningAreaTop;

  /**
   * Private, so bind is the only way in; it stores the references it is given without further
   * checks and relies on bind to have rejected nulls.
   */
  private CheckinSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout accordionLayout, @NonNull ActionBar actionbar,
      @NonNull GreyBoxViewContainer checkinGreyInfoContainer,
      @NonNull LinearLayout collapsibleBox, @NonNull EJHeader ejHeader,
      @NonNull LinearLayout flightPanelContainer,
      @NonNull InfoBoxContainerView infoBoxContainerView,
      @NonNull AccordionView noticeOfRightsDisclaimerAccordion,
      @NonNull LinearLayout noticeOfRightsDisclaimerHeader,
      @NonNull EJTextView noticeOfRightsTitle, @NonNull EJTextView pnrCaption,
      @NonNull EJTextView viewBookingWarningAreaTextTop,
      @NonNull LinearLayout viewBookingWarningAreaTop) {
    this.rootView = rootView;
    this.accordionLayout = accordionLayout;
    this.actionbar = actionbar;
    this.checkinGreyInfoContainer = checkinGreyInfoContainer;
    this.collapsibleBox = collapsibleBox;
    this.ejHeader = ejHeader;
    this.flightPanelContainer = flightPanelContainer;
    this.infoBoxContainerView = infoBoxContainerView;
    this.noticeOfRightsDisclaimerAccordion = noticeOfRightsDisclaimerAccordion;
    this.noticeOfRightsDisclaimerHeader = noticeOfRightsDisclaimerHeader;
    this.noticeOfRightsTitle = noticeOfRightsTitle;
    this.pnrCaption = pnrCaption;
    this.viewBookingWarningAreaTextTop = viewBookingWarningAreaTextTop;
    this.viewBookingWarningAreaTop = viewBookingWarningAreaTop;
  }

  /**
   * Returns the same root that was passed to bind, not a new lookup.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a root that is not attached and has no parent to take layout parameters from.
   */
  @NonNull
  public static CheckinSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckinSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.checkin_selection, parent, false);
    // Added only after inflation has finished; bind then searches the freshly inflated root rather
    // than the whole parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the thirteen ids in a fixed order; findViewById searches rootView and its
   * descendants, so a view nested at any depth is found, and the first id with no match ends the
   * search.
   */
  @NonNull
  public static CheckinSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.accordion_layout;
      LinearLayout accordionLayout = (LinearLayout) rootView.findViewById(id);
      if (accordionLayout == null) {
        break missingId;
      }

      id = R.id.actionbar;
      ActionBar actionbar = (ActionBar) rootView.findViewById(id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.checkinGreyInfoContainer;
      // A view with this id that is not a GreyBoxViewContainer makes the cast throw
      // ClassCastException instead of raising the missing-view error.
      GreyBoxViewContainer checkinGreyInfoContainer =
          (GreyBoxViewContainer) rootView.findViewById(id);
      if (checkinGreyInfoContainer == null) {
        break missingId;
      }

      id = R.id.collapsibleBox;
      LinearLayout collapsibleBox = (LinearLayout) rootView.findViewById(id);
      if (collapsibleBox == null) {
        break missingId;
      }

      id = R.id.ej_header;
      EJHeader ejHeader = (EJHeader) rootView.findViewById(id);
      if (ejHeader == null) {
        break missingId;
      }

      id = R.id.flightPanelContainer;
      LinearLayout flightPanelContainer = (LinearLayout) rootView.findViewById(id);
      if (flightPanelContainer == null) {
        break missingId;
      }

      id = R.id.infoBoxContainerView;
      InfoBoxContainerView infoBoxContainerView =
          (InfoBoxContainerView) rootView.findViewById(id);
      if (infoBoxContainerView == null) {
        break missingId;
      }

      // The accordion, its header and its title are looked up independently; nothing here checks
      // how they are nested relative to each other.
      id = R.id.notice_of_rights_disclaimer_accordion;
      AccordionView noticeOfRightsDisclaimerAccordion = (AccordionView) rootView.findViewById(id);
      if (noticeOfRightsDisclaimerAccordion == null) {
        break missingId;
      }

      id = R.id.notice_of_rights_disclaimer_header;
      LinearLayout noticeOfRightsDisclaimerHeader = (LinearLayout) rootView.findViewById(id);
      if (noticeOfRightsDisclaimerHeader == null) {
        break missingId;
      }

      id = R.id.notice_of_rights_title;
      EJTextView noticeOfRightsTitle = (EJTextView) rootView.findViewById(id);
      if (noticeOfRightsTitle == null) {
        break missingId;
      }

      id = R.id.pnrCaption;
      EJTextView pnrCaption = (EJTextView) rootView.findViewById(id);
      if (pnrCaption == null) {
        break missingId;
      }

      id = R.id.viewBookingWarningAreaTextTop;
      EJTextView viewBookingWarningAreaTextTop = (EJTextView) rootView.findViewById(id);
      if (viewBookingWarningAreaTextTop == null) {
        break missingId;
      }

      id = R.id.viewBookingWarningAreaTop;
      LinearLayout viewBookingWarningAreaTop = (LinearLayout) rootView.findViewById(id);
      if (viewBookingWarningAreaTop == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null; the root cast is the one
      // remaining step that can still fail.
      return new CheckinSelectionBinding((LinearLayout) rootView, accordionLayout, actionbar,
          checkinGreyInfoContainer, collapsibleBox, ejHeader, flightPanelContainer,
          infoBoxContainerView, noticeOfRightsDisclaimerAccordion, noticeOfRightsDisclaimerHeader,
          noticeOfRightsTitle, pnrCaption, viewBookingWarningAreaTextTop, viewBookingWarningAreaTop);
    }
    // Example: if the tree has every view except pnrCaption, id equals R.id.pnrCaption here and
    // the two warning-area views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
