/*
 * Bridges a MessageProxy consumer to Android IPC: the Messenger it creates hands each incoming
 * Message to a Handler, which wraps it and passes it to the consumer.
 */
package com.sylerio.guacamole.utils;

import android.os.Handler;
import android.os.Message;
import android.os.Messenger;

import com.sylerio.guacamole.types.android.MessageProxy;

import java8.util.function.Consumer;

/**
 * Adapts a messageConsumer to work with Android's Messenger class.
 */
public class MessageConsumerAdapter {
    private final Consumer<MessageProxy> mMessageConsumer;

    public MessageConsumerAdapter(Consumer<MessageProxy> messageConsumer) {
        this.mMessageConsumer = messageConsumer;
    }

    /**
     * The no-argument Handler constructor binds to the calling thread's Looper, so call this on a
     * thread with one; the consumer then runs on that thread.
     */
    public Messenger createAndroidMessenger() {
        return new Messenger(new MessageConsumerHandler(mMessageConsumer));
    }

    @SuppressWarnings("unchecked")
    private static class MessageConsumerHandler extends Handler {
        private final Consumer<MessageProxy> mMessageConsumer;

        private MessageConsumerHandler(Consumer<MessageProxy> messageConsumer) {
            this.mMessageConsumer = messageConsumer;
        }

        @Override
        public void handleMessage(Message msg) {
            // A new wrapper is created per message and given straight to the consumer.
            mMessageConsumer.accept(new MessageProxy(msg));
        }
    }
}
