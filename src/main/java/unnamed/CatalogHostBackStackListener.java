/*
 * Keeps the catalog host's right container status in step with a fragment back stack: after each
 * completed change, onBackStackChanged hands the manager and controller captured at construction
 * to the static CatalogHostControllerImpl.sendRightContainerStatus. Neither field is reassigned,
 * so every call reports for the same pair.
 */
package unnamed;

import androidx.activity.BackEventCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import ru.gardetra.sbis.catalog.presentation.host.ui.CatalogHostControllerImpl;

/**
 * Resends the right container status after every back stack change. The other callbacks are passed
 * to BackStackChangeDispatcher.
 */
public final class CatalogHostBackStackListener implements FragmentManager.OnBackStackChangedListener {
  /**
   * Read only by onBackStackChanged, which passes it with controller to sendRightContainerStatus;
   * nothing here checks that it is the manager this listener is registered on.
   */
  public final FragmentManager fragmentManager;
  public final CatalogHostControllerImpl controller;

  public CatalogHostBackStackListener(FragmentManager fragmentManager, CatalogHostControllerImpl controller) {
    this.fragmentManager = fragmentManager;
    this.controller = controller;
  }

  @Override
  public void onBackStackChangeCancelled() {
    BackStackChangeDispatcher.a(this);
  }

  @Override
  public void onBackStackChangeCommitted(Fragment fragment, boolean pop) {
    BackStackChangeDispatcher.b(this, fragment, pop);
  }

  @Override
  public void onBackStackChangeProgressed(BackEventCompat backEv) {
    BackStackChangeDispatcher.c(this, backEv);
  }

  @Override
  public void onBackStackChangeStarted(Fragment fragment, boolean pop) {
    BackStackChangeDispatcher.d(this, fragment, pop);
  }

  @Override
  public final void onBackStackChanged() {
    // Runs once per change, including pops.
    CatalogHostControllerImpl.sendRightContainerStatus(this.fragmentManager, this.controller);
  }
}
