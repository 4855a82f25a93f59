/*
 * Supplies the SignDataSource, wrapped in a DependencyProvider, from AttachmentsDIModule. The
 * instance get and the static signDataSource share one path: the module's signDataSource call,
 * checked by checkNotNullFromProvides so that a null result throws rather than being injected.
 */
package ru.gardetra.sbis.attachments.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.attachments.generated.SignDataSource;
import ru.gardetra.sbis.common.data.DependencyProvider;

@ScopeMetadata("ru.gardetra.sbis.attachments.di.AttachmentsDIScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AttachmentsDIModule_SignDataSourceFactory implements Factory<DependencyProvider<SignDataSource>> {
  private final AttachmentsDIModule module;

  public AttachmentsDIModule_SignDataSourceFactory(AttachmentsDIModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<SignDataSource> get() {
    return signDataSource(module);
  }

  public static AttachmentsDIModule_SignDataSourceFactory create(AttachmentsDIModule module) {
    return new AttachmentsDIModule_SignDataSourceFactory(module);
  }

  // Each call asks the module anew. ScopeMetadata only records the scope and adds no caching here.
  public static DependencyProvider<SignDataSource> signDataSource(AttachmentsDIModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.signDataSource());
  }
}
