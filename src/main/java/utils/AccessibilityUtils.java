package utils;

import retrofit2.Response;

/**
 * Checks on the API's answers. A bot-manager challenge comes back as 428 (Precondition Required);
 * BookingRepositoryImpl then reads its context from the Akamai-BM-Challenge-Context header, which
 * may be absent.
 */
public final class AccessibilityUtils {
  private static final int HTTP_PRECONDITION_REQUIRED = 428;

  private AccessibilityUtils() {}

  public static boolean isChallengeResponse(Response<?> response) {
    return response.code() == HTTP_PRECONDITION_REQUIRED;
  }
}
