package garnofen.api.cdn.models

/**
 * The translation versions published on the CDN, per product.
 */
data class ProductVersions(val products: List<Product>? = null) {
    data class Product(val productName: String? = null, val versions: List<Version>? = null)
}
