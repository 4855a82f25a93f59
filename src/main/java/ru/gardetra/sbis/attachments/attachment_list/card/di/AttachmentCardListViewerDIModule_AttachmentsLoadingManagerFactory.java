/*
 * Supplies an AttachmentsLoadingManager to Dagger by calling the module's
 * attachmentsLoadingManager method, which takes no dependencies. get delegates to the static
 * helper, and that helper rejects a null result.
 */
package ru.gardetra.sbis.attachments.attachment_list.card.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import ru.gardetra.sbis.attachments.loading.decl.AttachmentsLoadingManager;

@ScopeMetadata("ru.gardetra.sbis.attachments.attachment_list.card.di.AttachmentCardListViewerDIScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AttachmentCardListViewerDIModule_AttachmentsLoadingManagerFactory implements Factory<AttachmentsLoadingManager> {
  private final AttachmentCardListViewerDIModule module;

  public AttachmentCardListViewerDIModule_AttachmentsLoadingManagerFactory(AttachmentCardListViewerDIModule module) {
    this.module = module;
  }

  @Override
  public AttachmentsLoadingManager get() {
    // No caching happens here: every get call invokes the module method again.
    return attachmentsLoadingManager(module);
  }

  public static AttachmentCardListViewerDIModule_AttachmentsLoadingManagerFactory create(AttachmentCardListViewerDIModule module) {
    return new AttachmentCardListViewerDIModule_AttachmentsLoadingManagerFactory(module);
  }

  public static AttachmentsLoadingManager attachmentsLoadingManager(AttachmentCardListViewerDIModule instance) {
    // checkNotNullFromProvides turns a null return from the module into an immediate exception
    // instead of a null dependency.
    return Preconditions.checkNotNullFromProvides(instance.attachmentsLoadingManager());
  }
}
