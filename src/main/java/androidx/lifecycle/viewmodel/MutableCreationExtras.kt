/*
 * Copies another CreationExtras into its own map at construction, then lets values be set and read
 * by typed key.
 */
package androidx.lifecycle.viewmodel

internal class MutableCreationExtras(initialExtras: CreationExtras = EmptyCreationExtras) :
    CreationExtras() {

    init {
        asMap().putAll(initialExtras.asMap())
    }

    operator fun <T : Any?> set(key: Key<T>, value: T) {
        asMap()[key] = value
    }

    override operator fun <T : Any?> get(key: Key<T>): T? {

        return asMap().get(key) as T?
    }
}
