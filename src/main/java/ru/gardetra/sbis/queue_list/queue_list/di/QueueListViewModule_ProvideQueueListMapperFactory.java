/*
 * Builds the QueueListMapper for the queue list screen from three inputs: the ClicksWrapper
 * holding the queue click flows, the screen's QueueListParams, and the lifecycle coroutine scope.
 * Each get() pulls all three from their providers in that order and passes them to
 * QueueListViewModule.provideQueueListMapper, and a null result is rejected. The factory caches
 * nothing, so every get() returns whatever the module produces for that call.
 */
package ru.gardetra.sbis.queue_list.queue_list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import androidx.lifecycle.LifecycleCoroutineScope;
import ru.gardetra.sbis.queue_list.queue_list.domain.command.QueueListMapper;
import ru.gardetra.sbis.queue_list.queue_list.presentation.view.ClicksWrapper;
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
public final class QueueListViewModule_ProvideQueueListMapperFactory implements Factory<QueueListMapper> {
  private final QueueListViewModule module;

  private final Provider<ClicksWrapper> clicksWrapperProvider;

  private final Provider<QueueListParams> paramsProvider;

  private final Provider<LifecycleCoroutineScope> scopeProvider;

  public QueueListViewModule_ProvideQueueListMapperFactory(QueueListViewModule module, Provider<ClicksWrapper> clicksWrapperProvider, Provider<QueueListParams> paramsProvider, Provider<LifecycleCoroutineScope> scopeProvider) {
    this.module = module;
    this.clicksWrapperProvider = clicksWrapperProvider;
    this.paramsProvider = paramsProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public QueueListMapper get() {
    return provideQueueListMapper(module, clicksWrapperProvider.get(), paramsProvider.get(), scopeProvider.get());
  }

  public static QueueListViewModule_ProvideQueueListMapperFactory create(QueueListViewModule module, Provider<ClicksWrapper> clicksWrapperProvider, Provider<QueueListParams> paramsProvider, Provider<LifecycleCoroutineScope> scopeProvider) {
    return new QueueListViewModule_ProvideQueueListMapperFactory(module, clicksWrapperProvider, paramsProvider, scopeProvider);
  }

  // Static entry that skips the providers, for callers already holding the click wrapper, params
  // and scope.
  public static QueueListMapper provideQueueListMapper(QueueListViewModule instance, ClicksWrapper clicksWrapper, QueueListParams params, LifecycleCoroutineScope scope) {
    // A null mapper from the module is turned into a NullPointerException here rather than
    // entering the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideQueueListMapper(clicksWrapper, params, scope));
  }
}
