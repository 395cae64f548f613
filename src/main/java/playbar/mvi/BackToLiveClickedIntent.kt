/*
 * Stateless singleton intent whose toString replaces the data-object default name.
 */
package playbar.mvi

data object BackToLiveClickedIntent : PlaybarIntent() {
    override fun toString(): String = "OnBackToLiveClicked"
}
