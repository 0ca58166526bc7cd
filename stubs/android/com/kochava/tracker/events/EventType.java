/*
 * Stand-in for the Kochava tracker SDK (com.kochava.tracker:tracker), which no registry here serves.
 * Only the members that the app calls, written from its callers.
 */
package com.kochava.tracker.events;

/** Standard event types; only the one the app sends. */
public enum EventType {
    REGISTRATION_COMPLETE
}
