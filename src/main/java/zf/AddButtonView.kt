package zf

/** A card with an add button (the checkout's voucher card) whose button texts the presenter has it draw. */
interface AddButtonView {
    fun render()
}
