package com.belnevio.sse.logging

/** A log journal of the device-security SDK; Journals lists them. */
interface IJournal
