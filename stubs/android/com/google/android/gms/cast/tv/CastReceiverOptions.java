/*
 * Stand-in for the Cast TV library (com.google.android.gms:play-services-cast-tv), which no registry
 * here serves. Only the members that the app and its tests call, written from its callers.
 */
package com.google.android.gms.cast.tv;

import android.content.Context;

/** The receiver's options: the version code and status text that senders see. */
public final class CastReceiverOptions {

    private final int versionCode;
    private final String statusText;

    private CastReceiverOptions(int versionCode, String statusText) {
        this.versionCode = versionCode;
        this.statusText = statusText;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getStatusText() {
        return statusText;
    }

    public static final class Builder {
        private int versionCode;
        private String statusText;

        public Builder(Context context) {
        }

        public Builder setVersionCode(int versionCode) {
            this.versionCode = versionCode;
            return this;
        }

        public Builder setStatusText(String statusText) {
            this.statusText = statusText;
            return this;
        }

        public CastReceiverOptions build() {
            return new CastReceiverOptions(versionCode, statusText);
        }
    }
}
