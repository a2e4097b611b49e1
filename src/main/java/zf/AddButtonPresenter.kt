package zf

/** Has an add-button card draw its button (text and content description). */
class AddButtonPresenter(private val view: AddButtonView) {
    fun render() {
        view.render()
    }
}
