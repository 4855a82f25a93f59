/*
 * Returns the DependencyProvider for AttachmentViewModelController, taken from the stored
 * AttachmentsDIModule. The AttachmentsDIScope metadata only records the scope, and because this
 * class keeps no instance, every get() reaches the module.
 */
package ru.gardetra.sbis.attachments.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.attachments_mobile.generated.AttachmentViewModelController;
import ru.gardetra.sbis.common.data.DependencyProvider;

@ScopeMetadata("ru.gardetra.sbis.attachments.di.AttachmentsDIScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AttachmentsDIModule_AttachmentViewModelControllerFactory implements Factory<DependencyProvider<AttachmentViewModelController>> {
  private final AttachmentsDIModule module;

  public AttachmentsDIModule_AttachmentViewModelControllerFactory(AttachmentsDIModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<AttachmentViewModelController> get() {
    // Forwards to the static method so that factory calls and direct calls behave the same.
    return attachmentViewModelController(module);
  }

  public static AttachmentsDIModule_AttachmentViewModelControllerFactory create(AttachmentsDIModule module) {
    return new AttachmentsDIModule_AttachmentViewModelControllerFactory(module);
  }

  // Calls the module's provider method and rejects a null result with a NullPointerException
  // before it can be injected.
  public static DependencyProvider<AttachmentViewModelController> attachmentViewModelController(AttachmentsDIModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.attachmentViewModelController());
  }
}
