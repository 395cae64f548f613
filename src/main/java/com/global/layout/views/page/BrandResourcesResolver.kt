/*
 * Acts as a lambda that fetches a BrandResourcesProvider from Koin on every call, so the lookup
 * happens only when the lambda is invoked, not when it is constructed.
 */
package com.global.layout.views.page

import com.global.corecontracts.brand.BrandResourcesProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class BrandResourcesResolver(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> BrandResourcesProvider {
    override fun invoke(): BrandResourcesProvider {
        // A component with its own scope resolves from that scope; any other component falls back
        // to the root scope of its Koin instance.
        val scope = if (component is KoinScopeComponent) {
            component.scope
        } else {
            component.getKoin().scopeRegistry.rootScope
        }
        return scope.get(BrandResourcesProvider::class, qualifier, parameters)
    }
}
