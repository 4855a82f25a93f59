/*
 * Back stack listener that, on every change to a FragmentManager back stack, calls
 * VerificationHostRouter.syncBackPressedCallback with the router it was built with. It keeps no
 * other state.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

import ru.gardetra.sbis.login.verification.host.presentation.VerificationHostRouter;

public final class VerificationBackStackListener implements FragmentManager.OnBackStackChangedListener {

    public final VerificationHostRouter router;

    public VerificationBackStackListener(VerificationHostRouter router) {
        this.router = router;
    }

    /**
     * Called whenever the contents of the back stack change.
     */
    @Override
    public final void onBackStackChanged() {
        VerificationHostRouter.syncBackPressedCallback(router);
    }
}
