// Stand-in for Firebase Performance Monitoring (com.google.firebase.perf, firebase-perf), which no registry here serves.
package com.google.firebase.perf.network;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/** Opens URLs as they are, with no network monitoring. */
public class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    public static InputStream openStream(URL url) throws IOException {
        return url.openStream();
    }
}
