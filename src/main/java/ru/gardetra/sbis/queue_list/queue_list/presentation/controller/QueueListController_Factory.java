/*
 * Creates QueueListController instances from two kinds of input: the store factory and router come
 * from injected providers, while the fragment and the function that builds a QueueListView from a
 * root View arrive at call time. Because of those call-time arguments it does not implement
 * Factory. get() resolves both providers and delegates to newInstance. newInstance calls the
 * controller constructor in the order fragment, view factory, store factory, router.
 */
package ru.gardetra.sbis.queue_list.queue_list.presentation.controller;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.queue_list.queue_list.contract.QueueListRouter;
import ru.gardetra.sbis.queue_list.queue_list.presentation.view.QueueListFragment;
import ru.gardetra.sbis.queue_list.queue_list.presentation.view.QueueListView;
import ru.gardetra.sbis.queue_list.queue_list.store.QueueListStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QueueListController_Factory {
  private final Provider<QueueListStoreFactory> storeFactoryProvider;

  private final Provider<QueueListRouter> routerProvider;

  public QueueListController_Factory(Provider<QueueListStoreFactory> storeFactoryProvider,
      Provider<QueueListRouter> routerProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.routerProvider = routerProvider;
  }

  public QueueListController get(QueueListFragment fragment,
      Function1<? super View, QueueListView> viewFactory) {
    // Each call resolves the providers again, so two controllers share a store factory or router
    // only if those bindings return the same object.
    return newInstance(fragment, viewFactory, storeFactoryProvider.get(), routerProvider.get());
  }

  public static QueueListController_Factory create(
      Provider<QueueListStoreFactory> storeFactoryProvider,
      Provider<QueueListRouter> routerProvider) {
    return new QueueListController_Factory(storeFactoryProvider, routerProvider);
  }

  public static QueueListController newInstance(QueueListFragment fragment,
      Function1<? super View, QueueListView> viewFactory, QueueListStoreFactory storeFactory,
      QueueListRouter router) {
    return new QueueListController(fragment, viewFactory, storeFactory, router);
  }
}
