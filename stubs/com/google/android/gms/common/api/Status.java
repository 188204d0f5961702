// Stand-in for the sign-in library's call status type: a code, a message, a resolution and the
// connection result.
package com.google.android.gms.common.api;

import android.app.PendingIntent;

import connection.IntentResult;

public class Status {
    public final int statusCode;
    public final String message;
    public final PendingIntent resolution;
    public final IntentResult result;

    public Status(int statusCode, String message, PendingIntent resolution, IntentResult result) {
        this.statusCode = statusCode;
        this.message = message;
        this.resolution = resolution;
        this.result = result;
    }
}
