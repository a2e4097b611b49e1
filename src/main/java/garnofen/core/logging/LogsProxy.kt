package garnofen.core.logging

import garnofen.core.utils.Reporting
import garnofen.core.utils.tagging.Tagging

/**
 * Hands a screen the SDK's two logs in one: the screen tags and the error reports.
 */
class LogsProxy(val tagging: Tagging, val reporting: Reporting)
