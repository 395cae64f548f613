/*
 * Returns the ViewModel stored under a string key, or creates one through a factory and stores it
 * when the entry is missing or of another class. Before creating, the extras are copied and given
 * the key. The factory's KClass overload is tried first, falling back to the Class overloads.
 */
package androidx.lifecycle.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import keys.ViewModelKeys
import kotlin.reflect.KClass

internal class ViewModelProviderImpl(
    private val store: ViewModelStore,
    private val factory: ViewModelProvider.Factory,
    private val extras: CreationExtras
) {
    constructor(
        owner: ViewModelStoreOwner,
        factory: ViewModelProvider.Factory,
        extras: CreationExtras
    ) : this(owner.viewModelStore, factory, extras)

    internal fun <T : ViewModel> getViewModel(
        key: String,
        modelClass: KClass<T>
    ): T {

        val viewModel = store[key]


        // A null or mismatched entry fails this check, so a stored model of another class is
        // replaced under the same key.
        if (modelClass.isInstance(viewModel)) {
            if (factory is ViewModelProvider.OnRequeryFactory) {
                factory.onRequery(viewModel!!)
            }


            return viewModel as T
        }
        // Copying lets the key be added without changing the extras passed in.
        val extras = MutableCreationExtras(extras)
        extras[ViewModelKeys.viewModelKey] = key

        var viewModel2: T

        // Fall back to the older factory overloads when the newer one is not implemented.
        try {
            viewModel2 = factory.create(modelClass, extras)
        } catch (error: AbstractMethodError) {
            try {
                viewModel2 = factory.create(modelClass.java, extras)
            } catch (e: AbstractMethodError) {
                viewModel2 = factory.create(modelClass.java)
            }
        }


        store.put(key, viewModel2)
        return viewModel2
    }
}
