/*
 * Builds check-in confirmation dialogs. Each of the three static factories turns its inputs into a
 * title and a message. createFragment stores both in the fragment's argument Bundle, and
 * onCreateDialog reads them back to build an AlertDialog with a single OK button. Because the text
 * travels in the arguments rather than in fields, the framework can recreate the fragment with the
 * same content. newInstance chooses one of three message layouts, depending on whether an infant
 * is given and on the passenger's type.
 */
package com.ixrerex.droid.easyjet.ui.myboardingpass;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.Html;

import com.ixrerex.droid.common.TUtils;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.bean.BoardingPassBean;
import com.ixrerex.m2plane.api.TPassenger;
import com.ixrerex.m2plane.api.TPassengerType;

import roboguice.fragment.RoboDialogFragment;

class CheckinConfirmationDialogFragment extends RoboDialogFragment {
  private static final String TITLE_EXTRA = "title";
  private static final String MESSAGE_EXTRA = "message";
  /**
   * The uppercase %S conversion turns names into bold capitals, so first name Ann and last name
   * Lee become <b>ANN LEE</b> once rendered by Html.fromHtml.
   */
  private static final String NAME_FORMAT = "<b>%S %S</b>";

  public static DialogFragment newInstance(Activity context, TPassenger passenger,
      TPassenger infant, BoardingPassBean boardingPass) {
    String messageContent;
    String flightNumber = boardingPass.getFlightNumber();
    String from = boardingPass.getDepartureIata();
    String to = boardingPass.getArrivalIata();
    // The stored departure date must be in yyyyMMdd form; it is parsed and then reformatted as
    // day, abbreviated month and four-digit year for display.
    String flightDate =
        TUtils.formatDate(TUtils.parseDate(boardingPass.getDepartureDate(), "yyyyMMdd"), "dd MMM yyyy");
    // The infant test comes first, so a passenger with an infant always gets the infant message,
    // even when their own type is one of the child types.
    if (infant != null) {
      String passengerName =
          String.format(NAME_FORMAT, passenger.getFirstName(), passenger.getLastName());
      String infantName = String.format(NAME_FORMAT, infant.getFirstName(), infant.getLastName());
      // The opening line holds the confirm text in capitals, the adult's name, the "and" string in
      // capitals and the infant's name, ending with <p> so Html.fromHtml starts a new paragraph
      // after it.
      String messageStart =
          String.format("%S %s %S %s<p>", context.getString(R.string.checkin_confirm_text),
              passengerName, context.getString(R.string.ej_and), infantName);
      messageContent =
          context.getString(R.string.mybp_offline_checkin_confirm_text, messageStart, passengerName,
              infantName, flightNumber, from, to, flightDate);
    } else if (passenger.getPaxType() == TPassengerType.CHILD
        || passenger.getPaxType() == TPassengerType.CHILD_BAND_A
        || passenger.getPaxType() == TPassengerType.CHILD_BAND_B) {
      String passengerName =
          String.format(NAME_FORMAT, passenger.getFirstName(), passenger.getLastName());
      // Children get the young text, in capitals, inserted between the confirm text and the name.
      String messageStart =
          String.format("%S %S %s<p>", context.getString(R.string.checkin_confirm_text),
              context.getString(R.string.young_text), passengerName);
      messageContent =
          context.getString(R.string.mybp_offline_child_checkin_confirm_text, messageStart,
              passengerName, flightNumber, from, to, flightDate);
    } else {
      String passengerName =
          String.format(NAME_FORMAT, passenger.getFirstName(), passenger.getLastName());
      String messageStart =
          String.format("%S %s<p>", context.getString(R.string.checkin_confirm_text), passengerName);
      // Adults pass no separate name argument, and the trailing "<p>" is handed to the resource as
      // its last format argument.
      messageContent =
          context.getString(R.string.mybp_offline_adult_checkin_confirm_text, messageStart,
              flightNumber, from, to, flightDate, "<p>");
    }
    String title = String.format("%S", context.getString(R.string.checkin_confirm_title));
    // Html.fromHtml turns the <b> and <p> markup into styled text before it is stored, so the
    // dialog shows bold names instead of raw tags.
    return createFragment(title, Html.fromHtml(messageContent));
  }

  public static DialogFragment newInstanceRefresh(Activity context, BoardingPassBean boardingPass) {
    String title = context.getString(R.string.mybp_checkin_refresh_confirm_title);
    String message = context.getString(R.string.mybp_checkin_refresh_confirm_text);
    return createFragment(title, message);
  }

  public static DialogFragment newInstanceOffline(Activity context) {
    String title = context.getString(R.string.mybp_offline_checkin_confirm_title);
    String message = context.getString(R.string.mybp_offline_confirm_text);
    return createFragment(title, message);
  }

  /**
   * The only place a fragment is built; the factories differ only in the title and message they
   * pass here.
   */
  private static DialogFragment createFragment(CharSequence title, CharSequence message) {
    Bundle extras = new Bundle();
    extras.putCharSequence(TITLE_EXTRA, title);
    extras.putCharSequence(MESSAGE_EXTRA, message);
    DialogFragment fragment = new CheckinConfirmationDialogFragment();
    fragment.setArguments(extras);
    return fragment;
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // Relies on createFragment having set these two keys; a fragment created any other way has no
    // arguments to read.
    Bundle extras = getArguments();
    CharSequence title = extras.getCharSequence(TITLE_EXTRA);
    CharSequence message = extras.getCharSequence(MESSAGE_EXTRA);
    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
    builder.setTitle(title);
    builder.setMessage(message);
    // With a null listener the OK button only dismisses the dialog, which AlertDialog buttons do
    // by default.
    builder.setPositiveButton(R.string.ok_button, null);
    return builder.create();
  }
}
