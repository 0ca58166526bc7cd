/*
 * Stand-in for the Cast TV library (com.google.android.gms:play-services-cast-tv), which no registry
 * here serves. Only the members that the app calls, written from its callers.
 */
package com.google.android.gms.cast.tv;

/** A connected sender, as CastReceiverContext reports it. */
public final class SenderInfo {

    private final String senderId;

    SenderInfo(String senderId) {
        this.senderId = senderId;
    }

    public String getSenderId() {
        return senderId;
    }
}
