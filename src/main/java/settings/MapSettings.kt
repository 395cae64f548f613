/*
 * Keeps settings in a mutable map and reads each typed value with a safe cast, so a key stored
 * under another type reads as null. Every listener in the list is called after each write or
 * removal.
 */
package settings

import com.russhwolf.settings.ObservableSettings

/**
 * Settings implementation using a standard Map as a backing storage.
 */
public class MapSettings(
    private val delegate: MutableMap<String, Any> = mutableMapOf()
) : ObservableSettings {

    /**
     * Copies the pairs into a new mutable map; when a key is repeated, its last value wins.
     */
    public constructor(vararg items: Pair<String, Any>) : this(mutableMapOf(*items))

    /**
     * Returns the map's live key view, so later writes and removals show up in it.
     */
    override fun e(): Set<String> = delegate.keys

    /**
     * Example: a key holding the Long 5 reads as null here, because the cast to Int fails rather
     * than converting the value.
     */
    override fun h(key: String): Int? = delegate[key] as? Int
    override fun c(value: Int, key: String): Unit = run { delegate[key] = value; notifyListeners() }

    override fun g(key: String): Long? = delegate[key] as? Long
    override fun m(value: Long, key: String): Unit = run { delegate[key] = value; notifyListeners() }

    override fun f(key: String): String? = delegate[key] as? String

    // Stored "sp.state" value, or an empty string when it is missing or not a string.
    override fun l(): String = delegate["sp.state"] as? String ?: ""

    override fun b(key: String, value: String): Unit = run { delegate[key] = value; notifyListeners() }

    override fun d(key: String): Float? = delegate[key] as? Float
    override fun n(key: String, value: Float): Unit = run { delegate[key] = value; notifyListeners() }

    override fun k(key: String): Double? = delegate[key] as? Double
    override fun j(key: String, value: Double): Unit = run { delegate[key] = value; notifyListeners() }

    override fun a(key: String): Boolean? = delegate[key] as? Boolean
    override fun i(key: String, value: Boolean): Unit = run { delegate[key] = value; notifyListeners() }

    /**
     * Listeners are notified even when the key was not present.
     */
    override fun remove(key: String): Unit = run { delegate.remove(key); notifyListeners() }

    private val listeners = mutableListOf<() -> Unit>()
    fun notifyListeners() {
        listeners.forEach { it.invoke() }
    }
}
