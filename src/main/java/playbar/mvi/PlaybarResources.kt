/*
 * Holds an IResourceProvider and a mutable enabled flag that starts false.
 */
package playbar.mvi

import com.global.corecontracts.IResourceProvider

class PlaybarResources(val resourcesProvider: IResourceProvider) {

    var enabled: Boolean = false

    companion object
}
