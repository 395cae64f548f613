/*
 * Packs several small integer-driven actions into one zero-argument function: kind picks the
 * branch, and invoke casts target to that branch's type and combines it with the integer argument.
 * The primary constructor takes argument first, then kind, then target. Any kind outside 0 to 4
 * reaches the last branch.
 */
package app.tasks

import android.app.Activity
import androidx.compose.runtime.MutableState
import com.braze.enums.inappmessage.Orientation
import com.braze.support.BrazeImageUtils
import com.braze.support.JsonUtils
import com.braze.ui.support.ViewUtils
import com.global.guacamole.storage.StringDataStore
import com.global.myradio.models.MyRadioHashModel
import java.net.URL
import org.json.JSONArray

/**
 * Deferred call whose behaviour is selected by [kind]; [argument] and [target] are the captured values.
 */
public class DeferredSwitchCall(public val argument: Int, public val kind: Int, public val target: Any?) : () -> Any? {

    /**
     * Fixes kind at 2, so invoke runs the data-store branch for this model.
     */
    public constructor(target: MyRadioHashModel, argument: Int) : this(argument, 2, target)

    override fun invoke(): Any? = when (kind) {
        0 -> BrazeImageUtils.d(argument, target as URL)
        1 -> JsonUtils.c(argument, target as JSONArray)
        // Creates a new store on every call, naming the underlying data store after the id's
        // decimal text (id 7 gives "7") and passing an empty string as the third argument.
        2 -> {
            val id = argument
            StringDataStore(
                (target as MyRadioHashModel).dataStoreFactory.create(id.toString()),
                MyRadioHashModel.createKey(id),
                "",
            )
        }
        3 -> {
            // Toggles the selection: clears it when the same value is already selected.
            val mutableState = target as MutableState<Int?>
            // With argument 3, a null selection becomes 3, a selection of 3 becomes null, and a
            // selection of 5 becomes 3.
            mutableState.value = when (val current = mutableState.value) {
                null -> argument
                argument -> null
                else -> argument
            }
        }
        4 -> ViewUtils.b(argument, target as Activity)
        else -> ViewUtils.a(argument, target as Orientation)
    }
}
