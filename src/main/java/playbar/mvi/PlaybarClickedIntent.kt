package playbar.mvi

/**
 * Клик по плейбару.
 */
data object PlaybarClickedIntent : PlaybarIntent() {
    /**
     * Shares its text with PlaybarClickedAction.
     */
    override fun toString(): String = "OnPlaybarClicked"
}
