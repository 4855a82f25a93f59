/*
 * Forwards fragment back stack events: the started, progressed, committed and cancelled callbacks
 * each go to BackStackChangeDispatcher together with this listener. A finished change instead
 * hands the router to its static notifyScreenChanged.
 */
package unnamed;

import androidx.activity.BackEventCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import ru.gardetra.brands.company_details.presentation.router.CompanyDetailsHostPhoneRouter;

public final class CompanyDetailsBackStackListener implements FragmentManager.OnBackStackChangedListener {

    /**
     * Set once at construction and read only when a back stack change completes.
     */
    public final CompanyDetailsHostPhoneRouter router;

    public CompanyDetailsBackStackListener(CompanyDetailsHostPhoneRouter router) {
        this.router = router;
    }

    @Override // androidx.fragment.app.FragmentManager.OnBackStackChangedListener
    public void onBackStackChangeCancelled() {
        BackStackChangeDispatcher.dispatchCancelled(this);
    }

    @Override // androidx.fragment.app.FragmentManager.OnBackStackChangedListener
    public void onBackStackChangeCommitted(Fragment fragment, boolean pop) {
        // The dispatcher receives the listener itself rather than the router, plus the fragment
        // and pop flag unchanged.
        BackStackChangeDispatcher.dispatchCommitted(this, fragment, pop);
    }

    @Override // androidx.fragment.app.FragmentManager.OnBackStackChangedListener
    public void onBackStackChangeProgressed(BackEventCompat backEventCompat) {
        BackStackChangeDispatcher.dispatchProgressed(this, backEventCompat);
    }

    @Override // androidx.fragment.app.FragmentManager.OnBackStackChangedListener
    public void onBackStackChangeStarted(Fragment fragment, boolean pop) {
        BackStackChangeDispatcher.dispatchStarted(this, fragment, pop);
    }

    @Override // androidx.fragment.app.FragmentManager.OnBackStackChangedListener
    public final void onBackStackChanged() {
        // Unlike the other callbacks, this one skips the dispatcher and calls the router directly.
        CompanyDetailsHostPhoneRouter.notifyScreenChanged(this.router);
    }
}
