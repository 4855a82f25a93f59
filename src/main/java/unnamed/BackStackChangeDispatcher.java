/*
 * Static utility whose four onBackStackChange methods have empty bodies. Each dispatchChange
 * method calls the matching one with the same arguments, so both entry points have the same empty
 * effect. No method reads the listener, fragment, pop flag or back event.
 */
package unnamed;

import androidx.activity.BackEventCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Default bodies of {@link FragmentManager.OnBackStackChangedListener}'s started, progressed,
 * committed and cancelled callbacks, for listeners that pass themselves as the first argument.
 * Like the interface's own defaults, they do nothing: only onBackStackChanged acts.
 */
public final class BackStackChangeDispatcher {

    /**
     * Private constructor: the class holds only static methods and cannot be instantiated.
     */
    private BackStackChangeDispatcher() {
    }

    public static void onBackStackChangeCancelled(FragmentManager.OnBackStackChangedListener listener) {
    }

    public static void onBackStackChangeCommitted(
            FragmentManager.OnBackStackChangedListener listener, Fragment fragment, boolean pop) {
    }

    public static void onBackStackChangeProgressed(
            FragmentManager.OnBackStackChangedListener listener, BackEventCompat backEvent) {
    }

    public static void onBackStackChangeStarted(
            FragmentManager.OnBackStackChangedListener listener, Fragment fragment, boolean pop) {
    }

    /**
     * Forwards unchanged to onBackStackChangeCancelled.
     */
    public static void dispatchChangeCancelled(FragmentManager.OnBackStackChangedListener listener) {
        onBackStackChangeCancelled(listener);
    }

    /**
     * Forwards fragment and pop unchanged to onBackStackChangeCommitted.
     */
    public static void dispatchChangeCommitted(
            FragmentManager.OnBackStackChangedListener listener, Fragment fragment, boolean pop) {
        onBackStackChangeCommitted(listener, fragment, pop);
    }

    /**
     * Forwards the back event unchanged to onBackStackChangeProgressed.
     */
    public static void dispatchChangeProgressed(
            FragmentManager.OnBackStackChangedListener listener, BackEventCompat backEvent) {
        onBackStackChangeProgressed(listener, backEvent);
    }

    /**
     * Forwards fragment and pop unchanged to onBackStackChangeStarted.
     */
    public static void dispatchChangeStarted(
            FragmentManager.OnBackStackChangedListener listener, Fragment fragment, boolean pop) {
        onBackStackChangeStarted(listener, fragment, pop);
    }
}
