package analytics

/** A web page closed after a holiday link was opened in it: the link (at most 100 characters). */
class CloseWebViewCtaEvent(urlLink: String) : AnalyticsEvent("close_webview_cta", mapOf("url_link" to urlLink))
