/*
 * Supplies an AttachmentLoadStateDescFactory to Dagger through the module's
 * attachmentUploadStateDescFactory method, which is given a Context from the injected provider.
 * The instance get and the static create only wire the module and provider together. All real work
 * is in the static helper, which forwards to the module and checks the result.
 */
package ru.gardetra.sbis.attachments.attachment_list.card.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import android.content.Context;
import javax.inject.Provider;
import ru.gardetra.sbis.attachments.ui.mapper.AttachmentLoadStateDescFactory;

@ScopeMetadata("ru.gardetra.sbis.attachments.attachment_list.card.di.AttachmentCardListViewerDIScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AttachmentCardListViewerDIModule_AttachmentUploadStateDescFactoryFactory implements Factory<AttachmentLoadStateDescFactory> {
  private final AttachmentCardListViewerDIModule module;

  private final Provider<Context> contextProvider;

  public AttachmentCardListViewerDIModule_AttachmentUploadStateDescFactoryFactory(AttachmentCardListViewerDIModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AttachmentLoadStateDescFactory get() {
    // Each call reads a fresh value from contextProvider and asks the module again; nothing is
    // cached in this class.
    return attachmentUploadStateDescFactory(module, contextProvider.get());
  }

  public static AttachmentCardListViewerDIModule_AttachmentUploadStateDescFactoryFactory create(AttachmentCardListViewerDIModule module, Provider<Context> contextProvider) {
    return new AttachmentCardListViewerDIModule_AttachmentUploadStateDescFactoryFactory(module, contextProvider);
  }

  public static AttachmentLoadStateDescFactory attachmentUploadStateDescFactory(AttachmentCardListViewerDIModule instance, Context context) {
    // A null return from the module method makes checkNotNullFromProvides throw, so callers never
    // receive a null factory.
    return Preconditions.checkNotNullFromProvides(instance.attachmentUploadStateDescFactory(context));
  }
}
