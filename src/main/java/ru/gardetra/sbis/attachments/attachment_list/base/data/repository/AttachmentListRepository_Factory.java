/*
 * Dagger factory for AttachmentListRepository. create wraps a provider. Each get() reads that
 * provider and builds a new repository through newInstance.
 */
package ru.gardetra.sbis.attachments.attachment_list.base.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.attachments.generated.AttachmentViewModelDataSource;
import ru.gardetra.sbis.common.data.DependencyProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AttachmentListRepository_Factory implements Factory<AttachmentListRepository> {
  // This is a provider of a provider. The outer one is resolved once per get(), while the
  // repository resolves the inner DependencyProvider on every list, refresh or subscribe call.
  private final Provider<DependencyProvider<AttachmentViewModelDataSource>> dataSourceProvider;

  public AttachmentListRepository_Factory(
      Provider<DependencyProvider<AttachmentViewModelDataSource>> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public AttachmentListRepository get() {
    // Nothing is cached here, so each get() yields a separate repository.
    return newInstance(dataSourceProvider.get());
  }

  public static AttachmentListRepository_Factory create(
      Provider<DependencyProvider<AttachmentViewModelDataSource>> dataSourceProvider) {
    return new AttachmentListRepository_Factory(dataSourceProvider);
  }

  public static AttachmentListRepository newInstance(
      DependencyProvider<AttachmentViewModelDataSource> dataSource) {
    return new AttachmentListRepository(dataSource);
  }
}
