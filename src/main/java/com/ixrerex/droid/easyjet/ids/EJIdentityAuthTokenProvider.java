/*
 * Starts an AsyncTask whose background step builds a DefaultIdentityAuthClient for the identity
 * service and gives it this package's preference-backed authentication and credentials providers.
 * The task returns an empty string, and its progress and completion hooks have empty bodies.
 */
package com.ixrerex.droid.easyjet.ids;

import android.content.Context;
import android.os.AsyncTask;

import com.ixrerex.identity.auth.client.impl.DefaultIdentityAuthClient;

class EJIdentityAuthTokenProvider {

    public static void updateIdsToken(final Context mContext) {
        AsyncTask<String, Integer, String> request = new AsyncTask<String, Integer, String>() {

            @Override
            protected String doInBackground(String... strings) {
                // A fresh provider is built on each call, so its in-memory cache starts empty.
                EJSharedPreferencesAuthenticationProvider mProvider = new EJSharedPreferencesAuthenticationProvider(mContext);

                DefaultIdentityAuthClient identityAuthClient = new DefaultIdentityAuthClient("https://ids-staging.example/ids");
                identityAuthClient.setAuthenticationProvider(mProvider);
                identityAuthClient.setCredentialsProvider(new EJCredentialsProvider(mContext));
                return "";
            }

            @Override
            protected void onProgressUpdate(Integer... progress) {
            }

            @Override
            protected void onPostExecute(String result) {
            }
        };
        request.execute();
    }
}
