package app.funcref

/** A parameter that can tell whether it declares a default value. */
interface DefaultValueDeclarer {
    fun declaresDefaultValue(): Boolean
}
