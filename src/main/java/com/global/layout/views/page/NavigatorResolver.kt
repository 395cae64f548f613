/*
 * A lambda that resolves an INavigator from Koin each time it is called, passing the given
 * qualifier and parameter supplier through.
 */
package com.global.layout.views.page

import com.global.guacamole.navigation.INavigator
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class NavigatorResolver(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> INavigator {
    override fun invoke(): INavigator {
        // Uses the component's own scope when it has one, and otherwise the root scope of its Koin
        // instance.
        val scope = if (component is KoinScopeComponent) {
            component.scope
        } else {
            component.getKoin().scopeRegistry.rootScope
        }
        return scope.get(INavigator::class, qualifier, parameters)
    }
}
