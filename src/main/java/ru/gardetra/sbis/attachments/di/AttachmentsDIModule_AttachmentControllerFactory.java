/*
 * Hands out the DependencyProvider for AttachmentController by asking the stored
 * AttachmentsDIModule for it. The factory keeps no result, so caching within AttachmentsDIScope is
 * left to whatever holds this factory.
 */
package ru.gardetra.sbis.attachments.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.attachments_mobile.generated.AttachmentController;
import ru.gardetra.sbis.common.data.DependencyProvider;

@ScopeMetadata("ru.gardetra.sbis.attachments.di.AttachmentsDIScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AttachmentsDIModule_AttachmentControllerFactory implements Factory<DependencyProvider<AttachmentController>> {
  private final AttachmentsDIModule module;

  public AttachmentsDIModule_AttachmentControllerFactory(AttachmentsDIModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<AttachmentController> get() {
    // Each call reaches the module again through the static method below.
    return attachmentController(module);
  }

  public static AttachmentsDIModule_AttachmentControllerFactory create(AttachmentsDIModule module) {
    return new AttachmentsDIModule_AttachmentControllerFactory(module);
  }

  // The module's result is checked for null, and a null throws a NullPointerException rather than
  // passing on.
  public static DependencyProvider<AttachmentController> attachmentController(AttachmentsDIModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.attachmentController());
  }
}
