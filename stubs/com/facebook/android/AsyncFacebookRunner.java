// Stand-in for the Facebook Android SDK's AsyncFacebookRunner (see Facebook.java): no request
// reaches Facebook; each reports an IOException to its listener.
package com.facebook.android;

import android.os.Bundle;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;

public class AsyncFacebookRunner {

    public interface RequestListener {
        void onComplete(String response, Object state);

        void onIOException(IOException e, Object state);

        void onFileNotFoundException(FileNotFoundException e, Object state);

        void onMalformedURLException(MalformedURLException e, Object state);

        void onFacebookError(FacebookError e, Object state);
    }

    public AsyncFacebookRunner(Facebook facebook) {
    }

    public void request(String graphPath, Bundle parameters, String httpMethod, RequestListener listener, Object state) {
        listener.onIOException(new IOException("Facebook is not available: " + httpMethod + " " + graphPath), state);
    }
}
