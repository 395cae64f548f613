/*
 * Checks that the message bus delivers to each subscriber only the messages posted after it
 * subscribed. A message posted before any subscriber reaches no one, and a later subscriber misses
 * earlier messages.
 */
package com.global.guacamole;

import org.junit.Test;

import io.reactivex.observers.TestObserver;

public class MessageBusTest {

    @Test
    public void subscribersGetOnlyMessagesPostedAfterTheySubscribe() {
        final MessageBus bus = MessageBus_Factory.create().get();
        bus.postMessage("before");
        final TestObserver<String> first = bus.getMessagesObservable().test();
        bus.postMessage("one");
        final TestObserver<String> second = bus.getMessagesObservable().test();
        bus.postMessage("two");

        first.assertValues("one", "two");
        second.assertValues("two");
    }
}
