/*
 * Singleton extending PlaybarSideEffect rather than PlaybarAction, with a fixed toString name.
 */
package playbar.mvi

data object UserSignedInAction : PlaybarSideEffect() {
    override fun toString(): String = "OnUserSignedIn"
}
