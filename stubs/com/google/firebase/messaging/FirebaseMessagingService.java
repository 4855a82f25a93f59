// Stand-in for Firebase Cloud Messaging's service base (com.google.firebase.messaging, firebase-messaging): the push
// service is a host that this machine lacks, and the served library needs the real Firebase app and Google Play services
// beside it. As the host does, the system starts the app's messaging service with the push's data in the intent's extras.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The app's messaging entry: each start hands its push to onMessageReceived off the main thread, then the service stops. */
public abstract class FirebaseMessagingService extends Service {
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    /** A push arrived with its data. */
    public void onMessageReceived(RemoteMessage message) {
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        Bundle extras = intent == null ? null : intent.getExtras();
        RemoteMessage message = new RemoteMessage(extras == null ? new Bundle() : extras);
        executor.execute(() -> {
            try {
                onMessageReceived(message);
            } finally {
                stopSelf(startId);
            }
        });
        return START_NOT_STICKY;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        executor.shutdown();
        super.onDestroy();
    }
}
