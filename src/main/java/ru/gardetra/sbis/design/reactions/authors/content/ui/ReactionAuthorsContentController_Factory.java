/*
 * Builds ReactionAuthorsContentController objects from one Fragment supplied by the caller and
 * four dependencies resolved from providers. The fragment only arrives as an argument to
 * get(Fragment), so this class does not implement the no-argument Factory interface used
 * elsewhere. Callers must pass the fragment at creation time. The view factory, store factory,
 * router and list view-model provider come from the providers given to create(). newInstance
 * builds the controller straight from values the caller has already resolved.
 */
package ru.gardetra.sbis.design.reactions.authors.content.ui;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.design.reactions.authors.content.store.ReactionAuthorsContentStoreFactory;
import ru.gardetra.sbis.design.reactions.authors.content.ui.crud.ReactionAuthorsListComponentVMProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReactionAuthorsContentController_Factory {
  private final Provider<ReactionAuthorsContentView.Factory> viewFactoryProvider;

  private final Provider<ReactionAuthorsContentStoreFactory> storeFactoryProvider;

  private final Provider<ReactionAuthorsContentRouter> routerProvider;

  private final Provider<ReactionAuthorsListComponentVMProvider> listComponentVMProvider;

  public ReactionAuthorsContentController_Factory(
      Provider<ReactionAuthorsContentView.Factory> viewFactoryProvider,
      Provider<ReactionAuthorsContentStoreFactory> storeFactoryProvider,
      Provider<ReactionAuthorsContentRouter> routerProvider,
      Provider<ReactionAuthorsListComponentVMProvider> listComponentVMProvider) {
    this.viewFactoryProvider = viewFactoryProvider;
    this.storeFactoryProvider = storeFactoryProvider;
    this.routerProvider = routerProvider;
    this.listComponentVMProvider = listComponentVMProvider;
  }

  // Each call resolves all four providers again and builds a fresh controller, so two fragments
  // never share a controller unless a provider returns shared objects.
  public ReactionAuthorsContentController get(Fragment fragment) {
    return newInstance(fragment, viewFactoryProvider.get(), storeFactoryProvider.get(), routerProvider.get(), listComponentVMProvider.get());
  }

  public static ReactionAuthorsContentController_Factory create(
      Provider<ReactionAuthorsContentView.Factory> viewFactoryProvider,
      Provider<ReactionAuthorsContentStoreFactory> storeFactoryProvider,
      Provider<ReactionAuthorsContentRouter> routerProvider,
      Provider<ReactionAuthorsListComponentVMProvider> listComponentVMProvider) {
    return new ReactionAuthorsContentController_Factory(viewFactoryProvider, storeFactoryProvider, routerProvider, listComponentVMProvider);
  }

  // The argument order here is the constructor's order: fragment, view factory, store factory,
  // router, list view-model provider. Reordering these parameters without changing the constructor
  // would mismatch same-typed positions only if types coincided, but here each type is distinct so
  // the compiler catches it.
  public static ReactionAuthorsContentController newInstance(Fragment fragment,
      ReactionAuthorsContentView.Factory viewFactory, ReactionAuthorsContentStoreFactory storeFactory,
      ReactionAuthorsContentRouter router, ReactionAuthorsListComponentVMProvider listComponentVMProvider) {
    return new ReactionAuthorsContentController(fragment, viewFactory, storeFactory, router, listComponentVMProvider);
  }
}
