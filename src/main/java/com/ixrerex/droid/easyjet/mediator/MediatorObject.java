/*
 * Carries a mediator authentication response; authenticateComplete reads userUuid and token.
 */
package com.ixrerex.droid.easyjet.mediator;

public class MediatorObject {

    public String userUuid;
    public String token;
    public String createdAt;
    public String expiresAt;
}
