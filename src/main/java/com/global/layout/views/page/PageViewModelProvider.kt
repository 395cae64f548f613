/*
 * A lambda that builds or fetches the PageViewModel through Koin, keeping it in the ViewModelStore
 * of whatever owner the supplied function returns, with dependencies resolved from the fragment's
 * Koin scope.
 */
package com.global.layout.views.page

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class PageViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelStoreOwner,
    private val extras: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> PageViewModel {
    override fun invoke(): PageViewModel {
        // The owner lambda is called on each invocation rather than captured once.
        val viewModelStore = owner().viewModelStore
        // Explicit extras take precedence; without them, the fragment's default creation extras
        // are used.
        val resolvedExtras = extras?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        return resolveViewModel(
            PageViewModel::class,
            viewModelStore,
            null,
            resolvedExtras,
            qualifier,
            scope,
            parameters
        )
    }
}
