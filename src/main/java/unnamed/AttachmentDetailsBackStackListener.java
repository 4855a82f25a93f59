/*
 * Adapts FragmentManager.OnBackStackChangedListener to a static callback on
 * AttachmentDetailsFragmentV2. The fragment is carried as a field because the static method has no
 * receiver. The four progress callbacks delegate to BackStackChangeDispatcher, whose bodies are
 * empty.
 */
package unnamed;

import androidx.activity.BackEventCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import ru.gardetra.sbis.attachments.details.v2.ui.AttachmentDetailsFragmentV2;

/**
 * Calls AttachmentDetailsFragmentV2.onChildBackStackChanged with the held fragment on every back
 * stack change.
 */
public final class AttachmentDetailsBackStackListener implements FragmentManager.OnBackStackChangedListener {
    /**
     * Set once in the constructor and passed back unchanged on every change; null is not checked
     * here.
     */
    public final AttachmentDetailsFragmentV2 fragment;

    public AttachmentDetailsBackStackListener(AttachmentDetailsFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onBackStackChanged() {
        // The static call gets the same held fragment for every change this listener receives.
        AttachmentDetailsFragmentV2.onChildBackStackChanged(fragment);
    }

    /**
     * The other callbacks are routed to BackStackChangeDispatcher with this listener. Only
     * onBackStackChanged reaches the fragment.
     */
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
}
