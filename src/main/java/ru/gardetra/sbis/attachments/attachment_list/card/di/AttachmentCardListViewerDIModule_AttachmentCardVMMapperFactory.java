/*
 * Supplies an AttachmentCardVMMapper to Dagger by calling the card-list module's
 * attachmentCardVMMapper method with a Context taken from the injected provider. get resolves the
 * Context when it is called and hands it to the static helper. The helper also lets the module
 * method be called directly and rejects a null result.
 */
package ru.gardetra.sbis.attachments.attachment_list.card.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import android.content.Context;
import javax.inject.Provider;
import ru.gardetra.sbis.attachments.ui.mapper.AttachmentCardVMMapper;

@ScopeMetadata("ru.gardetra.sbis.attachments.attachment_list.card.di.AttachmentCardListViewerDIScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AttachmentCardListViewerDIModule_AttachmentCardVMMapperFactory implements Factory<AttachmentCardVMMapper> {
  private final AttachmentCardListViewerDIModule module;

  private final Provider<Context> contextProvider;

  public AttachmentCardListViewerDIModule_AttachmentCardVMMapperFactory(AttachmentCardListViewerDIModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AttachmentCardVMMapper get() {
    // The Context is read from its provider on each get call, so this factory keeps no Context of
    // its own between calls.
    return attachmentCardVMMapper(module, contextProvider.get());
  }

  public static AttachmentCardListViewerDIModule_AttachmentCardVMMapperFactory create(AttachmentCardListViewerDIModule module, Provider<Context> contextProvider) {
    return new AttachmentCardListViewerDIModule_AttachmentCardVMMapperFactory(module, contextProvider);
  }

  public static AttachmentCardVMMapper attachmentCardVMMapper(AttachmentCardListViewerDIModule instance, Context context) {
    // checkNotNullFromProvides throws if the module method returns null, so a missing mapper fails
    // here rather than at the place it is injected.
    return Preconditions.checkNotNullFromProvides(instance.attachmentCardVMMapper(context));
  }
}
