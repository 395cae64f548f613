/*
 * Wraps an access-ordered map, where each get or put moves its key last; the copy constructor
 * re-inserts another cache's entries.
 */
package app.cache

class LruCache(initialCapacity: Int = 16, loadFactor: Float = 0.75F) {

    @JvmField
    val map: LinkedHashMap<Any, Any> = LinkedHashMap(initialCapacity, loadFactor, true)

    constructor(original: LruCache) : this() {
        for ((key, value) in original.map) {
            put(key, value)
        }
    }

    fun put(key: Any, value: Any): Any? {
        return map.put(key, value)
    }
}
