// Stand-in for Firebase Performance Monitoring (com.google.firebase.perf, firebase-perf), which no registry here serves.
package com.google.firebase.perf;

import com.google.firebase.perf.metrics.Trace;

/** Performance monitoring: nothing is sent anywhere; traces only run and stop. */
public class FirebasePerformance {
    private static final FirebasePerformance INSTANCE = new FirebasePerformance();

    private boolean performanceCollectionEnabled = true;

    public static FirebasePerformance getInstance() {
        return INSTANCE;
    }

    /** Makes a trace of that name and starts it. */
    public static Trace startTrace(String traceName) {
        Trace trace = getInstance().newTrace(traceName);
        trace.start();
        return trace;
    }

    public void setPerformanceCollectionEnabled(boolean enable) {
        performanceCollectionEnabled = enable;
    }

    /** A new trace of that name, not started yet. */
    public Trace newTrace(String traceName) {
        return new Trace(traceName);
    }
}
