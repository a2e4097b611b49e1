package com.ixrerex.droid.common;

import com.ixrerex.common.api.TDate;
import com.ixrerex.common.api.TServerException;
import com.ixrerex.common.api.TValidationException;
import com.ixrerex.droid.common.utils.StringUtils;

import java.text.DateFormat;
import java.util.Calendar;

/**
 * Texts shown to the user: short dates and error messages.
 */
public final class Msg {

    private Msg() {
    }

    /**
     * The date in the short style of the configured locale; empty for no date.
     */
    public static String dateShort(TDate date) {
        Calendar calendar = TUtils.toDate(date);
        if (calendar == null) return "";
        return DateFormat.getDateInstance(DateFormat.SHORT, Configuration.get().getLocale()).format(calendar.getTime());
    }

    /**
     * The server's own text for its exceptions, else the exception's message, else its class.
     */
    public static String errorMessage(Throwable e) {
        if (e instanceof TValidationException) return TUtils.toString((TValidationException) e);
        if (e instanceof TServerException) return TUtils.toString((TServerException) e);
        return StringUtils.hasText(e.getMessage()) ? e.getMessage() : e.getClass().getSimpleName();
    }
}
