// Stand-in for Firebase Performance Monitoring (com.google.firebase.perf, firebase-perf), which no registry here serves.
package com.google.firebase.perf.metrics;

/** A named trace that only starts and stops; nothing is reported. */
public class Trace {
    private final String name;

    public Trace(String name) {
        this.name = name;
    }

    public void start() {
    }

    public void stop() {
    }
}
