/*
 * Adapts the module's fileLoader method to Dagger's Factory. get() obtains a
 * UriToStreamResolverImpl from its provider and passes it with the held module to the static
 * fileLoader. That method calls the module, which sets the resolver on the loader instance, and
 * rejects a null wrapper.
 */
package ru.gardetra.sbis.attachments.loading.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.attachments.loading.UriToStreamResolverImpl;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.diskmobile.generated.FileLoaderApi;

/**
 * The empty metadata annotations record that this binding has no scope and no qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AttachmentsLoadingDIModule_FileLoaderFactory implements Factory<DependencyProvider<FileLoaderApi>> {
  private final AttachmentsLoadingDIModule module;

  // The resolver is resolved on each get(), so each wrapper is built with whatever this provider
  // returns at that moment.
  private final Provider<UriToStreamResolverImpl> uriToStreamResolverProvider;

  public AttachmentsLoadingDIModule_FileLoaderFactory(AttachmentsLoadingDIModule module, Provider<UriToStreamResolverImpl> uriToStreamResolverProvider) {
    this.module = module;
    this.uriToStreamResolverProvider = uriToStreamResolverProvider;
  }

  @Override
  public DependencyProvider<FileLoaderApi> get() {
    // Each call makes a new DependencyProvider wrapper and hands the module a freshly obtained
    // resolver.
    return fileLoader(module, uriToStreamResolverProvider.get());
  }

  public static AttachmentsLoadingDIModule_FileLoaderFactory create(AttachmentsLoadingDIModule module, Provider<UriToStreamResolverImpl> uriToStreamResolverProvider) {
    return new AttachmentsLoadingDIModule_FileLoaderFactory(module, uriToStreamResolverProvider);
  }

  public static DependencyProvider<FileLoaderApi> fileLoader(AttachmentsLoadingDIModule instance, UriToStreamResolverImpl uriToStreamResolver) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.fileLoader(uriToStreamResolver));
  }
}
