/*
 * Listens to a fragment manager's back stack and routes each callback elsewhere. The four
 * predictive-back callbacks (started, progressed, committed, cancelled) pass this listener and
 * their arguments to static methods of BackStackChangeDispatcher. The plain change callback
 * instead hands the stored main fragment to that fragment class's static handleBackStackChanged
 * method.
 */
package unnamed;

import androidx.activity.BackEventCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import ru.obnera.application.presentation.intent.SabyClientsMainFragment;

public final class BackStackListener implements FragmentManager.OnBackStackChangedListener {
    /**
     * Set once at construction; only onBackStackChanged reads it.
     */
    public final SabyClientsMainFragment mainFragment;

    public BackStackListener(SabyClientsMainFragment mainFragment) {
        this.mainFragment = mainFragment;
    }

    @Override // androidx.fragment.app.FragmentManager.OnBackStackChangedListener
    public void onBackStackChangeCancelled() {
        BackStackChangeDispatcher.onBackStackChangeCancelled(this);
    }

    @Override // androidx.fragment.app.FragmentManager.OnBackStackChangedListener
    public void onBackStackChangeCommitted(Fragment fragment, boolean pop) {
        BackStackChangeDispatcher.onBackStackChangeCommitted(this, fragment, pop);
    }

    @Override // androidx.fragment.app.FragmentManager.OnBackStackChangedListener
    public void onBackStackChangeProgressed(BackEventCompat backEventCompat) {
        BackStackChangeDispatcher.onBackStackChangeProgressed(this, backEventCompat);
    }

    @Override // androidx.fragment.app.FragmentManager.OnBackStackChangedListener
    public void onBackStackChangeStarted(Fragment fragment, boolean pop) {
        BackStackChangeDispatcher.onBackStackChangeStarted(this, fragment, pop);
    }

    @Override // androidx.fragment.app.FragmentManager.OnBackStackChangedListener
    public final void onBackStackChanged() {
        // Passes the stored fragment rather than this listener, so the handler receives the
        // instance captured at construction.
        SabyClientsMainFragment.handleBackStackChanged(this.mainFragment);
    }
}
