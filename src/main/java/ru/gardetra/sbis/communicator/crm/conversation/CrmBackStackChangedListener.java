/*
 * Passes fragment back-stack events from a FragmentManager on: the started, progressed, committed
 * and cancelled callbacks go to BackStackChangeDispatcher along with this listener, while
 * onBackStackChanged goes to the static handleBackStackChanged with the stored delegate.
 */
package ru.gardetra.sbis.communicator.crm.conversation;

import androidx.activity.BackEventCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import unnamed.BackStackChangeDispatcher;

public final class CrmBackStackChangedListener implements FragmentManager.OnBackStackChangedListener {

    /**
     * Set once in the constructor and read only by onBackStackChanged; the constructor does not
     * check it for null.
     */
    public final CRMConversationActivity.ContentFactory.Delegate delegate;

    public CrmBackStackChangedListener(
            CRMConversationActivity.ContentFactory.Delegate delegate
    ) {
        this.delegate = delegate;
    }

    @Override
    public void onBackStackChangeCancelled() {
        // Each of these four callbacks passes this listener first, followed by the event's own
        // arguments unchanged.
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
        CRMConversationActivity.ContentFactory.Delegate.handleBackStackChanged(delegate);
    }
}
