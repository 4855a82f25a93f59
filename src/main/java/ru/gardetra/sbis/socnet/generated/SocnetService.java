/*
 * Entry point to the native socnet layer: the static instance() returns the service from native
 * code, and five getters return the feed, feed filter, interview, rating and wall controllers. The
 * private CppProxy stores one nonzero native handle and passes it to a matching native method in
 * each getter. destroy frees that handle only once, and finalize calls destroy, so the handle is
 * freed even when no caller destroys the proxy.
 */
package ru.gardetra.sbis.socnet.generated;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Сервис соцсети: контроллеры ленты, стены, опросов и оценок.
 * Written in Java, as the generator writes it, so that Kotlin callers may read each controller
 * either as a property or through its getter.
 */
@Keep
public abstract class SocnetService {

    public abstract FeedController getFeedController();

    public abstract FeedFilterController getFeedFilterController();

    public abstract InterviewController getInterviewController();

    public abstract RatingController getRatingController();

    public abstract WallController getWallController();

    /**
     * Получение созданного экземпляра сервиса.
     */
    public static native SocnetService instance();

    private static final class CppProxy extends SocnetService {
        private final long nativeRef;
        /**
         * Becomes true on the first destroy; shared by destroy, finalize and the assertions in
         * every getter.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // A zero handle is rejected before it is stored; because nativeRef is final, every
            // native call gets this same nonzero value.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        public void destroy() {
            // getAndSet returns the previous value, so only the first of several destroy or
            // finalize calls reaches nativeDestroy.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }

        @SuppressWarnings("deprecation")
        @Override
        protected void finalize() throws Throwable {
            // Frees the native handle if destroy was never called, then lets Object's finalize
            // run.
            destroy();
            super.finalize();
        }

        @Override
        public FeedController getFeedController() {
            // A use after destroy is caught here only when Java assertions are enabled.
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getFeedController(this.nativeRef);
        }

        /**
         * Native code receives this proxy's handle and returns the feed controller for it.
         */
        private native FeedController native_getFeedController(long _nativeRef);

        @Override
        public FeedFilterController getFeedFilterController() {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getFeedFilterController(this.nativeRef);
        }

        private native FeedFilterController native_getFeedFilterController(long _nativeRef);

        @Override
        public InterviewController getInterviewController() {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getInterviewController(this.nativeRef);
        }

        private native InterviewController native_getInterviewController(long _nativeRef);

        @Override
        public RatingController getRatingController() {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getRatingController(this.nativeRef);
        }

        private native RatingController native_getRatingController(long _nativeRef);

        @Override
        public WallController getWallController() {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getWallController(this.nativeRef);
        }

        private native WallController native_getWallController(long _nativeRef);
    }
}
