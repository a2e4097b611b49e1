/*
 * Wraps the list of package digest entries, empty by default.
 */
package com.belnevio.sse.models

data class AndroidMessageDigestContainer(val packages: List<AndroidMessageDigest> = emptyList())
