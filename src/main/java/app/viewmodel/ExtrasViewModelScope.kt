/*
 * Holds view-model creation parameters copied from an optional provider and answers
 * SavedStateHandle requests from the creation extras instead of the stored values. A null
 * provider, or one whose values are null, starts from an empty list.
 */
package app.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import app.parameter.DefinitionParameters
import kotlin.reflect.KClass

// Serves a SavedStateHandle built from the creation extras; every other type comes from the parameters.
class ExtrasViewModelScope(
    values: (() -> DefinitionParameters)? = null, val extras: CreationExtras
) : DefinitionParameters(values?.invoke()?.values()?.toMutableList() ?: mutableListOf()) {

    /**
     * For SavedStateHandle the index is ignored and no stored value is consumed; other types use
     * the base lookup.
     */
    override fun resolveInstanceAt(index: Int, clazz: KClass<*>): Any {
        return when (clazz) {
            SavedStateHandle::class -> extras.createSavedStateHandle()
            else -> super.resolveInstanceAt(index, clazz)
        }
    }

    /**
     * Applies the same SavedStateHandle rule to lookups made by type alone.
     */
    override fun resolveInstance(clazz: KClass<*>): Any {
        return when (clazz) {
            SavedStateHandle::class -> extras.createSavedStateHandle()
            else -> super.resolveInstance(clazz)
        }
    }
}
