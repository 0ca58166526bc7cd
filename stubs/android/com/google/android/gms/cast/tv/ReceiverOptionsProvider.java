/*
 * Stand-in for the Cast TV library (com.google.android.gms:play-services-cast-tv), which no registry
 * here serves. Only the members that the app calls, written from its callers.
 */
package com.google.android.gms.cast.tv;

import android.content.Context;

/**
 * Gives the receiver's options. The app names its implementation in the manifest meta-data
 * "com.google.android.gms.cast.tv.RECEIVER_OPTIONS_PROVIDER_CLASS_NAME".
 */
public interface ReceiverOptionsProvider {
    CastReceiverOptions getOptions(Context context);
}
