/*
 * Builds ReactionAuthorsController instances from a Fragment passed in by the caller, plus a view
 * factory, a router and a store factory taken from three providers. It implements no Factory
 * interface because get needs the Fragment argument, which no provider supplies. create stores the
 * providers, and get resolves all three on each call before handing everything to newInstance.
 */
package ru.gardetra.sbis.design.reactions.authors.host.ui;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.design.reactions.authors.host.store.ReactionAuthorsStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReactionAuthorsController_Factory {
  private final Provider<ReactionAuthorsView.Factory> viewFactoryProvider;

  private final Provider<ReactionAuthorsRouter> routerProvider;

  private final Provider<ReactionAuthorsStoreFactory> storeFactoryProvider;

  public ReactionAuthorsController_Factory(Provider<ReactionAuthorsView.Factory> viewFactoryProvider,
      Provider<ReactionAuthorsRouter> routerProvider,
      Provider<ReactionAuthorsStoreFactory> storeFactoryProvider) {
    this.viewFactoryProvider = viewFactoryProvider;
    this.routerProvider = routerProvider;
    this.storeFactoryProvider = storeFactoryProvider;
  }

  // Java evaluates arguments left to right, so the providers are resolved in the order view
  // factory, router, store factory on every call, and two calls yield two separate controllers.
  public ReactionAuthorsController get(Fragment fragment) {
    return newInstance(fragment, viewFactoryProvider.get(), routerProvider.get(), storeFactoryProvider.get());
  }

  public static ReactionAuthorsController_Factory create(
      Provider<ReactionAuthorsView.Factory> viewFactoryProvider,
      Provider<ReactionAuthorsRouter> routerProvider,
      Provider<ReactionAuthorsStoreFactory> storeFactoryProvider) {
    return new ReactionAuthorsController_Factory(viewFactoryProvider, routerProvider, storeFactoryProvider);
  }

  // Calls the constructor directly with already resolved values, with no providers involved.
  public static ReactionAuthorsController newInstance(Fragment fragment,
      ReactionAuthorsView.Factory viewFactory, ReactionAuthorsRouter router,
      ReactionAuthorsStoreFactory storeFactory) {
    return new ReactionAuthorsController(fragment, viewFactory, router, storeFactory);
  }
}
