/*
 * Builds LinkShareController from four values. The caller supplies two on each call: the fragment
 * and the view factory. The other two, the store factory and the router, come from injected
 * providers. Callers keep one factory from create and call get once per controller; get ends in
 * newInstance, which is the plain constructor call.
 */
package ru.gardetra.sbis.design.link_share.presentation.controller;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.design.link_share.contract.internal.LinkShareRouter;
import ru.gardetra.sbis.design.link_share.presentation.view.LinkShareFragment;
import ru.gardetra.sbis.design.link_share.presentation.view.LinkShareView;
import ru.gardetra.sbis.design.link_share.store.LinkShareStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LinkShareController_Factory {
  private final Provider<LinkShareStoreFactory> storeFactoryProvider;

  private final Provider<LinkShareRouter> routerProvider;

  public LinkShareController_Factory(Provider<LinkShareStoreFactory> storeFactoryProvider,
      Provider<LinkShareRouter> routerProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.routerProvider = routerProvider;
  }

  public LinkShareController get(LinkShareFragment fragment,
      Function1<? super View, LinkShareView> viewFactory) {
    // Each call asks both providers again, so whether controllers share the store factory and
    // router depends on the providers.
    return newInstance(fragment, viewFactory, storeFactoryProvider.get(), routerProvider.get());
  }

  public static LinkShareController_Factory create(
      Provider<LinkShareStoreFactory> storeFactoryProvider, Provider<LinkShareRouter> routerProvider) {
    return new LinkShareController_Factory(storeFactoryProvider, routerProvider);
  }

  public static LinkShareController newInstance(LinkShareFragment fragment,
      Function1<? super View, LinkShareView> viewFactory, LinkShareStoreFactory storeFactory,
      LinkShareRouter router) {
    return new LinkShareController(fragment, viewFactory, storeFactory, router);
  }
}
