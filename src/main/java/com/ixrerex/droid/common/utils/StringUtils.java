package com.ixrerex.droid.common.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.StringTokenizer;

/**
 * Collection of String utility functions
 */
public abstract class StringUtils {

	public static String EMPTY = "";

	/**
	 * Returns null if the String value is null, trim otherwise
	 * 
	 * @param value
	 * @return trim() if value is not null, null otherwise
	 */
	public static final String trim(final String value) {
		return (value == null) ? null : value.trim();
	}

	/**
	 * Returns empty if the string is null, trim otherwise
	 * 
	 * @param value
	 * @return trim(value) or empty if value is null
	 */
	public static final String trimOrEmpty(final String value) {
		return (value == null) ? EMPTY : value.trim();
	}

	/**
	 * Returns null if the string is null, trim() and upper-case otherwise
	 * 
	 * @param value
	 * @return trim().toUpperCase() or null if value is null
	 */
	public static final String trimAndUpper(final String value) {
		return (value == null) ? null : value.trim().toUpperCase();
	}

	/**
	 * Returns the secure length of a string, avoidng null pointer exceptions
	 * Returns zero if the sequence is null
	 * 
	 * @param value
	 * @return
	 */
	public static final int safeLength(final String value) {
		return (value == null) ? 0 : value.length();
	}

	/**
	 * Returns the secure length of a string, avoidng null pointer exceptions
	 * Returns zero if the sequence is null
	 * 
	 * @param sequence
	 * @return
	 */
	public static final int safeLength(CharSequence sequence) {
		return (sequence == null) ? 0 : sequence.length();
	}

	/**
	 * Returns true if the string is not null and has some text content
	 * 
	 * @param value
	 * @return
	 */
	public static boolean hasText(String value) {
		// Whitespace-only input counts as no text, so "  " gives false here while hasLength("  ")
		// gives true.
		return (value != null && value.trim().length() != 0);
	}

	/**
	 * Returns true if the CharSequence contains a length. Differs from 'hasText' which does a trim()
	 * 
	 * @param sequence
	 * @return
	 */
	public static boolean hasLength(CharSequence sequence) {
		return (sequence != null && sequence.length() > 0);
	}

	/**
	 * Returns empty if the value is null, the value itself otherwise
	 * 
	 * @param value
	 * @return
	 */
	public static String nullToEmpty(String value) {
		return value == null ? EMPTY : value;
	}
	
	/**
	 * Returns null if the value is null, String rep otherwise
	 * 
	 * @param object
	 * @return
	 */
	public static String toStringOrNull(Object object) {
		return (object == null) ? null : object.toString();
	}
	
	/**
	 * Returns an empty String if the object is null, obj.toString() otherwise
	 * 
	 * @param object
	 * @return
	 */
	public static String toStringOrEmpty(Object object) {
		return toStringOrDefault(object, EMPTY);
	}

	/**
	 * Returns a default String if the object is null, obj.toString() otherwise
	 * 
	 * @param object
	 * @param defaultRep
	 * @return
	 */
	public static String toStringOrDefault(Object object, String defaultRep) {
		return (object == null) ? defaultRep : object.toString();
	}
	
	/**
	 * Compares two strings, handles nulls (null sorts first)
	 * 
	 * @param value
	 * @param toCompare
	 * @return
	 */
	public static int safeCompare(String value, String toCompare) {
		// Example: safeCompare(null, "a") is -1 and safeCompare("a", null) is 1, so nulls sort
		// first in ascending order.
		int result = 0;
		
		if (value == null && toCompare == null) {
			result = 0;
		} else if (value == null && toCompare != null) {
			result = -1;
		} else if (value != null && toCompare == null) {
			result = 1;
		} else {
			result = value.compareTo(toCompare);
		}
		
		return result;
	}

	/**
	 * Handles nulls, compares two Strings
	 * 
	 * @param value
	 * @param toCompare
	 * @return
	 */
	public static boolean safeEquals(String value, String toCompare) {
		boolean result = false;
		
		if (value == null && toCompare == null) {
			result = true;
		} else if (value == null && toCompare != null) {
			result = false;
		} else if (value != null && toCompare == null) {
			result = false;
		} else {
			result = value.equals(toCompare);
		}
		
		return result;
	}
	
	/**
	 * Compares two Strings, handles nulls, ignores case
	 * 
	 * @param value
	 * @param toCompare
	 * @return
	 */
	public static boolean safeEqualsIgnoreCase(String value, String toCompare) {
		boolean result = false;
		
		if (value == null && toCompare == null) {
			result = true;
		} else if (value == null && toCompare != null) {
			result = false;
		} else if (value != null && toCompare == null) {
			result = false;
		} else {
			result = value.equalsIgnoreCase(toCompare);
		}
		
		return result;
	}

	/**
	 * Compares a string against a set, returns the first element of the set if there is no match
	 * 
	 * @param value
	 * @param set
	 * @return value, the default value or null if the set is empty
	 */
	public static String fromSet(String value, String[] set) {
		// The set must not be null. A null value matches a null element, and a match returns the
		// caller's value.
		for (String string : set) {
			if (StringUtils.safeCompare(value, string) == 0) {
				return value;
			}
		}

		// no match
		return (set.length > 0) ? set[0] : null;
	}

	/**
	 * A null collection gives an empty string rather than null.
	 */
	public static final String join(Collection<?> coll, String seperator) {
		return (coll == null) ? EMPTY : join(coll.toArray(new Object[coll.size()]), seperator);
	}

	/**
	 * Null elements become empty text, so ["a", null, "b"] joined with "," gives "a,,b"; an empty
	 * array gives "". No separator is added before the first element.
	 */
	public static final String join(Object[] array, String seperator) {
		if (array == null) {
			return EMPTY;
		}
		StringBuilder sb = new StringBuilder();
		boolean first = true;
		for (Object object : array) {
			if (!first) {
				sb.append(seperator);
			}
			sb.append(toStringOrEmpty(object));
			first = false;
		}
		return sb.toString();
	}
	
	/**
	 * Returns the MD5 hash of a String in hex, or null if the input is null.
	 * Bytes below 0x10 are written without a leading zero.
	 * @param input
	 * @return
	 */
	public static final String md5(String input) {
        if(input == null){
            return null;
        }

        byte[] body = input.getBytes();
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.reset();
            md5.update(
            	body
            );
            byte [] digest = null;
            digest = md5.digest();
            StringBuilder buffer = new StringBuilder();
            // A digest is 16 bytes, so the result is between 16 and 32 hex characters long.
            for (int i = 0; i < digest.length; i++) {
                int element = digest[i];
                buffer.append(Integer.toHexString(0xFF & element));
            }
            
            return buffer.toString();
        } catch( NoSuchAlgorithmException e ){
        	// Every Java platform must provide MD5, so this is treated as unrecoverable and
        	// rethrown unchecked.
        	throw new RuntimeException(e);
        }
    }

	/**
	 * Used to tokenise a string.
	 * 
	 * @param str
	 * @param delimiters
	 * @param trimTokens
	 * @param ignoreEmptyTokens
	 * @return
	 */
	public static String[] tokenizeToStringArray(String str, String delimiters, boolean trimTokens,
			boolean ignoreEmptyTokens) {
		// Null input gives null, not an empty array.
		if (str == null) {
			return null;
		}
		// StringTokenizer merges runs of delimiters and never yields empty tokens, so empty tokens
		// can only come from trimming whitespace-only ones. Each character of delimiters is a
		// separate delimiter.
		StringTokenizer st = new StringTokenizer(str, delimiters);
		List<String> tokens = new ArrayList<String>();
		while (st.hasMoreTokens()) {
			String token = st.nextToken();
			if (trimTokens) {
				token = token.trim();
			}
			if (!ignoreEmptyTokens || token.length() > 0) {
				tokens.add(token);
			}
		}
		return toStringArray(tokens);
	}

	
	public static String[] toStringArray(Collection<String> collection) {
		if (collection == null) {
			return null;
		}
		return collection.toArray(new String[collection.size()]);
	}
	
	public static String capatiliseFirstLetter( String string ){
		// Upper-cases only the first character, e.g. "paris" becomes "Paris"; null stays null and
		// blank strings are returned unchanged.
		return string != null ? 
				hasText( string ) ? string.substring(0, 1).toUpperCase() + string.substring(1) 
				: string
				: null;
	}
	
	public static String capitalizeAllWords( String string ) {
		if ( string != null ) {							
			// Lower-casing first means "NEW YORK" becomes "New York". Splitting on single spaces
			// yields empty pieces for repeated spaces; those are skipped, so the output has single
			// spaces.
			String[] split = string.toLowerCase().split( " " );
			StringBuilder result = new StringBuilder();
			String s = null;
			for (int i = 0; i < split.length; i++) {
				if ( hasText( split[i] ) ){
					s = split[i];
					result.append( " " ).append( s.substring(0, 1).toUpperCase() );
					if ( s.length() > 1 ){
						result.append( s.substring(1) );
					}
				}
			}
			// Each word was prefixed with a space; this drops the first one.
			return result.length() > 0 ? result.substring( 1 ) : EMPTY;
		}
		return null;
	}
	
}
