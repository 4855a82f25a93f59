/*
 * Produces the QueueListRouter for the queue list screen by giving
 * QueueListViewModule.provideRouter the AndroidComponent, the screen params and a nested container
 * id. Each get() reads all three providers and calls the module again, and a null router is
 * refused. The fragment passes R.id.queue_list_nested_container to its component builder under the
 * name nestedContainerId. QueueListRouterImpl takes such an id as the container it adds the work
 * place list into.
 */
package ru.gardetra.sbis.queue_list.queue_list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.android_ext_decl.AndroidComponent;
import ru.gardetra.sbis.queue_list.queue_list.contract.QueueListRouter;
import ru.gardetra.sbis.queue_list_decl.QueueListParams;

@ScopeMetadata("ru.gardetra.sbis.queue_list.queue_list.di.QueueListViewScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class QueueListViewModule_ProvideRouterFactory implements Factory<QueueListRouter> {
  private final QueueListViewModule module;

  // Yields the AndroidComponent that is passed as the module method's router argument.
  private final Provider<AndroidComponent> routerProvider;

  private final Provider<QueueListParams> paramsProvider;

  private final Provider<Integer> nestedContainerIdProvider;

  public QueueListViewModule_ProvideRouterFactory(QueueListViewModule module, Provider<AndroidComponent> routerProvider, Provider<QueueListParams> paramsProvider, Provider<Integer> nestedContainerIdProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.paramsProvider = paramsProvider;
    this.nestedContainerIdProvider = nestedContainerIdProvider;
  }

  @Override
  public QueueListRouter get() {
    return provideRouter(module, routerProvider.get(), paramsProvider.get(), nestedContainerIdProvider.get());
  }

  public static QueueListViewModule_ProvideRouterFactory create(QueueListViewModule module, Provider<AndroidComponent> routerProvider, Provider<QueueListParams> paramsProvider, Provider<Integer> nestedContainerIdProvider) {
    return new QueueListViewModule_ProvideRouterFactory(module, routerProvider, paramsProvider, nestedContainerIdProvider);
  }

  public static QueueListRouter provideRouter(QueueListViewModule instance, AndroidComponent router, QueueListParams params, Integer nestedContainerId) {
    // A null router from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(router, params, nestedContainerId));
  }
}
