/*
 * Singleton intent whose string form matches ObserveStateAction, so both print alike.
 */
package playbar.mvi

/**
 * Инициализация обзёрвинга.
 */
data object ObserveStateIntent : PlaybarIntent() {
    override fun toString(): String = "ObserveState"
}
