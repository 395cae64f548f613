/*
 * Adapts Android SharedPreferences to the settings interface. Each getter checks contains first,
 * so a missing key returns null instead of the default passed to the getter. Each setter opens an
 * editor, makes one change and saves it with commit or apply, depending on the commit flag.
 */
package settings

import android.content.SharedPreferences
import com.russhwolf.settings.ObservableSettings

public class PreferencesSettings @JvmOverloads constructor(
    val delegate: SharedPreferences,
    val commit: Boolean = false
) : ObservableSettings {

    override fun e(): Set<String> = delegate.all.keys

    override fun h(key: String): Int? =
        if (delegate.contains(key)) {
            delegate.getInt(key, 0)
        } else null

    override fun c(value: Int, key: String) =
        delegate.edit().putInt(key, value).save()

    override fun g(key: String): Long? =
        if (delegate.contains(key)) {
            delegate.getLong(key, 0L)
        } else null

    override fun m(value: Long, key: String) =
        delegate.edit().putLong(key, value).save()

    override fun f(key: String): String? =
        if (delegate.contains(key)) {
            delegate.getString(key, "")
        } else null

    // Stored "sp.state" value, or an empty string when it is missing.
    override fun l(): String = delegate.getString("sp.state", "") ?: ""

    override fun b(key: String, value: String) =
        delegate.edit().putString(key, value).save()

    override fun d(key: String): Float? =
        if (delegate.contains(key)) {
            delegate.getFloat(key, 0.0f)
        } else null

    override fun n(key: String, value: Float) =
        delegate.edit().putFloat(key, value).save()

    override fun k(key: String): Double? =
        if (delegate.contains(key)) {
            // Preferences have no double type, so the 64 bits are stored as a Long via toRawBits
            // and restored with fromBits; for example, 1.5 round-trips exactly.
            Double.fromBits(delegate.getLong(key, 0.0.toRawBits()))
        } else null

    override fun j(key: String, value: Double) =
        delegate.edit().putLong(key, value.toRawBits()).save()

    override fun a(key: String): Boolean? =
        if (delegate.contains(key)) {
            delegate.getBoolean(key, false)
        } else null

    override fun i(key: String, value: Boolean) =
        delegate.edit().putBoolean(key, value).save()

    override fun remove(key: String) =
        delegate.edit().remove(key).save()

    /**
     * commit writes synchronously and returns a success flag, which is discarded here; apply
     * updates the in-memory values at once and writes to disk in the background.
     */
    private fun SharedPreferences.Editor.save() {
        if (commit) {
            commit()
        } else {
            apply()
        }
    }
}
