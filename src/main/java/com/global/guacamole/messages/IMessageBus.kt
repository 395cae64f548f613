package com.global.guacamole.messages

import io.reactivex.Observable

/**
 * Source of the short text messages (confirmations, errors) that the app shows to the user.
 */
interface IMessageBus {
    val messagesObservable: Observable<String>
}
