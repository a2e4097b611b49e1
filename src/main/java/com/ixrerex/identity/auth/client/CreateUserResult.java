package com.ixrerex.identity.auth.client;

import java.io.Serializable;

/**
 * The service's answer to a user creation: the new user's uuid.
 */
public class CreateUserResult implements Serializable {

    private static final long serialVersionUID = 1L;

    private String uuid;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public String toString() {
        return "CreateUserResult [uuid=" + uuid + "]";
    }
}
