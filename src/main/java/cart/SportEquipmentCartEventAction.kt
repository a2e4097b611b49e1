package cart

/** What a step of a sports equipment picker does to the basket: plus adds an item, minus removes one. */
enum class SportEquipmentCartEventAction {
    ADD_TO_CART,
    REMOVE_FROM_CART
}
