package com.ixrerex.identity.auth.client.impl.json;

import com.ixrerex.identity.auth.client.User;

import java.util.ArrayList;

/**
 * The users a search of the identity service returns (a JSON array).
 */
public class UserList extends ArrayList<User> {

    private static final long serialVersionUID = 1L;
}
