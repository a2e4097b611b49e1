/*
 * Identifies the user an authorization applies to. Equality and hashing depend solely on userUuid,
 * and two null ids count as equal.
 */
package com.ixrerex.identity.auth.client;

import java.io.Serializable;

public class Authorization implements Serializable {

    private static final long serialVersionUID = 1L;
    private String userUuid;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        Authorization other = (Authorization) obj;
        // Null-safe comparison: a null id matches only another null id.
        if (userUuid == null) {
            if (other.userUuid != null) {
                return false;
            }
        } else if (!userUuid.equals(other.userUuid)) {
            return false;
        }
        return true;
    }


    public String getUserUuid() {
        return userUuid;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // Seeded with 1, unlike the result classes here, which start at 0. Only agreement with
        // equals matters.
        int result = 1;
        result = prime * result + ((userUuid == null) ? 0 : userUuid.hashCode());
        return result;
    }

    public void setUserUuid(String userOid) {
        this.userUuid = userOid;
    }

    @Override
    public String toString() {
        return "Authorization [userUuid=" + userUuid + "]";
    }
}
