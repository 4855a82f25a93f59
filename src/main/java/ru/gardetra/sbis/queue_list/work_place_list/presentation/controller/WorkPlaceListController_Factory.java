/*
 * Creates WorkPlaceListController with assisted injection. The fragment and view factory come from
 * the caller on each get call, while the store factory and router are pulled from providers. The
 * static create builds this factory from the two providers. newInstance is the plain constructor
 * call that get ends in.
 */
package ru.gardetra.sbis.queue_list.work_place_list.presentation.controller;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.queue_list.work_place_list.contract.WorkPlaceListRouter;
import ru.gardetra.sbis.queue_list.work_place_list.presentation.view.WorkPlaceListFragment;
import ru.gardetra.sbis.queue_list.work_place_list.presentation.view.WorkPlaceListView;
import ru.gardetra.sbis.queue_list.work_place_list.store.WorkPlaceListStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WorkPlaceListController_Factory {
  // The provider fields are read only inside get, so each controller receives whatever the
  // providers return at that moment.
  private final Provider<WorkPlaceListStoreFactory> storeFactoryProvider;

  private final Provider<WorkPlaceListRouter> routerProvider;

  public WorkPlaceListController_Factory(Provider<WorkPlaceListStoreFactory> storeFactoryProvider,
      Provider<WorkPlaceListRouter> routerProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.routerProvider = routerProvider;
  }

  public WorkPlaceListController get(WorkPlaceListFragment fragment,
      Function1<? super View, WorkPlaceListView> viewFactory) {
    // Each call builds a new controller. The controller's init block attaches a navigator and a
    // binder to the given fragment right away.
    return newInstance(fragment, viewFactory, storeFactoryProvider.get(), routerProvider.get());
  }

  public static WorkPlaceListController_Factory create(
      Provider<WorkPlaceListStoreFactory> storeFactoryProvider,
      Provider<WorkPlaceListRouter> routerProvider) {
    return new WorkPlaceListController_Factory(storeFactoryProvider, routerProvider);
  }

  public static WorkPlaceListController newInstance(WorkPlaceListFragment fragment,
      Function1<? super View, WorkPlaceListView> viewFactory, WorkPlaceListStoreFactory storeFactory,
      WorkPlaceListRouter router) {
    return new WorkPlaceListController(fragment, viewFactory, storeFactory, router);
  }
}
