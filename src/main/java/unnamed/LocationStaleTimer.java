/*
 * Tracks whether location updates have gone stale. A Handler message posted after
 * staleStateTimeout marks the state stale, and resetStaleState clears it and arms a new timer.
 * Listener callbacks fire only on a real change and only while stale state is enabled.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

import org.maplibre.android.location.LocationComponentOptions;
import org.maplibre.android.location.OnLocationStaleListener;

public class LocationStaleTimer {
  public final int STALE_MESSAGE_ID = 1;
  public final OnLocationStaleListener listener;
  public final StaleStateHandler handler;
  public boolean enableStaleState;
  /**
   * Starts stale, so restartTimer does nothing until a resetStaleState.
   */
  public boolean stale = true;
  public long staleStateTimeout;

  public LocationStaleTimer(OnLocationStaleListener listener, LocationComponentOptions options) {
    this.listener = listener;
    // Handler() binds to the constructing thread's Looper, so the timer must be built on a Looper
    // thread.
    this.handler = new StaleStateHandler(this);
    this.enableStaleState = options.enableStaleState();
    this.staleStateTimeout = options.staleStateTimeout();
  }

  public void restartTimer() {
    // Only a fresh state re-arms the timer; once stale, it waits for resetStaleState.
    if (!stale) {
      startTimer();
    }
  }

  public void cancelTimer() {
    handler.removeCallbacksAndMessages(null);
  }

  public final void startTimer() {
    // Removing every pending message first ensures only one stale message is ever queued.
    handler.removeCallbacksAndMessages(null);
    handler.sendEmptyMessageDelayed(STALE_MESSAGE_ID, staleStateTimeout);
  }

  public void setStaleStateTimeout(long millis) {
    this.staleStateTimeout = millis;
    // A new timeout takes effect immediately only if a countdown is running; otherwise it applies
    // to the next start.
    if (handler.hasMessages(STALE_MESSAGE_ID)) {
      startTimer();
    }
  }

  public void setStaleStateEnabled(boolean staleEnabled) {
    if (staleEnabled) {
      markStale(stale);
    } else if (enableStaleState) {
      cancelTimer();
      listener.onStaleStateChange(false);
    }
    // The flag is set last, so the branches above see the previous setting.
    this.enableStaleState = staleEnabled;
  }

  public final void markStale(boolean stale) {
    // Repeated calls with the same value are ignored, so listeners never receive duplicate
    // notifications.
    if (stale != this.stale) {
      this.stale = stale;
      // The state still changes while disabled; only the callback is suppressed.
      if (enableStaleState) {
        listener.onStaleStateChange(this.stale);
      }
    }
  }

  public void resetStaleState() {
    // Marking fresh before arming the timer reports the change right away, and the stale message
    // then follows after the timeout.
    markStale(false);
    startTimer();
  }

  public static class StaleStateHandler extends Handler {
    public final WeakReference<LocationStaleTimer> owner;

    public StaleStateHandler(LocationStaleTimer locationStaleTimer) {
      // A weak reference keeps queued messages from holding the timer alive.
      owner = new WeakReference<>(locationStaleTimer);
    }

    @Override
    public void handleMessage(Message msg) {
      LocationStaleTimer locationStaleTimer = owner.get();
      // If the timer has been collected, the message is dropped.
      if (locationStaleTimer != null) {
        locationStaleTimer.markStale(true);
      }
    }
  }

}
