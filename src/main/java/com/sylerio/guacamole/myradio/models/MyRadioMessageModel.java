/*
 * Keeps a persisted queue of outgoing MyRadio messages. Event reports are wrapped in message
 * objects and appended to an in-memory Vector, and the whole queue is written back as JSON to a
 * brand preference string after each change. The Vector is loaded lazily from that stored JSON on
 * first use, so earlier queued messages are restored. Callers read a copy with get and drop
 * messages with removeAll. Mutations lock on this, so each list change and its save happen as one
 * step.
 */
package com.sylerio.guacamole.myradio.models;

import com.global.guacamole.data.myradio.types.MyRadioDataDTO;
import com.global.guacamole.data.myradio.types.MyRadioMessageDTO;
import com.global.guacamole.data.myradio.types.MyRadioMessagePriority;
import com.global.guacamole.data.myradio.types.MyRadioMessageType;
import com.global.guacamole.injection.scope.BrandBackgroundScope;
import com.global.guacamole.models.brand.BrandPreferences;
import com.global.guacamole.storage.PersistentString;
import com.global.guacamole.utils.time.TimeProxy;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Inject;

/**
 * Responsible for persisting messages that are to be sent back to MyRadio.
 */
@BrandBackgroundScope
public class MyRadioMessageModel {

    @Inject
    BrandPreferences mBrandPreferences;

    @Inject
    Gson mGson;

    // Lazily initialised; the reference itself is stored to mark a null result.
    private final AtomicReference<Object> mOutstandingMessages = new AtomicReference<>();

    private final AtomicReference<Object> mSerializedMessages = new AtomicReference<>();

    /**
     * Counter for message ids, held only in memory; the first message of an instance gets id "1".
     */
    private int messageCount = 0;

    @Inject
    MyRadioMessageModel() {}

    @SuppressWarnings("unchecked")
    private Vector<MyRadioMessageDTO> getOutstandingMessages() {
        Object value = mOutstandingMessages.get();
        if (value == null) {
            synchronized (mOutstandingMessages) {
                value = mOutstandingMessages.get();
                // Re-checking under the lock stops two threads from both loading the stored
                // messages and replacing each other's list.
                if (value == null) {
                    Vector<MyRadioMessageDTO> actualValue = createOutstandingMessageList();
                    value = actualValue == null ? mOutstandingMessages : actualValue;
                    mOutstandingMessages.set(value);
                }
            }
        }
        return (Vector<MyRadioMessageDTO>) (value == mOutstandingMessages ? null : value);
    }

    private PersistentString getSerializedMessages() {
        Object value = mSerializedMessages.get();
        if (value == null) {
            synchronized (mSerializedMessages) {
                value = mSerializedMessages.get();
                if (value == null) {
                    PersistentString actualValue = createSerializedMessages();
                    value = actualValue == null ? mSerializedMessages : actualValue;
                    mSerializedMessages.set(value);
                }
            }
        }
        return (PersistentString) (value == mSerializedMessages ? null : value);
    }

    public List<MyRadioMessageDTO> get() {
        // Returns a snapshot copy, so callers can iterate while other threads change the queue.
        return new ArrayList<>(getOutstandingMessages());
    }

    public void enqueueEventReport(MyRadioDataDTO data) {
        synchronized (this) {
            // The id is incremented under the lock, so concurrent reports never share an id. The
            // timestamp is in whole seconds, e.g. 1234567 ms becomes "1234".
            add(MyRadioMessageDTO.builder()
                    .messageId(++messageCount + "")
                    .timestamp(Long.toString(TimeProxy.currentTimeMillis() / 1000))
                    .type(MyRadioMessageType.REPORT_EVENT)
                    .priority(MyRadioMessagePriority.NORMAL)
                    .data(data)
                    .build());
        }
    }

    public void removeAll(Collection<MyRadioMessageDTO> messages) {
        synchronized (this) {
            // Removal matches messages by equals, and the result is saved at once so the stored
            // JSON matches the in-memory queue.
            getOutstandingMessages().removeAll(messages);
            store(getOutstandingMessages());
        }
    }

    private void add(MyRadioMessageDTO message) {
        synchronized (this) {
            getOutstandingMessages().add(message);
            store(getOutstandingMessages());
        }
    }

    private void store(List<MyRadioMessageDTO> messages) {
        // An empty queue deletes the stored entry rather than writing an empty JSON array.
        if (!messages.isEmpty()) {
            getSerializedMessages().set(mGson.toJson(messages, new TypeToken<List<MyRadioMessageDTO>>() {
            }.getType()));
        } else {
            getSerializedMessages().remove();
        }
    }

    private List<MyRadioMessageDTO> load() {
        List<MyRadioMessageDTO> messages = mGson.fromJson(getSerializedMessages().get(), new TypeToken<List<MyRadioMessageDTO>>() {
        }.getType());

        // Gson returns null for null or empty input, so when nothing is stored the queue starts
        // empty instead of failing in the Vector copy.
        if (messages == null) {
            messages = Collections.emptyList();
        }

        return messages;
    }

    private Vector<MyRadioMessageDTO> createOutstandingMessageList() {
        return new Vector<>(load());
    }

    private PersistentString createSerializedMessages() {
        return mBrandPreferences.getMyRadioMessages();
    }
}
