// Stand-in for Firebase Cloud Messaging's message (com.google.firebase.messaging, firebase-messaging): a push as the push
// service, a host that this machine lacks, delivers it; see FirebaseMessagingService beside it.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/** A push that arrived: its data are the text values of the delivery's extras. */
public final class RemoteMessage {
    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    /** The push's data, key by key. */
    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof String) data.put(key, (String) value);
        }
        return data;
    }
}
