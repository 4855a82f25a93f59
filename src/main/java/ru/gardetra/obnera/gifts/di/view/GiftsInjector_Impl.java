/*
 * Links the component and GiftsFragment by holding the controller factory. It turns a fragment
 * plus a view-building function into a GiftsController by delegating to that factory.
 */
package ru.gardetra.obnera.gifts.di.view;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.obnera.gifts.presentation.controller.GiftsController;
import ru.gardetra.obnera.gifts.presentation.controller.GiftsController_Factory;
import ru.gardetra.obnera.gifts.presentation.view.GiftsFragment;
import ru.gardetra.obnera.gifts.presentation.view.GiftsFragmentView;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GiftsInjector_Impl implements GiftsInjector {
  private final GiftsController_Factory delegateFactory;

  public GiftsInjector_Impl(GiftsController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public GiftsController inject(GiftsFragment fragment,
      Function1<? super View, GiftsFragmentView> constructor) {
    // The fragment and view constructor are supplied at call time, while the factory adds the
    // parts that come from the component's graph.
    return delegateFactory.get(fragment, constructor);
  }

  public static Provider<GiftsInjector> create(GiftsController_Factory delegateFactory) {
    return InstanceFactory.create(new GiftsInjector_Impl(delegateFactory));
  }

  // Does the same as create, but is typed as Dagger's internal Provider, which matches the
  // component's field. Both methods wrap a new impl in an InstanceFactory.
  public static dagger.internal.Provider<GiftsInjector> createFactoryProvider(
      GiftsController_Factory delegateFactory) {
    return InstanceFactory.create(new GiftsInjector_Impl(delegateFactory));
  }
}
