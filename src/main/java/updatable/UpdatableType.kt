package updatable

/** A content type that the updater refreshes, known by the class of its content. */
class UpdatableType(val typeClass: Class<*>)
