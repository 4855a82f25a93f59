/*
 * Supplies the MVIKotlin StoreFactory for the queue list screen by calling the module's
 * provideStoreFactory$brand, with no other inputs. get() calls the module on each use. A null
 * result raises a NullPointerException instead of entering the graph.
 */
package ru.gardetra.sbis.queue_list.queue_list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import com.arkivanov.mvikotlin.core.store.StoreFactory;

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
public final class QueueListViewModule_ProvideStoreFactory$queue_list_releaseFactory implements Factory<StoreFactory> {
  private final QueueListViewModule module;

  public QueueListViewModule_ProvideStoreFactory$queue_list_releaseFactory(QueueListViewModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    // There are no dependencies, so the module alone decides which StoreFactory comes back.
    return provideStoreFactory(module);
  }

  public static QueueListViewModule_ProvideStoreFactory$queue_list_releaseFactory create(QueueListViewModule module) {
    return new QueueListViewModule_ProvideStoreFactory$queue_list_releaseFactory(module);
  }

  public static StoreFactory provideStoreFactory(QueueListViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory$brand());
  }
}
