package app.funcref

/** Something that holds a value that may be absent. */
interface OptionalValueAccessor {
    fun optionalValue(): Any?
}
