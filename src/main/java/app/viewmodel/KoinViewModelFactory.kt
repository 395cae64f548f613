/*
 * Creates view models by asking a definition scope for an instance of one fixed class. It passes
 * the provider's parameters together with the creation extras, so a SavedStateHandle can be
 * injected.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.parameter.DefinitionParameters
import app.scope.DefinitionScope
import kotlin.reflect.KClass
import org.koin.core.qualifier.Qualifier

class KoinViewModelFactory(
    val kClass: KClass<out ViewModel>,
    val scope: DefinitionScope,
    val qualifier: Qualifier? = null,
    val parametersProvider: (() -> DefinitionParameters)? = null
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored and the lookup uses kClass. The unchecked cast to T is erased, so a
     * mismatch surfaces as a ClassCastException where the caller uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
        val params = ExtrasViewModelScope(parametersProvider, extras)
        return scope.get(params, kClass, qualifier) as T
    }
}
