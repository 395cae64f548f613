/*
 * Stateless singleton PlaybarAction with a fixed toString name.
 */
package playbar.mvi

data object SkipClickedAction : PlaybarAction() {
    override fun toString(): String = "OnSkipClicked"
}
