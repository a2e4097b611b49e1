package com.ixrerex.identity.auth.client;

import java.util.Map;

/**
 * Identity client of a platform service: besides signing in, it manages users with the
 * service's own authentication.
 */
public interface PlatformIdentityAuthClient extends IdentityAuthClient {

    CreateUserResult createUser(User user);

    User getUserByUuid(String uuid);

    User findByUsername(String username);

    User findByEmail(String email);

    User updateUserInfo(String uuid, Map<String, String> userInfo);
}
