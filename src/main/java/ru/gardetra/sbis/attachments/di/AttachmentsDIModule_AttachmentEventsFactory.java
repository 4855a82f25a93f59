/*
 * Provides the DependencyProvider for AttachmentControllerMessagesEvent, the event source the
 * details presenter receives, by calling the stored AttachmentsDIModule. Nothing is cached here,
 * so each get() asks the module anew.
 */
package ru.gardetra.sbis.attachments.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.attachments_mobile.generated.AttachmentControllerMessagesEvent;
import ru.gardetra.sbis.common.data.DependencyProvider;

@ScopeMetadata("ru.gardetra.sbis.attachments.di.AttachmentsDIScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AttachmentsDIModule_AttachmentEventsFactory implements Factory<DependencyProvider<AttachmentControllerMessagesEvent>> {
  private final AttachmentsDIModule module;

  public AttachmentsDIModule_AttachmentEventsFactory(AttachmentsDIModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<AttachmentControllerMessagesEvent> get() {
    // Goes through the static method, so both entry points apply the same null check.
    return attachmentEvents(module);
  }

  public static AttachmentsDIModule_AttachmentEventsFactory create(AttachmentsDIModule module) {
    return new AttachmentsDIModule_AttachmentEventsFactory(module);
  }

  // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
  // consumers never receive a null provider.
  public static DependencyProvider<AttachmentControllerMessagesEvent> attachmentEvents(AttachmentsDIModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.attachmentEvents());
  }
}
