/*
 * Supplies the QueueListStubFactory by passing a ResourceProvider and the list params to
 * QueueListViewModule.provideStubFactory. The component feeds it the parent's resource provider
 * and the builder's params and wraps it in DoubleCheck, so the view model and the store factory
 * share one stub factory per component.
 */
package ru.gardetra.sbis.queue_list.queue_list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.queue_list.queue_list.domain.command.QueueListStubFactory;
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
public final class QueueListViewModule_ProvideStubFactoryFactory implements Factory<QueueListStubFactory> {
  private final QueueListViewModule module;

  // Comes from the parent component; each get() of this provider asks the parent again.
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<QueueListParams> paramsProvider;

  public QueueListViewModule_ProvideStubFactoryFactory(QueueListViewModule module,
      Provider<ResourceProvider> resourceProvider, Provider<QueueListParams> paramsProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
    this.paramsProvider = paramsProvider;
  }

  @Override
  public QueueListStubFactory get() {
    // The resource provider is resolved before the params, and both are fetched anew on each call.
    return provideStubFactory(module, resourceProvider.get(), paramsProvider.get());
  }

  public static QueueListViewModule_ProvideStubFactoryFactory create(QueueListViewModule module,
      Provider<ResourceProvider> resourceProvider, Provider<QueueListParams> paramsProvider) {
    return new QueueListViewModule_ProvideStubFactoryFactory(module, resourceProvider, paramsProvider);
  }

  public static QueueListStubFactory provideStubFactory(QueueListViewModule instance,
      ResourceProvider resourceProvider, QueueListParams params) {
    // A null result from the module throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideStubFactory(resourceProvider, params));
  }
}
