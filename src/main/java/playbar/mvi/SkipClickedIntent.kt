package playbar.mvi

/**
 * Клик по скипу в плейбаре.
 */
data object SkipClickedIntent : PlaybarIntent() {
    /**
     * Shares its text with SkipClickedAction.
     */
    override fun toString(): String = "OnSkipClicked"
}
