/*
 * URL-encodes strings as UTF-8 form data, once or up to twice, and tells whether a URL starts with
 * http. A null input gives null from both encoders.
 */
package com.ixrerex.droid.common.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public abstract class WebUtils {

	private WebUtils() {
	}

	public static String doubleEncodeURL(String url) {
		String result = null;
		
		if (url != null) {
			// An already double-encoded separator means no more encoding is done, so a URL that
			// was encoded twice comes back unchanged.
			if (url.contains("%253A%252F%252F")) {
				result = url;
			} else if (url.contains("%3A%2F%2F")) {
				result = encodeURL(url);
			} else {
				result = encodeURL(encodeURL(url));
			}
		}
		
		return result;
	}

	public static String encodeURL(String url) {
		try {
			String encoded = null;
			if (url != null) {
				encoded = URLEncoder.encode(url, "UTF-8");
			}
			return encoded;

		} catch (UnsupportedEncodingException e) {
			throw new IllegalArgumentException(e);
		}
	}

	public static boolean isExternalUrl(String url) {
		return url != null && url.startsWith("http");
	}

}
