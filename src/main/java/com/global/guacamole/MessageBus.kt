/*
 * Broadcasts string messages: postMessage hands each one to every current subscriber of
 * messagesObservable.
 */
package com.global.guacamole

import com.global.guacamole.injection.scope.AudioScope
import com.global.guacamole.messages.IMessageBus
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

@AudioScope
class MessageBus @Inject constructor() : IMessageBus {
    /**
     * A PublishSubject replays nothing, so a subscriber only sees messages posted after it
     * subscribes.
     */
    private val messagesSubject = PublishSubject.create<String>()

    override val messagesObservable: Observable<String>
        get() = messagesSubject

    fun postMessage(message: String) {
        messagesSubject.onNext(message)
    }
}
