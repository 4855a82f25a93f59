/*
 * Implements QueueListViewComponent.Injector by passing the fragment and view factory straight to
 * QueueListController_Factory, which supplies the rest of the controller's dependencies. Both
 * static factories wrap one new injector in an InstanceFactory, so that provider returns the same
 * injector every time.
 */
package ru.gardetra.sbis.queue_list.queue_list.di;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.queue_list.queue_list.presentation.controller.QueueListController;
import ru.gardetra.sbis.queue_list.queue_list.presentation.controller.QueueListController_Factory;
import ru.gardetra.sbis.queue_list.queue_list.presentation.view.QueueListFragment;
import ru.gardetra.sbis.queue_list.queue_list.presentation.view.QueueListView;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QueueListViewComponent_Injector_Impl implements QueueListViewComponent.Injector {
  private final QueueListController_Factory delegateFactory;

  QueueListViewComponent_Injector_Impl(QueueListController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public QueueListController inject(QueueListFragment fragment,
      Function1<? super View, QueueListView> viewFactory) {
    // Each call makes a new controller; nothing is cached here.
    return delegateFactory.get(fragment, viewFactory);
  }

  public static Provider<QueueListViewComponent.Injector> create(
      QueueListController_Factory delegateFactory) {
    return InstanceFactory.create(new QueueListViewComponent_Injector_Impl(delegateFactory));
  }

  // Same as create, but typed with dagger.internal.Provider instead of javax.inject.Provider.
  public static dagger.internal.Provider<QueueListViewComponent.Injector> createFactoryProvider(
      QueueListController_Factory delegateFactory) {
    return InstanceFactory.create(new QueueListViewComponent_Injector_Impl(delegateFactory));
  }
}
