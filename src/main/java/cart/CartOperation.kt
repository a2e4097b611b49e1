package cart

/** What a step of a hold luggage picker does to the basket: plus adds a bag, minus removes one. */
enum class CartOperation {
    ADD_TO_CART,
    REMOVE_FROM_CART
}
