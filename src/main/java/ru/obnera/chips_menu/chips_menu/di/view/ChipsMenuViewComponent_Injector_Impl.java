/*
 * Hands out ChipsMenuContoller instances for a fragment by forwarding to a
 * ChipsMenuContoller_Factory. The providers returned by create() and createFactoryProvider() each
 * wrap one injector instance, so every get() on such a provider returns that same injector.
 */
package ru.obnera.chips_menu.chips_menu.di.view;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.obnera.chips_menu.chips_menu.presentation.controller.ChipsMenuContoller;
import ru.obnera.chips_menu.chips_menu.presentation.controller.ChipsMenuContoller_Factory;
import ru.obnera.chips_menu.chips_menu.presentation.view.ChipsMenuFragment;
import ru.obnera.chips_menu.chips_menu.presentation.view.ChipsMenuView;

@DaggerGenerated
public final class ChipsMenuViewComponent_Injector_Impl implements ChipsMenuViewComponent.Injector {
  public final ChipsMenuContoller_Factory controllerFactory;

  public ChipsMenuViewComponent_Injector_Impl(ChipsMenuContoller_Factory controllerFactory) {
    this.controllerFactory = controllerFactory;
  }

  @Override
  public ChipsMenuContoller inject(ChipsMenuFragment fragment,
      Function1<? super View, ChipsMenuView> viewBuilder) {
    // Each call asks the factory for a controller built from this fragment and the function from a
    // View to a ChipsMenuView; the injector keeps no controller itself.
    return controllerFactory.get(fragment, viewBuilder);
  }

  public static Provider<ChipsMenuViewComponent.Injector> create(
      ChipsMenuContoller_Factory controllerFactory) {
    return InstanceFactory.create(new ChipsMenuViewComponent_Injector_Impl(controllerFactory));
  }

  /**
   * Same as create(), but typed as Dagger's own Provider interface.
   */
  public static dagger.internal.Provider<ChipsMenuViewComponent.Injector> createFactoryProvider(
      ChipsMenuContoller_Factory controllerFactory) {
    return InstanceFactory.create(new ChipsMenuViewComponent_Injector_Impl(controllerFactory));
  }
}
