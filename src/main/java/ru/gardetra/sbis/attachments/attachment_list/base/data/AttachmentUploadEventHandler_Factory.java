/*
 * Builds AttachmentUploadEventHandler for Dagger from a provider of
 * AttachmentLoadStateDescFactory. get() reads that provider on each call and always constructs a
 * new handler around the description factory it returns. create only stores the provider, and
 * newInstance serves callers that already hold a description factory.
 */
package ru.gardetra.sbis.attachments.attachment_list.base.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.attachments.ui.mapper.AttachmentLoadStateDescFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AttachmentUploadEventHandler_Factory implements Factory<AttachmentUploadEventHandler> {
  // Read only in get(), never in the constructor.
  private final Provider<AttachmentLoadStateDescFactory> descFactoryProvider;

  public AttachmentUploadEventHandler_Factory(Provider<AttachmentLoadStateDescFactory> descFactoryProvider) {
    this.descFactoryProvider = descFactoryProvider;
  }

  @Override
  public AttachmentUploadEventHandler get() {
    return newInstance(descFactoryProvider.get());
  }

  public static AttachmentUploadEventHandler_Factory create(Provider<AttachmentLoadStateDescFactory> descFactoryProvider) {
    return new AttachmentUploadEventHandler_Factory(descFactoryProvider);
  }

  public static AttachmentUploadEventHandler newInstance(AttachmentLoadStateDescFactory descFactory) {
    return new AttachmentUploadEventHandler(descFactory);
  }
}
