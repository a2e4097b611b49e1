package garnofen.core.ui.modules.search.model

/** Whether the search form starts a new search or edits the one in the session (SearchViewModel). */
enum class SearchLocationMode {
    NewMode,
    EditMode
}
