/*
 * Unchecked exception thrown before execution while the server state is INCORRECT_CERTIFICATE;
 * isUnsecuredException recognises it.
 */
package com.ixrerex.droid.common.conn;

public class SSLUnexpectedCertificate extends RuntimeException{
    private static final long serialVersionUID = 8150436947017893744L;
}
