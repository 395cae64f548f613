/*
 * Stateless singleton PlaybarAction, printed as ObserveState like ObserveStateIntent.
 */
package playbar.mvi

data object ObserveStateAction : PlaybarAction() {
    override fun toString(): String = "ObserveState"
}
