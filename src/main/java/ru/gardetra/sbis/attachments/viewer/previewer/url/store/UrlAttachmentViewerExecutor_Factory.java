/*
 * Turns a provider of the attachments loading manager into executors: get reads the provider at
 * call time and passes the manager to newInstance, which calls the executor constructor directly.
 */
package ru.gardetra.sbis.attachments.viewer.previewer.url.store;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.loading.decl.AttachmentsLoadingManager;

/**
 * Builds a new UrlAttachmentViewerExecutor on every get(); used through
 * UrlAttachmentViewerExecutor_Factory_Impl.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class UrlAttachmentViewerExecutor_Factory {
  // Held unresolved; the manager is fetched only when get runs, not when this factory is built.
  private final Provider<AttachmentsLoadingManager> loadingManagerProvider;

  public UrlAttachmentViewerExecutor_Factory(
      Provider<AttachmentsLoadingManager> loadingManagerProvider) {
    this.loadingManagerProvider = loadingManagerProvider;
  }

  public UrlAttachmentViewerExecutor get() {
    return newInstance(loadingManagerProvider.get());
  }

  public static UrlAttachmentViewerExecutor_Factory create(
      Provider<AttachmentsLoadingManager> loadingManagerProvider) {
    return new UrlAttachmentViewerExecutor_Factory(loadingManagerProvider);
  }

  // Static path that skips the provider, for callers already holding a manager.
  public static UrlAttachmentViewerExecutor newInstance(AttachmentsLoadingManager loadingManager) {
    return new UrlAttachmentViewerExecutor(loadingManager);
  }
}
