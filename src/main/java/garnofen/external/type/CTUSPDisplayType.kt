package garnofen.external.type

/**
 * How the landing screen shows the unique selling points.
 */
enum class CTUSPDisplayType {
    DEFAULT_STYLE
}
