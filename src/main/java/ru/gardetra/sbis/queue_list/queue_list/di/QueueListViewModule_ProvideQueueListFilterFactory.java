/*
 * Supplies the QueuesListFilter for the queue list screen by handing the screen's QueueListParams
 * to QueueListViewModule.provideQueueListFilter and rejecting a null result. get() reads the
 * params provider and calls the module on every call. The factory itself keeps no instance.
 * create() builds the factory from providers, and the static provideQueueListFilter lets a caller
 * that already holds the params skip the providers.
 */
package ru.gardetra.sbis.queue_list.queue_list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.queue_list.queue_list.domain.command.QueuesListFilter;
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
public final class QueueListViewModule_ProvideQueueListFilterFactory implements Factory<QueuesListFilter> {
  private final QueueListViewModule module;

  private final Provider<QueueListParams> paramsProvider;

  public QueueListViewModule_ProvideQueueListFilterFactory(QueueListViewModule module, Provider<QueueListParams> paramsProvider) {
    this.module = module;
    this.paramsProvider = paramsProvider;
  }

  @Override
  public QueuesListFilter get() {
    return provideQueueListFilter(module, paramsProvider.get());
  }

  public static QueueListViewModule_ProvideQueueListFilterFactory create(QueueListViewModule module, Provider<QueueListParams> paramsProvider) {
    return new QueueListViewModule_ProvideQueueListFilterFactory(module, paramsProvider);
  }

  public static QueuesListFilter provideQueueListFilter(QueueListViewModule instance, QueueListParams params) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null filter never reaches the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideQueueListFilter(params));
  }
}
