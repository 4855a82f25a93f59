/*
 * Forwards fragment back stack changes to the overlay holder: onBackStackChanged passes the holder
 * and activity captured at construction to the static
 * ActivityOverlayFragmentHolder.handleBackStackChanged. The started, progressed, committed and
 * cancelled callbacks call the interface's own default methods through super, so only a completed
 * change reaches the holder.
 */
package unnamed;

import androidx.activity.BackEventCompat;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import ru.gardetra.sbis.base_components.fragment.ActivityOverlayFragmentHolder;

public final class OverlayFragmentBackStackListener implements FragmentManager.OnBackStackChangedListener {

    /**
     * Ссылка на экземпляр {@link ActivityOverlayFragmentHolder}.
     */
    public final ActivityOverlayFragmentHolder holder;

    /**
     * Ссылка на экземпляр {@link AppCompatActivity}, в контексте которой работает
     * данный обсервер.
     */
    public final AppCompatActivity activity;

    public OverlayFragmentBackStackListener(final ActivityOverlayFragmentHolder holder, final AppCompatActivity activity) {
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public final void onBackStackChanged() {
        // Runs once per completed change, always with the same holder and activity.
        ActivityOverlayFragmentHolder.handleBackStackChanged(holder, activity);
    }

    @Override
    public void onBackStackChangeCancelled() {
        // The explicit super call keeps the interface's default behaviour for this callback; the
        // three overrides below do the same.
        FragmentManager.OnBackStackChangedListener.super.onBackStackChangeCancelled();
    }

    @Override
    public void onBackStackChangeCommitted(Fragment fragment, boolean pop) {
        FragmentManager.OnBackStackChangedListener.super.onBackStackChangeCommitted(fragment, pop);
    }

    @Override
    public void onBackStackChangeProgressed(BackEventCompat backEvent) {
        FragmentManager.OnBackStackChangedListener.super.onBackStackChangeProgressed(backEvent);
    }

    @Override
    public void onBackStackChangeStarted(Fragment fragment, boolean pop) {
        FragmentManager.OnBackStackChangedListener.super.onBackStackChangeStarted(fragment, pop);
    }
}
