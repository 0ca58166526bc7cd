/*
 * Stand-in for the Cast TV library (com.google.android.gms:play-services-cast-tv), which no registry
 * here serves. It holds only the members that the app calls, written from its callers, plus a test
 * hook through which a sender connects and disconnects.
 */
package com.google.android.gms.cast.tv;

import android.content.Context;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/** The receiver side of a Cast session: one per application, created by {@link #initInstance}. */
public class CastReceiverContext {

    private static CastReceiverContext instance;

    private final Context appContext;
    private final List<EventCallback> callbacks = new CopyOnWriteArrayList<>();
    private final Map<String, SenderInfo> senders = new ConcurrentHashMap<>();

    private CastReceiverContext(Context appContext) {
        this.appContext = appContext;
    }

    /**
     * Creates the context of this application. A second call from the same application keeps the
     * existing context; a call from another application (a new test) replaces it.
     */
    public static synchronized void initInstance(Context context) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.appContext != appContext) {
            instance = new CastReceiverContext(appContext);
        }
    }

    /** The context made by {@link #initInstance}; throws when there is none yet. */
    public static synchronized CastReceiverContext getInstance() {
        if (instance == null) {
            throw new IllegalStateException("CastReceiverContext.initInstance(context) has not been called");
        }
        return instance;
    }

    public void registerEventCallback(EventCallback callback) {
        callbacks.add(callback);
    }

    /**
     * Test hook of the stand-in: a sender with this id connects. Every registered callback gets
     * {@link EventCallback#onSenderConnected} on the calling thread. Returns the sender's info.
     */
    public SenderInfo connectSender(String senderId) {
        SenderInfo sender = new SenderInfo(senderId);
        senders.put(senderId, sender);
        for (EventCallback callback : callbacks) {
            callback.onSenderConnected(sender);
        }
        return sender;
    }

    /**
     * Test hook of the stand-in: the connected sender with this id disconnects. Every registered
     * callback gets {@link EventCallback#onSenderDisconnected} on the calling thread. A sender that
     * is not connected is ignored; returns whether it was connected.
     */
    public boolean disconnectSender(String senderId) {
        SenderInfo sender = senders.remove(senderId);
        if (sender == null) {
            return false;
        }
        SenderDisconnectedEventInfo event = new SenderDisconnectedEventInfo(sender);
        for (EventCallback callback : callbacks) {
            callback.onSenderDisconnected(event);
        }
        return true;
    }

    /** Receives sender events; override the ones of interest. */
    public abstract static class EventCallback {
        public void onSenderConnected(SenderInfo senderInfo) {
        }

        public void onSenderDisconnected(SenderDisconnectedEventInfo eventInfo) {
        }
    }
}
