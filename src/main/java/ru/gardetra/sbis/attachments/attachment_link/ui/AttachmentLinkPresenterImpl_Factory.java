/*
 * Builds AttachmentLinkPresenterImpl for Dagger from five providers, one per constructor parameter
 * and in the same order: the error handler, the interactor, the clipboard manager, the object name
 * and the attachment id. get() reads every provider on each call and always constructs a new
 * presenter, so two calls never share link state or subscriptions. create only stores the
 * providers, and newInstance serves callers that already hold all five values.
 */
package ru.gardetra.sbis.attachments.attachment_link.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.attachment_link.data.AttachmentLinkInteractor;
import ru.gardetra.sbis.attachments.models.id.AttachmentId;
import ru.gardetra.sbis.common.util.ClipboardManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AttachmentLinkPresenterImpl_Factory implements Factory<AttachmentLinkPresenterImpl> {
  private final Provider<AttachmentLinkErrorHandler> errorHandlerProvider;

  private final Provider<AttachmentLinkInteractor> interactorProvider;

  private final Provider<ClipboardManager> clipboardManagerProvider;

  // Supplies the object name string that is passed as blObjectName.
  private final Provider<String> blObjectNameProvider;

  // Supplies the id of the attachment whose link the presenter manages.
  private final Provider<AttachmentId> attachmentIdProvider;

  public AttachmentLinkPresenterImpl_Factory(Provider<AttachmentLinkErrorHandler> errorHandlerProvider, Provider<AttachmentLinkInteractor> interactorProvider, Provider<ClipboardManager> clipboardManagerProvider, Provider<String> blObjectNameProvider, Provider<AttachmentId> attachmentIdProvider) {
    // The constructor only stores the providers; nothing is resolved until get() is called.
    this.errorHandlerProvider = errorHandlerProvider;
    this.interactorProvider = interactorProvider;
    this.clipboardManagerProvider = clipboardManagerProvider;
    this.blObjectNameProvider = blObjectNameProvider;
    this.attachmentIdProvider = attachmentIdProvider;
  }

  @Override
  public AttachmentLinkPresenterImpl get() {
    // The providers are read left to right in constructor order. Whether two presenters share a
    // dependency depends on what each provider returns.
    return newInstance(errorHandlerProvider.get(), interactorProvider.get(), clipboardManagerProvider.get(), blObjectNameProvider.get(), attachmentIdProvider.get());
  }

  public static AttachmentLinkPresenterImpl_Factory create(Provider<AttachmentLinkErrorHandler> errorHandlerProvider, Provider<AttachmentLinkInteractor> interactorProvider, Provider<ClipboardManager> clipboardManagerProvider, Provider<String> blObjectNameProvider, Provider<AttachmentId> attachmentIdProvider) {
    return new AttachmentLinkPresenterImpl_Factory(errorHandlerProvider, interactorProvider, clipboardManagerProvider, blObjectNameProvider, attachmentIdProvider);
  }

  // The argument order must match the presenter's constructor.
  public static AttachmentLinkPresenterImpl newInstance(AttachmentLinkErrorHandler errorHandler, AttachmentLinkInteractor interactor, ClipboardManager clipboardManager, String blObjectName, AttachmentId attachmentId) {
    return new AttachmentLinkPresenterImpl(errorHandler, interactor, clipboardManager, blObjectName, attachmentId);
  }
}
