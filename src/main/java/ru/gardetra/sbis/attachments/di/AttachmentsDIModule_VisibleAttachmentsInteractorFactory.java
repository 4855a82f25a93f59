/*
 * Builds VisibleAttachmentsInteractor from AttachmentsDIModule, giving it the SyncHandler binding
 * as a DependencyProvider. The stored provider, here named controllerProvider, is resolved in get
 * and passed as controller to the static visibleAttachmentsInteractor. That method calls the
 * module and rejects a null result through checkNotNullFromProvides.
 */
package ru.gardetra.sbis.attachments.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.attachments.ui.utils.refresh.VisibleAttachmentsInteractor;
import ru.gardetra.sbis.attachments_mobile.generated.SyncHandler;
import ru.gardetra.sbis.common.data.DependencyProvider;

@ScopeMetadata("ru.gardetra.sbis.attachments.di.AttachmentsDIScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AttachmentsDIModule_VisibleAttachmentsInteractorFactory implements Factory<VisibleAttachmentsInteractor> {
  private final AttachmentsDIModule module;

  // Yields the same DependencyProvider of SyncHandler type that the SyncHandler factory supplies,
  // resolved afresh on each get.
  private final Provider<DependencyProvider<SyncHandler>> controllerProvider;

  public AttachmentsDIModule_VisibleAttachmentsInteractorFactory(AttachmentsDIModule module, Provider<DependencyProvider<SyncHandler>> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public VisibleAttachmentsInteractor get() {
    return visibleAttachmentsInteractor(module, controllerProvider.get());
  }

  public static AttachmentsDIModule_VisibleAttachmentsInteractorFactory create(AttachmentsDIModule module, Provider<DependencyProvider<SyncHandler>> controllerProvider) {
    return new AttachmentsDIModule_VisibleAttachmentsInteractorFactory(module, controllerProvider);
  }

  // The interactor receives the DependencyProvider wrapper, not a SyncHandler instance, and every
  // call builds through the module again.
  public static VisibleAttachmentsInteractor visibleAttachmentsInteractor(AttachmentsDIModule instance, DependencyProvider<SyncHandler> controller) {
    return Preconditions.checkNotNullFromProvides(instance.visibleAttachmentsInteractor(controller));
  }
}
