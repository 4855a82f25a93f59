/*
 * Forwards FragmentManager back-stack changes to the held SelectionContentStackHelper through its
 * static notifyBackStackChanged. The other listener callbacks, for a started, progressed,
 * committed or cancelled change, are passed on to BackStackChangeDispatcher methods along with
 * this listener and the event arguments.
 */
package unnamed;

import androidx.activity.BackEventCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import ru.gardetra.sbis.design_selection.ui.content.utils.SelectionContentStackHelper;

/**
 * Слушатель изменения стека {@link FragmentManager}, кидает событие в {@link SelectionContentStackHelper}.
 */
public final class SelectionContentBackStackListener implements FragmentManager.OnBackStackChangedListener {

    /**
     * Passed to notifyBackStackChanged on every back-stack change; the constructor does not check
     * it for null.
     */
    public final SelectionContentStackHelper stackHelper;

    public SelectionContentBackStackListener(SelectionContentStackHelper stackHelper) {
        this.stackHelper = stackHelper;
    }

    @Override
    public final void onBackStackChanged() {
        SelectionContentStackHelper.notifyBackStackChanged(stackHelper);
    }

    @Override
    public void onBackStackChangeCancelled() {
        BackStackChangeDispatcher.a(this);
    }

    @Override
    public void onBackStackChangeCommitted(Fragment fragment, boolean isTopFragment) {
        BackStackChangeDispatcher.b(this, fragment, isTopFragment);
    }

    @Override
    public void onBackStackChangeProgressed(BackEventCompat currentBackEvent) {
        // currentBackEvent carries the progress of a predictive back gesture.
        BackStackChangeDispatcher.c(this, currentBackEvent);
    }

    @Override
    public void onBackStackChangeStarted(Fragment targetFragment, boolean predictive) {
        // predictive tells whether a predictive back gesture drives the change.
        BackStackChangeDispatcher.d(this, targetFragment, predictive);
    }
}
