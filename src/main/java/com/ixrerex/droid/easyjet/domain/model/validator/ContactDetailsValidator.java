/*
 * Null-safe contact-field checks: each static method turns a possibly null string into a boolean
 * instead of throwing.
 */
package com.ixrerex.droid.easyjet.domain.model.validator;

import java.util.regex.Pattern;

import kotlin.jvm.JvmStatic;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class ContactDetailsValidator {

  public static final ContactDetailsValidator INSTANCE = new ContactDetailsValidator();
  private static final int PHONE_MIN_LENGTH = 6;
  private static final int PHONE_MAX_LENGTH = 18;
  private static final String PHONE_REGEX = "[0-9]+";
  private static final int COUNTRY_CODE_LENGTH = 2;
  private static final Pattern emailPattern =
      Pattern.compile(
          "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+");

  private ContactDetailsValidator() {}

  @JvmStatic
  public static final boolean isValidCountryCode(final String countryCode) {
    // Needs exactly two non-blank characters, so GB passes and two spaces fail.
    return countryCode != null
        && !StringsKt.isBlank(countryCode)
        && countryCode.length() == COUNTRY_CODE_LENGTH;
  }

  @JvmStatic
  public static final boolean isValidEmail(final String email) {
    final boolean emptyString = email == null || StringsKt.isBlank(email);
    return emptyString == false && emailPattern.matcher(email).matches();
  }

  @JvmStatic
  public static final boolean isValidPhoneNumber(final String phoneNumber) {
    // Needs digits only, between 6 and 18 of them inclusive, so 0123456 passes and +44123456 fails
    // on the plus.
    return phoneNumber != null
        && PHONE_MIN_LENGTH <= phoneNumber.length()
        && PHONE_MAX_LENGTH >= phoneNumber.length()
        && new Regex(PHONE_REGEX).matches(phoneNumber);
  }
}
