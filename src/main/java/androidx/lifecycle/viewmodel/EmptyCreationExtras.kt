/*
 * Supplies a CreationExtras whose lookup returns null for every key.
 */
package androidx.lifecycle.viewmodel

public object EmptyCreationExtras : CreationExtras() {
    public override operator fun <T> get(key: Key<T>): T? {
        return null
    }
}
