/*
 * Relays FragmentManager back stack events for a settings host. Only onBackStackChanged reaches
 * the captured SettingsHostRouter, through its static handleBackStackChanged. The started,
 * progressed, committed and cancelled callbacks pass this listener and their arguments to the
 * matching BackStackChangeDispatcher methods.
 */
package unnamed;

import androidx.activity.BackEventCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import ru.gardetra.sbis.auth_settings.host.SettingsHostRouter;

public final class SettingsHostBackStackListener implements FragmentManager.OnBackStackChangedListener {
    public final SettingsHostRouter router;

    public SettingsHostBackStackListener(SettingsHostRouter router) {
        this.router = router;
    }

    @Override
    public void onBackStackChangeCancelled() {
        BackStackChangeDispatcher.onBackStackChangeCancelled(this);
    }

    @Override
    public void onBackStackChangeCommitted(Fragment fragment, boolean flag) {
        BackStackChangeDispatcher.onBackStackChangeCommitted(this, fragment, flag);
    }

    @Override
    public void onBackStackChangeProgressed(BackEventCompat backEventCompat) {
        BackStackChangeDispatcher.onBackStackChangeProgressed(this, backEventCompat);
    }

    @Override
    public void onBackStackChangeStarted(Fragment fragment, boolean flag) {
        BackStackChangeDispatcher.onBackStackChangeStarted(this, fragment, flag);
    }

    @Override
    public final void onBackStackChanged() {
        // Each change to the back stack runs the router's handler, using the router given at
        // construction.
        SettingsHostRouter.handleBackStackChanged(this.router);
    }
}
