package com.ixrerex.android.identity.auth.client.impl;

import com.ixrerex.android.identity.auth.client.multitenant.AuthClientTenantIDProvider;
import com.ixrerex.android.identity.auth.client.network.AndroidIdentityAuthOperations;
import com.ixrerex.android.identity.auth.client.network.IasRetrofitFactory;
import com.ixrerex.android.identity.auth.client.util.IdsGson;
import com.ixrerex.identity.auth.client.AuthenticationProvider;
import com.ixrerex.identity.auth.client.CredentialsProvider;
import com.ixrerex.identity.auth.client.IdentityAuthOperations;
import com.ixrerex.identity.auth.client.impl.DefaultIdentityAuthClient;

import com.ixrerex.android.retrofit.client.ResponseBodyConverters;

import okhttp3.OkHttpClient;

import com.ixrerex.android.retrofit.client.gson.GsonResponseBodyConverter;

/**
 * Identity auth client for Android, always backed by OkHttp.
 */
public class AndroidIdentityAuthClient extends DefaultIdentityAuthClient {

    /**
     * @param baseUrl IAS base url
     * @deprecated use constructor with AuthClientTenantIDProvider or the Builder
     */
    @Deprecated
    public AndroidIdentityAuthClient(String baseUrl) {
        // No tenant id is known here, so the provider passed on always returns null.
        this(baseUrl, new OkHttpClient(), () -> null);
    }

    /**
     * @param baseUrl  IAS base url
     * @param tenantID provide the tenant id
     * @deprecated use constructor with AuthClientTenantIDProvider or the Builder
     */
    @Deprecated
    public AndroidIdentityAuthClient(String baseUrl, String tenantID) {
        // Wraps the fixed tenant id in a provider that always returns the same value.
        this(baseUrl, new OkHttpClient(), () -> tenantID);
    }


    /**
     * @param baseUrl                  IAS base url
     * @param okHttpClient             your configured OkHttp client
     * @param authClientTenantIDProvider provides the tenant id for the client
     */
    public AndroidIdentityAuthClient(String baseUrl, OkHttpClient okHttpClient, AuthClientTenantIDProvider authClientTenantIDProvider) {
        // The lambda asks the provider for the tenant id on every invocation, so a provider whose
        // answer changes is seen without rebuilding the client.
        this(new IasRetrofitFactory(
                baseUrl,
                okHttpClient,
                ResponseBodyConverters.create(GsonResponseBodyConverter.create(IdsGson.instance())),
                () -> authClientTenantIDProvider.getTenantID()
        ));
    }

    public AndroidIdentityAuthClient(IasRetrofitFactory iasRetrofitFactory) {
        this(new AndroidIdentityAuthOperations(iasRetrofitFactory));
    }

    /**
     * Lets subclasses supply their own IdentityAuthOperations instead of the Retrofit-backed one.
     */
    protected AndroidIdentityAuthClient(IdentityAuthOperations identityAuthOperations) {
        super(identityAuthOperations);
    }

    /**
     * Every builder field must be set before build(), except that tenantID may stand in for
     * authClientTenantIDProvider. The base URL is fixed when the builder is created.
     */
    public static class Builder {
        private final String baseUrl;
        private CredentialsProvider credentialsProvider;
        private AuthClientTenantIDProvider authClientTenantIDProvider;
        private AuthenticationProvider authenticationProvider;
        private String tenantID;
        private OkHttpClient okHttpClient;

        public Builder(String baseUrl) {
            this.baseUrl = baseUrl;
        }

        private static void checkNotNull(Object object, String message) {
            if (object == null) {
                throw new NullPointerException(message);
            }
        }

        public Builder authClientTenantIDProvider(AuthClientTenantIDProvider authClientTenantIDProvider) {
            this.authClientTenantIDProvider = authClientTenantIDProvider;
            return this;
        }

        public Builder authenticationProvider(AuthenticationProvider authenticationProvider) {
            this.authenticationProvider = authenticationProvider;
            return this;
        }

        public AndroidIdentityAuthClient build() {
            // The checks run in this order, so the NullPointerException names the first missing
            // value only. A null baseUrl passed to the constructor fails here, not earlier.
            checkNotNull(okHttpClient, "okHttpClient == null for AndroidIdentityAuthClient");
            checkNotNull(credentialsProvider, "credentialsProvider == null for AndroidIdentityAuthClient");
            checkNotNull(baseUrl, "baseUrl == null for AndroidIdentityAuthClient");
            checkNotNull(authenticationProvider, "authenticationProvider == null for AndroidIdentityAuthClient");
            AuthClientTenantIDProvider tenantIDProvider = authClientTenantIDProvider;
            if (tenantIDProvider == null && tenantID != null) {
                String fixedTenantID = tenantID;
                tenantIDProvider = () -> fixedTenantID;
            }
            checkNotNull(tenantIDProvider, "authClientTenantIDProvider == null for AndroidIdentityAuthClient");

            // No constructor takes the authentication and credentials providers, so they are
            // attached through setters after construction.
            AndroidIdentityAuthClient iasClient = new AndroidIdentityAuthClient(this.baseUrl, okHttpClient, tenantIDProvider);
            iasClient.setAuthenticationProvider(authenticationProvider);
            iasClient.setCredentialsProvider(credentialsProvider);
            return iasClient;
        }

        public Builder credentialsProvider(CredentialsProvider credentialsProvider) {
            this.credentialsProvider = credentialsProvider;
            return this;
        }

        public Builder okHttpClient(OkHttpClient okHttpClient) {
            this.okHttpClient = okHttpClient;
            return this;
        }

        public Builder tenantID(String tenantID) {
            this.tenantID = tenantID;
            return this;
        }
    }

}
