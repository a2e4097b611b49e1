package terms

/**
 * The documents the checkout's terms section links to.
 */
enum class TermsType {
    TERMS_CONDITIONS,
    BOOKING_TERMS,
    DANGEROUS_GOODS
}
