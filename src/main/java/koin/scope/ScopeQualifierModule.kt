/*
 * Pairs a Koin scope qualifier with a module, both exposed as read-only properties.
 */
package koin.scope

import di.KoinModule
import org.koin.core.qualifier.Qualifier

class ScopeQualifierModule(
    val scopeQualifier: Qualifier,
    val module: KoinModule,
)
