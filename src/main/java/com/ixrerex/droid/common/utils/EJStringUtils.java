package com.ixrerex.droid.common.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.StringTokenizer;

public abstract class EJStringUtils {

	public static final String EMPTY = "";

	/**
	 * Trim and uppercase a string. Any null input will result in a null
	 * output.
	 * 
	 * @param value
	 *            The String to trim and convert.
	 * @return The trimmed, uppercase String.
	 */
	public static String trimAndUpper(String value) {
		return value == null ? null : value.trim().toUpperCase();
	}

	/**
	 * Trims surrounding whitespace from the given string. If the <code>null</code>
	 * reference is given, an empty string will be returned.
	 * 
	 * @param value
	 * @return a trimmed version of the string
	 */
	public static String trimOrEmpty(String value) {
		return value == null ? EMPTY : value.trim();
	}

	/**
	 * trims surrounding whitespace from a string
	 * 
	 * @param str
	 *            to be trimmed
	 * @return Trimmed up string.
	 */
	public static String trim(String str) {
		return str == null ? null : str.trim();
	}

	/**
	 * gets the character length for a string. Safe for nulls
	 * 
	 * @param str
	 */
	public static int safeLength(String str) {
		return str == null ? 0 : str.length();
	}
	
	/**
	 * gets the character length for a string. Safe for nulls
	 * 
	 * @param str
	 */
	public static int safeLength(CharSequence str) {
		return str == null ? 0 : str.length();
	}

	/**
	 * Checks for text in a string
	 * 
	 * @param str
	 *            String to check
	 * @return Whether the string has text.
	 */
	public static boolean hasText(String str) {
		// Whitespace-only strings count as empty: hasText(" ") is false, while hasLength(" ") is
		// true.
		return (str != null) && !(str.trim().length() == 0);
	}

	/**
	 * Check that the given CharSequence is neither <code>null</code> nor of
	 * length 0. Note: Consider {@link #hasText} instead.
	 * <p>
	 * 
	 * <pre>
	 * StringUtils.hasLength(null) = false
	 * StringUtils.hasLength(&quot;&quot;) = false
	 * StringUtils.hasLength(&quot; &quot;) = true
	 * StringUtils.hasLength(&quot;Hello&quot;) = true
	 * </pre>
	 * 
	 * </p>
	 * 
	 * @param str
	 *            the CharSequence to check (may be <code>null</code>)
	 * @return <code>true</code> if the CharSequence is not null and has
	 *         length
	 * @see #hasText(String)
	 */
	public static boolean hasLength(CharSequence str) {
		return (str != null && str.length() > 0);
	}

	/**
	 * return an empty string if null, otherwise return the given string
	 * 
	 * @param text
	 * @return
	 */
	public static String nullToEmpty(String text) {
		return text == null ? EMPTY : text;
	}

	/**
	 * Get the <code>String</code> representation of an {@link Object}
	 * 
	 * @param obj
	 *            - the object
	 * @return the object's string value if its not null otherwise null
	 */
	public static String toStringOrNull(Object obj) {
		return (obj == null) ? null : obj.toString();
	}

	/**
	 * Returns the string of the given object if it is not null. If the
	 * object is null then an empty string is returned; the given default
	 * string is not used.
	 * 
	 * @param obj
	 * @param defaultString
	 * @return
	 */
	private static String toStringOrDefault(Object obj, String defaultString) {
		return (obj == null) ? EMPTY : obj.toString();
	}

	/**
	 * Get the <code>String</code> representation of an {@link Object}
	 * 
	 * @param obj
	 *            - the object
	 * @return the object's string value if its not null otherwise its an empty
	 *         string
	 */
	public static String toStringOrEmpty(Object obj) {
		return toStringOrDefault(obj, EMPTY);
	}

	/**
	 * this method is to compare two strings in a safe way without the worry of
	 * NPEs
	 * 
	 * @param str1
	 * @param str2
	 * @return
	 */
	public static int safeCompare(String str1, String str2) {
		// null sorts before any non-null string, and two nulls compare equal.
		return (str1 == null) && (str2 == null) ? 0
				: (str1 == null) ? -1 : (str2 == null) ? 1
						: (str1.compareTo(str2));
	}

	public static boolean safeEquals(String str1, String str2) {
		return ((str1 == null) && (str2 == null) ? true
				: (str1 == null || str2 == null) ? false
						: (str1.equals(str2)));
	}

	public static boolean safeEqualsIgnoreCase(String str1, String str2) {
		return ((str1 == null) && (str2 == null) ? true
				: (str1 == null || str2 == null) ? false
						: (str1.equalsIgnoreCase(str2)));
	}

	/**
	 * this method will take a value and check to see if that value is in the
	 * given set of values. If it is in the set, then that value is returned, if
	 * it isn't in the set then the first value in the set is returned
	 * 
	 * @param value
	 * @param validValues
	 * @return
	 */
	public static String fromSet(String value, String[] validValues) {
		// Matching uses safeCompare, so a null value matches a null entry. A null array throws
		// NullPointerException.
		for (String val : validValues) {
			if (safeCompare(value, val) == 0) {
				return value;
			}
		}
		// An empty array gives null, whatever the value.
		return validValues.length > 0 ? validValues[0] : null;
	}

	/**
	 * Joins a collection of objects using the given separator string. The
	 * <code>toString</code> method will be used on the objects to produce the
	 * strings for joining.
	 * 
	 * @param objects
	 * @param separator
	 * @return
	 */
	public static String join(final Collection<?> objects, String separator) {
		// A null collection gives an empty string. Null elements become empty strings, so [a,
		// null, b] joined with "," gives "a,,b".
		return objects == null ? EMPTY : joinArray(objects.toArray(new Object[objects.size()]), separator);
	}

	/**
	 * @return String containing toString representation of the
	 *         <code>values</code> list, with elements separated by the provided
	 *         <code>delim</code>
	 */
	private static String joinArray(final Object[] values, String delim) {
		if (values == null) {
			return EMPTY;
		}
		StringBuilder buf = new StringBuilder();
		boolean isFirstLoop = true;
		for (Object val : values) {
			// A separator goes before every element except the first, so there is never a trailing
			// separator.
			if (!isFirstLoop) {
				buf.append(delim);
			}
			buf.append(toStringOrEmpty(val));
			isFirstLoop = false;
		}
		return buf.toString();
	}

	/**
	 * Creates an MD5 version of the string as hex; bytes are not zero-padded
	 * 
	 * @param str
	 * @return
	 */
	public static String md5(String str) {
		if (str == null) {
			return null;
		} else {
			// getBytes uses the platform default charset, so a non-ASCII input can hash
			// differently on platforms with different defaults.
			byte[] defaultBytes = str.getBytes();
			try {
				MessageDigest algorithm = MessageDigest.getInstance("MD5");
				algorithm.reset();
				algorithm.update(defaultBytes);
				byte messageDigest[] = algorithm.digest();
				StringBuilder hexString = new StringBuilder();
				for (byte digest : messageDigest) {
					// The mask maps a signed byte to 0..255: the byte -16 becomes 240, written
					// "f0".
					hexString.append(Integer.toHexString(0xFF & digest));
				}
				return hexString.toString();
			} catch (NoSuchAlgorithmException nsae) {
				// Java platforms are required to provide MD5, so this is not expected in practice.
				throw new RuntimeException(nsae);
			}
		}
	}

	/**
	 * Tokenize the given <code>String</code> into a <code>String</code> array
	 * via a {@link StringTokenizer}.
	 * <p>
	 * The given <code>delimiters</code> string can consist of any number of
	 * delimiter characters. Each of those characters can be used to separate
	 * tokens. A delimiter is always a single character.
	 * 
	 * @param str
	 *            the <code>String</code> to tokenize
	 * @param delimiters
	 *            the delimiter characters, assembled as a <code>String</code>
	 *            (each of the characters is individually considered as a
	 *            delimiter).
	 * @param trimTokens
	 *            trims the tokens if <code>true</code>.
	 * @param ignoreEmptyTokens
	 *            omit empty tokens from the result array. Only applies to tokens
	 *            that are empty after trimming; StringTokenizer will not
	 *            consider subsequent delimiters as token in the first place.
	 * @return an array of the tokens ({@code null} if the input {@code String}
	 *         was {@code null})
	 * @see StringTokenizer
	 * @see String#trim()
	 * 
	 */
	public static String[] tokenizeToStringArray(String str, String delimiters,
			boolean trimTokens, boolean ignoreEmptyTokens) {
		if (str == null) {
			return null;
		}
		// StringTokenizer treats a run of delimiters as one, so "a,,b" gives only "a" and "b". An
		// empty input gives an empty array, not null.
		StringTokenizer st = new StringTokenizer(str, delimiters);
		List<String> tokens = new ArrayList<String>();
		while (st.hasMoreTokens()) {
			String token = st.nextToken();
			if (trimTokens) {
				token = token.trim();
			}
			// Only tokens that are empty after trimming can be dropped: with trimming, " " becomes
			// "" and is omitted.
			if (!ignoreEmptyTokens || token.length() > 0) {
				tokens.add(token);
			}
		}
		return toStringArrayOrNull(tokens);
	}

	/**
	 * @return {@link String[]} of the given collection - can return
	 *         <code>null</code>
	 */
	private static String[] toStringArrayOrNull(Collection<String> str) {
		if (str == null) {
			return null;
		}
		return str.toArray(new String[str.size()]);
	}

	/**
	 * this method will take a string and capatilise the first letter. and only
	 * the first letter. This is especially useful for names, i.e. John Smith
	 * 
	 * @param string
	 * @return
	 */
	public static String capatiliseFirstLetter(String string) {
		// Only the first character changes: "mcDonald" becomes "McDonald". If the first character
		// is whitespace, the string is returned as it is.
		return string == null ? null : hasText(string) ? string.substring(0, 1)
				.toUpperCase() + string.substring(1) : string;
	}

	/**
	 * this method will take a string and capatilise the first letters of all
	 * words. This is especially useful for names, i.e. John Smith
	 * 
	 * @param string
	 * @return
	 */
	public static String capitalizeAllWords(String s) {
		// null and "" give null, but a whitespace-only string gives "".
		if (s == null || "".equals(s)) {
			return null;
		}
		// Lowercasing first turns "JOHN SMITH" into "John Smith". Only single spaces split words;
		// a run of spaces leaves empty words that hasText skips, so the gaps become single spaces.
		String[] words = s.toLowerCase().trim().split(" ");
		StringBuilder stringBuilder = new StringBuilder();

		for (String word : words) {
			if (hasText(word)) {
				// Each word is preceded by a space, and the leading one is removed below.
				stringBuilder.append(" ").append(
						word.substring(0, 1).toUpperCase());
				if (word.length() > 1) {
					stringBuilder.append(word.substring(1));
				}
			}
		}
		String retString = stringBuilder.toString();
		// retString is never null here. It is empty only when no word had text.
		if (retString == null || retString.equals(""))
			retString = "";
		else
			retString = stringBuilder.substring(1);
		return retString;
	}

}
