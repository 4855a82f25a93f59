/*
 * Builds UrlAttachmentViewerStoreFactory from four providers. Nothing is resolved at construction;
 * get reads the StoreFactory, reducer, executor factory and arguments providers in that order and
 * hands the values to newInstance, which calls the injected constructor. create and newInstance
 * are static entry points for code that wires the graph or already has the values.
 */
package ru.gardetra.sbis.attachments.viewer.previewer.url.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.viewer.previewer.UrlViewerArgs;

@ScopeMetadata("ru.gardetra.sbis.attachments.viewer.previewer.url.di.UrlAttachmentViewerDIScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class UrlAttachmentViewerStoreFactory_Factory implements Factory<UrlAttachmentViewerStoreFactory> {
  // Source of the MVIKotlin StoreFactory, read only inside get.
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<UrlAttachmentViewerReducer> reducerProvider;

  // Gives the factory interface used for executors, not executors themselves; the store factory
  // calls it once per store.
  private final Provider<UrlAttachmentViewerExecutor.Factory> executorFactoryProvider;

  // Yields the viewer arguments that become the store's initial state.
  private final Provider<UrlViewerArgs> argsProvider;

  public UrlAttachmentViewerStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<UrlAttachmentViewerReducer> reducerProvider,
      Provider<UrlAttachmentViewerExecutor.Factory> executorFactoryProvider,
      Provider<UrlViewerArgs> argsProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.reducerProvider = reducerProvider;
    this.executorFactoryProvider = executorFactoryProvider;
    this.argsProvider = argsProvider;
  }

  @Override
  public UrlAttachmentViewerStoreFactory get() {
    // Each get calls every provider once, so whether values are shared depends on how those
    // providers were bound.
    return newInstance(storeFactoryProvider.get(), reducerProvider.get(), executorFactoryProvider.get(), argsProvider.get());
  }

  public static UrlAttachmentViewerStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider,
      Provider<UrlAttachmentViewerReducer> reducerProvider,
      Provider<UrlAttachmentViewerExecutor.Factory> executorFactoryProvider,
      Provider<UrlViewerArgs> argsProvider) {
    return new UrlAttachmentViewerStoreFactory_Factory(storeFactoryProvider, reducerProvider, executorFactoryProvider, argsProvider);
  }

  public static UrlAttachmentViewerStoreFactory newInstance(StoreFactory storeFactory,
      UrlAttachmentViewerReducer reducer, UrlAttachmentViewerExecutor.Factory executorFactory,
      UrlViewerArgs args) {
    return new UrlAttachmentViewerStoreFactory(storeFactory, reducer, executorFactory, args);
  }
}
