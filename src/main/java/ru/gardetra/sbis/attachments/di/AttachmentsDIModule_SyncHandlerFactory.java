/*
 * Supplies the SyncHandler, wrapped in a DependencyProvider, from AttachmentsDIModule to Dagger.
 * get calls the static syncHandler, which invokes the module and applies checkNotNullFromProvides,
 * so a null provision fails at once. The visible attachments interactor factory takes this same
 * DependencyProvider type as its input.
 */
package ru.gardetra.sbis.attachments.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.attachments_mobile.generated.SyncHandler;
import ru.gardetra.sbis.common.data.DependencyProvider;

@ScopeMetadata("ru.gardetra.sbis.attachments.di.AttachmentsDIScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AttachmentsDIModule_SyncHandlerFactory implements Factory<DependencyProvider<SyncHandler>> {
  private final AttachmentsDIModule module;

  public AttachmentsDIModule_SyncHandlerFactory(AttachmentsDIModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<SyncHandler> get() {
    return syncHandler(module);
  }

  public static AttachmentsDIModule_SyncHandlerFactory create(AttachmentsDIModule module) {
    return new AttachmentsDIModule_SyncHandlerFactory(module);
  }

  // Runs the module method on every call; sharing one instance is left to whatever wraps this
  // factory.
  public static DependencyProvider<SyncHandler> syncHandler(AttachmentsDIModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.syncHandler());
  }
}
