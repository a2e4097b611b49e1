/*
 * Function object that returns an OptionalValueAccessor's optionalValue() unchanged.
 */
package app.funcref

object OptionalValueAccessorRef : (OptionalValueAccessor) -> Any? {
    override fun invoke(p1: OptionalValueAccessor): Any? {
        return p1.optionalValue()
    }
}
