/*
 * Performs HTTP work over HttpURLConnection in three shapes: a GET whose body is read as text, a
 * GET whose body is handed over as a stream, and a form POST. Each callback variant runs the whole
 * request on the calling thread and reports success through completed with the status code. It
 * turns IOException into exception with a short message, and reports timeouts under their own
 * message. Stream bodies pass through decode, which inflates zlib data detected from the first
 * byte. Callback variants return a DefaultHttpConnection built in finally, holding null when the
 * URL could not be opened.
 */
package com.dalrevio.sdk.internal.http;

import com.dalrevio.sdk.internal.Debug;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.zip.Deflater;
import java.util.zip.InflaterInputStream;

public class DefaultRequestClient implements RequestClient {

    /**
     * Sixty seconds, in the milliseconds the timeout parameters take.
     */
    public final static int DEFAULT_TIMEOUT = 60000;

    @Override
    public HttpConnection request(String url, int timeoutMillis, StringResponseCallback stringResponseCallback) {
        HttpURLConnection urlConnection = null;
        try {
            URL u = new URL(url);
            urlConnection = (HttpURLConnection) u.openConnection();
            // Connect and read timeouts both use timeoutMillis, so a stalled server surfaces as
            // SocketTimeoutException and the "Request time out" message.
            urlConnection.setConnectTimeout(timeoutMillis);
            urlConnection.setReadTimeout(timeoutMillis);

            // The status is read before the body; for error statuses HttpURLConnection makes
            // getInputStream throw, so those reach exception as "Request failed" rather than
            // completed.
            int statusCode = urlConnection.getResponseCode();
            Debug.debugPrint("DefaultRequestClient: (string)(" + statusCode + ") " + url);
            InputStream is = urlConnection.getInputStream();
            InputStreamReader inputReader = new InputStreamReader(is, "UTF-8");
            BufferedReader bReader = new BufferedReader(inputReader);
            int cp;
            StringBuilder internalStringBuilder = new StringBuilder();
            // Reads one char at a time until the end of the stream; an empty body gives an empty
            // string.
            while ((cp = bReader.read()) != -1) {
                internalStringBuilder.append((char) cp);
            }
            bReader.close();
            urlConnection.disconnect();

            if (stringResponseCallback != null) {
                stringResponseCallback.completed(statusCode, internalStringBuilder.toString());
            }

        } catch (SocketTimeoutException e) {
            if (stringResponseCallback != null) {
                stringResponseCallback.exception("Request time out", e);
            }
        } catch (IOException e) {
            if (stringResponseCallback != null) {
                stringResponseCallback.exception("Request failed", e);
            }
        } finally {
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
            // Built in finally, so a handle is returned on success and on each caught failure; by
            // then the request has already finished.
            return new DefaultHttpConnection(urlConnection);
        }
    }

    @Override
    public HttpConnection request(String url, int timeoutMillis, InputStreamResponseCallback inputStreamResponse) {
        HttpURLConnection urlConnection = null;
        try {
            Debug.debugPrint("DefaultRequestClient: (stream) " + url);
            URL u = new URL(url);
            urlConnection = (HttpURLConnection) u.openConnection();
            urlConnection.setConnectTimeout(timeoutMillis);
            urlConnection.setReadTimeout(timeoutMillis);
            // The stream is decoded before the status is read, and neither it nor the connection
            // is closed here: the callback receives both and owns closing them.
            InputStream is = decode(urlConnection.getInputStream());

            int statusCode = urlConnection.getResponseCode();
            if (inputStreamResponse != null) {
                inputStreamResponse.completed(statusCode, is, urlConnection);
            }
        } catch (SocketTimeoutException e) {
            if (inputStreamResponse != null) {
                inputStreamResponse.exception("Request time out", e);
            }
        } catch (IOException e) {
            if (inputStreamResponse != null) {
                inputStreamResponse.exception("Request failed", e);
            }
        } finally {
            // No disconnect here, unlike the text variant, so the stream given to the callback
            // stays usable.
            return new DefaultHttpConnection(urlConnection);
        }
    }

    @Override
    public InputStream request(String url, int timeoutMillis) throws IOException {
        HttpURLConnection urlConnection = null;
        Debug.debugPrint("DefaultRequestClient: (request stream) " + url);
        URL u = new URL(url);
        urlConnection = (HttpURLConnection) u.openConnection();
        urlConnection.setConnectTimeout(timeoutMillis);
        urlConnection.setReadTimeout(timeoutMillis);
        return decode(urlConnection.getInputStream());
    }

    // Wraps the stream in an inflater when the first byte marks zlib-deflated data
    private InputStream decode(InputStream in) throws IOException {
        // Mark and reset need a stream that supports them, so other streams are wrapped in a
        // BufferedInputStream.
        InputStream buffered = in.markSupported() ? in : new BufferedInputStream(in);
        buffered.mark(1);
        int unsignedFirstByte = buffered.read();
        // Resetting pushes the peeked byte back, so the returned stream still starts at the first
        // byte.
        buffered.reset();
        // Checks the low four bits against Deflater.DEFLATED, the zlib compression method. A first
        // byte of 0x78 gives 8 and is inflated, while "{" (0x7B) gives 11 and is passed through.
        // An empty stream reads -1, whose low bits are 15, so it is also passed through.
        if ((unsignedFirstByte & 0x0F) == Deflater.DEFLATED) {
            return new InflaterInputStream(buffered);
        } else {
            return buffered;
        }
    }

    /**
     * Blocking POST that returns the response text, or null after any IOException, which is only
     * logged.
     */
    public String requestPost(String url, int timeoutMillis, HashMap<String, String> postParameters) {
        HttpURLConnection connection = null;
        try {
            Debug.debugPrint("DefaultRequestClient: (post)" + url);
            URL u = new URL(url);
            connection = (HttpURLConnection) u.openConnection();
            connection.disconnect();

            StringBuilder bodyBuilder = new StringBuilder();
            // Joins entries as key=value with & only between them, so {a=1, b=2} becomes
            // "a=1&b=2"; entry order follows the HashMap, and an empty map sends an empty body.
            Iterator<Map.Entry<String, String>> iterator = postParameters.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, String> param = iterator.next();
                bodyBuilder.append(param.getKey()).append('=')
                        .append(param.getValue());
                if (iterator.hasNext()) {
                    bodyBuilder.append('&');
                }
            }
            byte[] bodyBytes = bodyBuilder.toString().getBytes();

            // Both the connect and read timeouts are set, so reading the response is time limited.
            connection.setConnectTimeout(timeoutMillis);
            connection.setReadTimeout(timeoutMillis);
            // Method, output flag and content type must be set before getOutputStream, which
            // starts the request.
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
            OutputStream os = connection.getOutputStream();
            os.write(bodyBytes);    //write bytes to the buffer
            os.close();
            // Opening the input stream after closing the output completes the exchange; an error
            // status throws here and the method returns null.
            InputStream is = connection.getInputStream();
            connection.getResponseCode();

            InputStreamReader inputReader = new InputStreamReader(is, "UTF-8");
            BufferedReader bReader = new BufferedReader(inputReader);
            int cp;
            StringBuilder internalStringBuilder = new StringBuilder();
            while ((cp = bReader.read()) != -1) {
                internalStringBuilder.append((char) cp);
            }
            bReader.close();

            return internalStringBuilder.toString();
        } catch (SocketTimeoutException e) {
            Debug.debugPrint(e.toString());
        } catch (IOException e) {
            Debug.debugPrint(e.toString());
        } finally {
            // Runs on both the success and failure paths, after any return value is computed.
            if (connection != null) {
                connection.disconnect();
            }
        }

        return null;
    }

    /**
     * Callback form of the POST above: same body and headers, with the status and text passed to
     * completed and failures passed to exception instead of returning null.
     */
    @Override
    public HttpConnection requestPost(String url, int timeoutMillis, HashMap<String, String> postParameters, StringResponseCallback stringResponseCallback) {
        HttpURLConnection connection = null;
        try {
            URL u = new URL(url);
            connection = (HttpURLConnection) u.openConnection();
            connection.disconnect();

            StringBuilder bodyBuilder = new StringBuilder();
            Iterator<Map.Entry<String, String>> iterator = postParameters.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, String> param = iterator.next();
                bodyBuilder.append(param.getKey()).append('=')
                        .append(param.getValue());
                if (iterator.hasNext()) {
                    bodyBuilder.append('&');
                }
            }
            byte[] bodyBytes = bodyBuilder.toString().getBytes();

            connection.setConnectTimeout(timeoutMillis);
            connection.setReadTimeout(timeoutMillis);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
            OutputStream os = connection.getOutputStream();
            os.write(bodyBytes);    //write bytes to the buffer
            os.close();
            InputStream is = connection.getInputStream();
            // The status is read after the body stream is opened, so statuses that make
            // getInputStream throw never reach completed.
            int statusCode = connection.getResponseCode();

            InputStreamReader inputReader = new InputStreamReader(is, "UTF-8");
            BufferedReader bReader = new BufferedReader(inputReader);
            int cp;
            StringBuilder internalStringBuilder = new StringBuilder();
            while ((cp = bReader.read()) != -1) {
                internalStringBuilder.append((char) cp);
            }
            bReader.close();

            if (stringResponseCallback != null) {
                stringResponseCallback.completed(statusCode, internalStringBuilder.toString());
            }
        } catch (SocketTimeoutException e) {
            if (stringResponseCallback != null) {
                stringResponseCallback.exception("Request time out", e);
            }
        } catch (IOException e) {
            if (stringResponseCallback != null) {
                stringResponseCallback.exception("Request failed", e);
            }
        } finally {
            // Returned from finally like the GET variants; cancelRequest on it disconnects the
            // connection.
            return new DefaultHttpConnection(connection);
        }
    }
}
