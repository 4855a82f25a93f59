/*
 * Builds SpecialistTimeSelectionMviController objects by combining a fragment supplied at call
 * time with four dependencies taken from providers. get() takes the fragment as an argument, which
 * Dagger's no-argument Factory.get() could not carry, so this class implements no Factory
 * interface. Each get(fragment) call queries all four providers and passes everything to
 * newInstance, producing a new controller. newInstance can also be used directly with ready
 * values.
 */
package ru.gardetra.sbis.specialist_time_selection.ui;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.calendar_decl.clients.StubViewContentFactoryProvider;
import ru.gardetra.sbis.specialist_time_selection.SpecialistTimeSelectionMviFragment;
import ru.gardetra.sbis.specialist_time_selection.store.SpecialistTimeSelectionMviStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SpecialistTimeSelectionMviController_Factory {
  // Holds a provider of a function from a View to the MVI view, so the controller receives a way
  // to build its view rather than a built view.
  private final Provider<Function1<? super View, ? extends SpecialistTimeSelectionMviView>> viewFactoryProvider;

  private final Provider<SpecialistTimeSelectionRouter> routerProvider;

  private final Provider<SpecialistTimeSelectionMviStoreFactory> storeFactoryProvider;

  // The provided type is itself named StubViewContentFactoryProvider. get() unwraps only this
  // outer Provider and passes that object on as stubViewContentFactory.
  private final Provider<StubViewContentFactoryProvider> stubViewContentFactoryProvider;

  public SpecialistTimeSelectionMviController_Factory(
      Provider<Function1<? super View, ? extends SpecialistTimeSelectionMviView>> viewFactoryProvider,
      Provider<SpecialistTimeSelectionRouter> routerProvider,
      Provider<SpecialistTimeSelectionMviStoreFactory> storeFactoryProvider,
      Provider<StubViewContentFactoryProvider> stubViewContentFactoryProvider) {
    this.viewFactoryProvider = viewFactoryProvider;
    this.routerProvider = routerProvider;
    this.storeFactoryProvider = storeFactoryProvider;
    this.stubViewContentFactoryProvider = stubViewContentFactoryProvider;
  }

  // The fragment is passed through unchanged as the first constructor argument; the other four
  // come from the providers in field order.
  public SpecialistTimeSelectionMviController get(SpecialistTimeSelectionMviFragment fragment) {
    return newInstance(fragment, viewFactoryProvider.get(), routerProvider.get(), storeFactoryProvider.get(), stubViewContentFactoryProvider.get());
  }

  public static SpecialistTimeSelectionMviController_Factory create(
      Provider<Function1<? super View, ? extends SpecialistTimeSelectionMviView>> viewFactoryProvider,
      Provider<SpecialistTimeSelectionRouter> routerProvider,
      Provider<SpecialistTimeSelectionMviStoreFactory> storeFactoryProvider,
      Provider<StubViewContentFactoryProvider> stubViewContentFactoryProvider) {
    return new SpecialistTimeSelectionMviController_Factory(viewFactoryProvider, routerProvider, storeFactoryProvider, stubViewContentFactoryProvider);
  }

  public static SpecialistTimeSelectionMviController newInstance(
      SpecialistTimeSelectionMviFragment fragment,
      Function1<? super View, ? extends SpecialistTimeSelectionMviView> viewFactory,
      SpecialistTimeSelectionRouter router, SpecialistTimeSelectionMviStoreFactory storeFactory,
      StubViewContentFactoryProvider stubViewContentFactory) {
    return new SpecialistTimeSelectionMviController(fragment, viewFactory, router, storeFactory, stubViewContentFactory);
  }
}
