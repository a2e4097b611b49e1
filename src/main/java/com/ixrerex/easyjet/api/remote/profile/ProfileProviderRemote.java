/*
 * Sends logins to the server. The constructor builds a ProfileApi service through the inherited
 * createService. Each login turns the Login model into a request object, sends it through that
 * service, and hands the resulting call to the inherited getResponse, which produces the profile.
 */
package com.ixrerex.easyjet.api.remote.profile;

import com.ixrerex.easyjet.api.model.Login;
import com.ixrerex.easyjet.api.remote.BaseUrl;
import com.ixrerex.easyjet.api.remote.EJServerServiceProvider;
import com.ixrerex.easyjet.api.remote.exception.ServerException;
import com.ixrerex.easyjet.api.remote.header.RestHeaderServiceManager;
import com.ixrerex.easyjet.api.remote.request.LoginRequestPO;
import com.ixrerex.easyjet.api.remote.response.profile.UserProfile;

import dc.h_2;

public class ProfileProviderRemote extends EJServerServiceProvider implements ProfileProvider {

    private final ProfileApi profileService;

    public ProfileProviderRemote(RestHeaderServiceManager restHeaderServiceManager, BaseUrl baseUrl) {
        super(restHeaderServiceManager, baseUrl);
        // The service is built once per instance and reused by every login.
        profileService = createService(ProfileApi.class);
    }

    @Override
    public UserProfile loginAndGetProfile(Login user) throws ServerException {
        // Arguments go in the order remember-me, username, password.
        LoginRequestPO loginRequest = new LoginRequestPO(user.isRemeberMe(), user.getUsername(),
                                                         user.getPassword());
        h_2<UserProfile> responseCall = profileService.login(loginRequest);
        // Any ServerException from getResponse reaches the caller unchanged.
        return getResponse(responseCall);
    }
}
