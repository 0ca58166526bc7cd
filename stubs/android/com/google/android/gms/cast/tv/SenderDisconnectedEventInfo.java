/*
 * Stand-in for the Cast TV library (com.google.android.gms:play-services-cast-tv), which no registry
 * here serves. Only the members that the app calls, written from its callers.
 */
package com.google.android.gms.cast.tv;

/** What CastReceiverContext reports when a sender disconnects. */
public final class SenderDisconnectedEventInfo {

    private final SenderInfo senderInfo;

    SenderDisconnectedEventInfo(SenderInfo senderInfo) {
        this.senderInfo = senderInfo;
    }

    public SenderInfo getSenderInfo() {
        return senderInfo;
    }
}
