/*
 * Bridges a stations flow for one parent id into a future that completes once the service has
 * stored the first children list.
 */
package com.global.media_service.impl

import androidx.concurrent.futures.CallbackToFutureAdapter

import kotlinx.coroutines.launch

class ChildrenResolver(val service : MediaService, val parentId: String) : CallbackToFutureAdapter.Resolver<Any?> {
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        return service.serviceScope.launch {
            service.getStationsFlow(parentId).collect{
                service.childrenReceived.value = true
                service.children.value = it
                // Later emissions still update the service fields, but by then the future is
                // already complete.
                completer.set(Unit)
            }
        }
    }
}
