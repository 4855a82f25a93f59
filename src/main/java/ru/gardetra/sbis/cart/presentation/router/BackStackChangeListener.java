/*
 * Connects FragmentManager back stack events to cart router logic. The four transition callbacks
 * pass this listener to BackStackChangeDispatcher. A completed back stack change goes, together
 * with the captured manager, router and callback, to a static handler in
 * CartPhoneRouter$toCatalogItemDetails$1.
 */
package ru.gardetra.sbis.cart.presentation.router;

import androidx.activity.BackEventCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.functions.Function0;

import unnamed.BackStackChangeDispatcher;

public final class BackStackChangeListener implements FragmentManager.OnBackStackChangedListener {
    /**
     * These fields are set once in the constructor and read on every completed change. The
     * constructor takes the router before the callback, which differs from the order in which the
     * fields are declared.
     */
    public final FragmentManager fragmentManager;
    public final Function0 onChange;
    public final CartPhoneRouter router;

    public BackStackChangeListener(FragmentManager fragmentManager, CartPhoneRouter router, Function0 onChange) {
        this.fragmentManager = fragmentManager;
        this.router = router;
        this.onChange = onChange;
    }

    // The following callbacks forward to the listener interface's default implementations.
    @Override
    public void onBackStackChangeCancelled() {
        BackStackChangeDispatcher.dispatchChangeCancelled(this);
    }

    @Override
    public void onBackStackChangeCommitted(Fragment fragment, boolean pop) {
        BackStackChangeDispatcher.dispatchChangeCommitted(this, fragment, pop);
    }

    @Override
    public void onBackStackChangeProgressed(BackEventCompat backEventCompat) {
        BackStackChangeDispatcher.dispatchChangeProgressed(this, backEventCompat);
    }

    @Override
    public void onBackStackChangeStarted(Fragment fragment, boolean pop) {
        BackStackChangeDispatcher.dispatchChangeStarted(this, fragment, pop);
    }

    @Override
    public final void onBackStackChanged() {
        // The handler gets the same three references on every change, so the router and callback
        // it sees are always the ones supplied when this listener was built.
        CartPhoneRouter$toCatalogItemDetails$1.onBackStackChanged(fragmentManager, router, onChange);
    }
}
