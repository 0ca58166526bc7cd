/*
 * Stand-in for the Kochava tracker SDK (com.kochava.tracker:tracker), which no registry here serves.
 * Only the members that the app calls, written from its callers. Nothing is sent anywhere: the event
 * is written to the log.
 */
package com.kochava.tracker.events;

import android.util.Log;

/** An analytics event. */
public final class Event {

    private final EventType eventType;

    private Event(EventType eventType) {
        this.eventType = eventType;
    }

    public static Event buildWithEventType(EventType eventType) {
        return new Event(eventType);
    }

    public void send() {
        Log.d("Kochava", "event " + eventType);
    }
}
