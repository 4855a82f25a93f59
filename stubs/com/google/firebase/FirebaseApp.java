// Stand-in for Firebase's app registry (com.google.firebase, firebase-common): the crash-reporting service behind it
// can't be reached here and its real SDK needs the google-services settings at start, so this one only keeps the apps made.
package com.google.firebase;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** A named Firebase app of this process; initializeApp makes the default one once. */
public class FirebaseApp {
    public static final String DEFAULT_APP_NAME = "[DEFAULT]";

    private static final List<FirebaseApp> APPS = new ArrayList<>();

    private final String name;

    private FirebaseApp(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public static synchronized List<FirebaseApp> getApps(Context context) {
        return new ArrayList<>(APPS);
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        for (FirebaseApp app : APPS) {
            if (app.name.equals(DEFAULT_APP_NAME)) return app;
        }
        FirebaseApp app = new FirebaseApp(DEFAULT_APP_NAME);
        APPS.add(app);
        return app;
    }
}
