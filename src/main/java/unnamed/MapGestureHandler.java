/*
 * Turns key and touch input into map calls. Arrow keys and touch moves call transform.c() then
 * transform.p() with an x and y offset, while Enter, centre-key and touch presses call camera.m0
 * or camera.l0 with the view's centre point. Each branch first checks the matching UiSettings
 * gesture flag and returns false when it is off, leaving the event unconsumed. A touch-down posts
 * LongPressRunnable, which calls m0 if it fires; a release before then calls l0 and cancels it.
 */
package unnamed;

import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import org.maplibre.android.maps.Transform;
import org.maplibre.android.maps.UiSettings;

public final class MapGestureHandler {

    public final Transform transform;
    public final UiSettings uiSettings;
    public final org.maplibre.android.maps.e camera;
    /**
     * Runnable from the latest touch-down, or null; each branch that clears it calls cancel()
     * first, except run() itself.
     */
    public LongPressRunnable pendingLongPress;

    public MapGestureHandler(Transform transform, UiSettings uiSettings, org.maplibre.android.maps.e camera) {
        this.transform = transform;
        this.uiSettings = uiSettings;
        this.camera = camera;
    }

    /**
     * Step is 10.0 until the repeat count reaches 5, then 50.0; up passes (0, +step), down (0,
     * -step), left (+step, 0) and right (-step, 0) to p.
     */
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        // Pan farther while the key is held down
        final double panStep = event.getRepeatCount() >= 5 ? 50.0 : 10.0;

        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_UP:
                if (!uiSettings.isScrollGesturesEnabled()) return false;
                transform.c();
                transform.p(0.0, panStep, (long) 0);
                return  true;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                if (!uiSettings.isScrollGesturesEnabled()) return false;
                transform.c();
                transform.p(0.0, -panStep, 0L);
                return true;
            case KeyEvent.KEYCODE_DPAD_LEFT:
                if (!uiSettings.isScrollGesturesEnabled()) return false;
                transform.c();
                transform.p(panStep, 0.0, 0L);
                return true;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                if (!uiSettings.isScrollGesturesEnabled()) return false;
                transform.c();
                transform.p(-panStep, 0.0, 0L);
                return true;
            case KeyEvent.KEYCODE_ENTER:
            case KeyEvent.KEYCODE_DPAD_CENTER:
                // Tracking the down event is needed for Android to deliver onKeyLongPress for this
                // key.
                event.startTracking();
                return true;
            default:
                return false;
        }
    }

    public boolean onKeyLongPress(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_ENTER && keyCode != KeyEvent.KEYCODE_DPAD_CENTER) {
            return false;
        }

        if (!uiSettings.isZoomGesturesEnabled()) return false;
        // Centre from the UiSettings size: 1080 by 1920 gives (540, 960), and float division keeps
        // 1081 as 540.5.
        PointF central = new PointF(uiSettings.getWidth() / 2.0f, uiSettings.getHeight() / 2.0f);
        camera.m0(central, true);
        return true;
    }

    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (event.isCanceled()) {
            return false;
        }

        if (keyCode != KeyEvent.KEYCODE_ENTER && keyCode != KeyEvent.KEYCODE_DPAD_CENTER) {
            return false;
        }

        if (!uiSettings.isZoomGesturesEnabled()) return false;
        PointF central = new PointF(uiSettings.getWidth() / 2.0f, uiSettings.getHeight() / 2.0f);
        camera.l0(central, true);
        return true;
    }

    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (null != pendingLongPress) {
                    // The old runnable stays queued on its Handler, so it is marked cancelled to
                    // make its run() return early.
                    pendingLongPress.cancel();
                    pendingLongPress = null;
                }
                pendingLongPress = new LongPressRunnable();
                // A new main-looper Handler posts it after the platform long-press timeout, so
                // run() executes on the main thread after that delay.
                new Handler(Looper.getMainLooper()).postDelayed(pendingLongPress, ViewConfiguration.getLongPressTimeout());
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!uiSettings.isScrollGesturesEnabled()) return false;
                transform.c();
                // The offset is the event's current x and y times -10: a touch at (12, 5) gives
                // p(-120.0, -50.0, 0).
                transform.p(event.getX() * -10.0, event.getY() * -10.0, 0L);
                return true;
            case MotionEvent.ACTION_UP:
                if (!uiSettings.isZoomGesturesEnabled()) return false;
                // Non-null only while the runnable has neither run nor been cancelled, so a quick
                // tap calls l0 here, whereas after a long hold run() has already cleared the
                // field.
                if (pendingLongPress != null) {
                    PointF central = new PointF(
                            uiSettings.getWidth() / 2.0f,
                            uiSettings.getHeight() / 2.0f
                    );
                    camera.l0(central, true);
                    pendingLongPress.cancel();
                    pendingLongPress = null;
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (pendingLongPress != null) {
                    pendingLongPress.cancel();
                    pendingLongPress = null;
                }
                return  true;
            default:
                return false;
        }
    }

    public class LongPressRunnable implements Runnable {
        public boolean cancelled = false;

        public void cancel() {
            cancelled = true;
        }

        @Override
        public void run() {
            // A cancelled runnable returns before touching pendingLongPress, which by then is null
            // or holds a newer runnable.
            if (cancelled) return;
            PointF central = new PointF(uiSettings.getWidth() / 2.0f, uiSettings.getHeight() / 2.0f);
            camera.m0(central, true);
            pendingLongPress = null;
        }
    }
}
