/*
 * Listens to fragment back-stack changes for a card screen. Each completed change hands the
 * fragment and router captured at construction to a static reset helper. The started, progressed,
 * committed and cancelled callbacks are forwarded to BackStackChangeDispatcher together with this
 * listener.
 */
package ru.gardetra.sbis.catalog_card.nom.ui;

import androidx.activity.BackEventCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import unnamed.BackStackChangeDispatcher;

/**
 * Сбрасывает состояние скролла отчетов через {@link NomenclatureCardRouter} при изменении back stack.
 */
public final class NomenclatureCardBackStackListener implements FragmentManager.OnBackStackChangedListener {

    public final Fragment fragment;

    public final NomenclatureCardRouter router;

    public NomenclatureCardBackStackListener(Fragment fragment, NomenclatureCardRouter router) {
        this.fragment = fragment;
        this.router = router;
    }

    @Override
    public void onBackStackChangeCancelled() {
        BackStackChangeDispatcher.onBackStackChangeCancelled(this);
    }

    @Override
    public void onBackStackChangeCommitted(Fragment fragment, boolean pop) {
        BackStackChangeDispatcher.onBackStackChangeCommitted(this, fragment, pop);
    }

    @Override
    public void onBackStackChangeProgressed(BackEventCompat backEvent) {
        BackStackChangeDispatcher.onBackStackChangeProgressed(this, backEvent);
    }

    @Override
    public void onBackStackChangeStarted(Fragment fragment, boolean pop) {
        BackStackChangeDispatcher.onBackStackChangeStarted(this, fragment, pop);
    }

    @Override
    public final void onBackStackChanged() {
        // FragmentManager calls this after every back-stack change, push or pop alike; the helper
        // receives the stored fragment and router, not the fragment that is changing.
        NomenclatureCardRouter$resetReportsScrollState$1.resetScrollState(fragment, router);
    }
}
