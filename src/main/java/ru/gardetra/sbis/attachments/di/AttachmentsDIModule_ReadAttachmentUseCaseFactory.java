/*
 * Adapts the module method readAttachmentUseCase() to a Provider. Each get() calls the module
 * again and keeps nothing, so reuse comes only from the DoubleCheck wrapper that the attachments
 * component puts around the factory returned by create().
 */
package ru.gardetra.sbis.attachments.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.attachments.base.data.interactor.ReadAttachmentUseCase;

@ScopeMetadata("ru.gardetra.sbis.attachments.di.AttachmentsDIScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AttachmentsDIModule_ReadAttachmentUseCaseFactory implements Factory<ReadAttachmentUseCase> {
  private final AttachmentsDIModule module;

  public AttachmentsDIModule_ReadAttachmentUseCaseFactory(AttachmentsDIModule module) {
    this.module = module;
  }

  @Override
  public ReadAttachmentUseCase get() {
    return readAttachmentUseCase(module);
  }

  public static AttachmentsDIModule_ReadAttachmentUseCaseFactory create(AttachmentsDIModule module) {
    return new AttachmentsDIModule_ReadAttachmentUseCaseFactory(module);
  }

  // Throws NullPointerException with a provides-method message when the module returns null, so a
  // null binding fails at lookup rather than where it is used later.
  public static ReadAttachmentUseCase readAttachmentUseCase(AttachmentsDIModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.readAttachmentUseCase());
  }
}
