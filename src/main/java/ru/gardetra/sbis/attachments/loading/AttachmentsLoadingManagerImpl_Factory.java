/*
 * Dagger factory that builds AttachmentsLoadingManagerImpl from five injected providers:
 * DependencyProvider holders for FileLoaderApi and ContentStorageApi, the FileUriUtil helper, the
 * LoadErrorMessageProvider and the SubscriptionManager. get() pulls one value from each provider
 * at call time and hands them to newInstance, which calls the constructor in the same argument
 * order. create wraps the providers into a factory for the graph, while newInstance lets callers
 * that already hold the values skip the providers.
 */
package ru.gardetra.sbis.attachments.loading;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.FileUriUtil;
import ru.gardetra.sbis.diskmobile.generated.ContentStorageApi;
import ru.gardetra.sbis.diskmobile.generated.FileLoaderApi;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AttachmentsLoadingManagerImpl_Factory implements Factory<AttachmentsLoadingManagerImpl> {
  // Providers are kept rather than values, so dependencies are resolved on each get() call;
  // whether that yields shared or new objects depends on how the graph binds them.
  private final Provider<DependencyProvider<FileLoaderApi>> fileLoaderProvider;

  private final Provider<FileUriUtil> fileUriUtilProvider;

  private final Provider<DependencyProvider<ContentStorageApi>> contentStorageApiProvider;

  private final Provider<LoadErrorMessageProvider> loadErrorMessageProviderProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  public AttachmentsLoadingManagerImpl_Factory(Provider<DependencyProvider<FileLoaderApi>> fileLoaderProvider, Provider<FileUriUtil> fileUriUtilProvider, Provider<DependencyProvider<ContentStorageApi>> contentStorageApiProvider, Provider<LoadErrorMessageProvider> loadErrorMessageProviderProvider, Provider<SubscriptionManager> subscriptionManagerProvider) {
    this.fileLoaderProvider = fileLoaderProvider;
    this.fileUriUtilProvider = fileUriUtilProvider;
    this.contentStorageApiProvider = contentStorageApiProvider;
    this.loadErrorMessageProviderProvider = loadErrorMessageProviderProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  // Each call builds a new manager; the providers are read in constructor order, and an exception
  // from any of them propagates out of get().
  @Override
  public AttachmentsLoadingManagerImpl get() {
    return newInstance(fileLoaderProvider.get(), fileUriUtilProvider.get(), contentStorageApiProvider.get(), loadErrorMessageProviderProvider.get(), subscriptionManagerProvider.get());
  }

  public static AttachmentsLoadingManagerImpl_Factory create(Provider<DependencyProvider<FileLoaderApi>> fileLoaderProvider, Provider<FileUriUtil> fileUriUtilProvider, Provider<DependencyProvider<ContentStorageApi>> contentStorageApiProvider, Provider<LoadErrorMessageProvider> loadErrorMessageProviderProvider, Provider<SubscriptionManager> subscriptionManagerProvider) {
    return new AttachmentsLoadingManagerImpl_Factory(fileLoaderProvider, fileUriUtilProvider, contentStorageApiProvider, loadErrorMessageProviderProvider, subscriptionManagerProvider);
  }

  // Plain constructor call with no null checks, so null arguments reach the manager as they are.
  public static AttachmentsLoadingManagerImpl newInstance(DependencyProvider<FileLoaderApi> fileLoader, FileUriUtil fileUriUtil, DependencyProvider<ContentStorageApi> contentStorageApi, LoadErrorMessageProvider loadErrorMessageProvider, SubscriptionManager subscriptionManager) {
    return new AttachmentsLoadingManagerImpl(fileLoader, fileUriUtil, contentStorageApi, loadErrorMessageProvider, subscriptionManager);
  }
}
