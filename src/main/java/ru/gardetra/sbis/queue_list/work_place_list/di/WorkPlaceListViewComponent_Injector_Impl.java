/*
 * Implements WorkPlaceListViewComponent.Injector by passing the fragment and view factory straight
 * to WorkPlaceListController_Factory, which supplies the remaining controller dependencies from
 * its providers. Both static creators wrap one new injector in an InstanceFactory. The provider
 * they return therefore hands out that same injector on every get().
 */
package ru.gardetra.sbis.queue_list.work_place_list.di;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.queue_list.work_place_list.presentation.controller.WorkPlaceListController;
import ru.gardetra.sbis.queue_list.work_place_list.presentation.controller.WorkPlaceListController_Factory;
import ru.gardetra.sbis.queue_list.work_place_list.presentation.view.WorkPlaceListFragment;
import ru.gardetra.sbis.queue_list.work_place_list.presentation.view.WorkPlaceListView;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WorkPlaceListViewComponent_Injector_Impl implements WorkPlaceListViewComponent.Injector {
  private final WorkPlaceListController_Factory delegateFactory;

  // Package-private, so only code in this package, such as the static creators below, can build an
  // injector.
  WorkPlaceListViewComponent_Injector_Impl(WorkPlaceListController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public WorkPlaceListController inject(WorkPlaceListFragment fragment,
      Function1<? super View, WorkPlaceListView> viewFactory) {
    return delegateFactory.get(fragment, viewFactory);
  }

  public static Provider<WorkPlaceListViewComponent.Injector> create(
      WorkPlaceListController_Factory delegateFactory) {
    return InstanceFactory.create(new WorkPlaceListViewComponent_Injector_Impl(delegateFactory));
  }

  // Gives the same result as create, but typed as the dagger.internal Provider.
  public static dagger.internal.Provider<WorkPlaceListViewComponent.Injector> createFactoryProvider(
      WorkPlaceListController_Factory delegateFactory) {
    return InstanceFactory.create(new WorkPlaceListViewComponent_Injector_Impl(delegateFactory));
  }
}
