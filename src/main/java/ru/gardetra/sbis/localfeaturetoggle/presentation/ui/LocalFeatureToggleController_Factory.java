/*
 * Assisted-injection factory for LocalFeatureToggleController. The fragment arrives at call time
 * through get(fragment), while the view factory function and the store factory come from injected
 * providers. Because get takes an argument, this class does not implement Dagger's Factory. create
 * builds the factory from providers, and newInstance calls the controller's constructor with ready
 * values.
 */
package ru.gardetra.sbis.localfeaturetoggle.presentation.ui;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.localfeaturetoggle.presentation.LocalFeatureToggleFragment;
import ru.gardetra.sbis.localfeaturetoggle.presentation.store.LocalFeatureToggleStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LocalFeatureToggleController_Factory {
  // Function1 with these wildcards is how Java sees the Kotlin parameter of type (View) ->
  // @JvmWildcard LocalFeatureToggleView, so the type matches the controller constructor.
  private final Provider<Function1<? super View, ? extends LocalFeatureToggleView>> viewFactoryProvider;

  private final Provider<LocalFeatureToggleStoreFactory> storeFactoryProvider;

  public LocalFeatureToggleController_Factory(
      Provider<Function1<? super View, ? extends LocalFeatureToggleView>> viewFactoryProvider,
      Provider<LocalFeatureToggleStoreFactory> storeFactoryProvider) {
    this.viewFactoryProvider = viewFactoryProvider;
    this.storeFactoryProvider = storeFactoryProvider;
  }

  public LocalFeatureToggleController get(LocalFeatureToggleFragment fragment) {
    // Both providers are read on every call, so each controller gets whatever instances the
    // providers hand out at that moment.
    return newInstance(fragment, viewFactoryProvider.get(), storeFactoryProvider.get());
  }

  public static LocalFeatureToggleController_Factory create(
      Provider<Function1<? super View, ? extends LocalFeatureToggleView>> viewFactoryProvider,
      Provider<LocalFeatureToggleStoreFactory> storeFactoryProvider) {
    return new LocalFeatureToggleController_Factory(viewFactoryProvider, storeFactoryProvider);
  }

  public static LocalFeatureToggleController newInstance(LocalFeatureToggleFragment fragment,
      Function1<? super View, ? extends LocalFeatureToggleView> viewFactory,
      LocalFeatureToggleStoreFactory storeFactory) {
    return new LocalFeatureToggleController(fragment, viewFactory, storeFactory);
  }
}
