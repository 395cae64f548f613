/*
 * Stateless singleton PlaybarAction whose toString returns a fixed name.
 */
package playbar.mvi

data object PlaybarClickedAction : PlaybarAction() {
    override fun toString(): String = "OnPlaybarClicked"
}
