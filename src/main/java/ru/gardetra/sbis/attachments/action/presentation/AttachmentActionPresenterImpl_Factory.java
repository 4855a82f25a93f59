/*
 * Builds `AttachmentActionPresenterImpl` objects from seven dependencies held as `Provider`
 * fields. `create` and the constructor only store the providers and do not query them. Each `get`
 * call asks every provider for a value and passes the results, in a fixed order, to the presenter
 * constructor through `newInstance`. This class caches nothing, so every `get` returns a new
 * presenter. Whether the dependencies are shared between presenters depends entirely on how the
 * supplied providers behave.
 */
package ru.gardetra.sbis.attachments.action.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.access.control.data.provide.ProvideAccessRightsUseCase;
import ru.gardetra.sbis.attachments.attachment_link.data.AttachmentLinkInteractor;
import ru.gardetra.sbis.common.util.ClipboardManager;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.communication_decl.communicator.ui.ConversationProvider;
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AttachmentActionPresenterImpl_Factory implements Factory<AttachmentActionPresenterImpl> {
  // Each provider field is kept unresolved, so building the factory does no dependency lookups.
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<ConversationProvider> conversationProvider;

  private final Provider<RecipientSelectionResultManager> subjectsSelectionResultManagerProvider;

  private final Provider<ProvideAccessRightsUseCase> provideUseCaseProvider;

  private final Provider<AttachmentLinkInteractor> linkInteractorProvider;

  private final Provider<ClipboardManager> clipboardManagerProvider;

  // Only assigns references; a null provider is stored as is and fails later, when `get`
  // dereferences it.
  public AttachmentActionPresenterImpl_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<ConversationProvider> conversationProvider,
      Provider<RecipientSelectionResultManager> subjectsSelectionResultManagerProvider,
      Provider<ProvideAccessRightsUseCase> provideUseCaseProvider,
      Provider<AttachmentLinkInteractor> linkInteractorProvider,
      Provider<ClipboardManager> clipboardManagerProvider) {
    this.resourceProvider = resourceProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.conversationProvider = conversationProvider;
    this.subjectsSelectionResultManagerProvider = subjectsSelectionResultManagerProvider;
    this.provideUseCaseProvider = provideUseCaseProvider;
    this.linkInteractorProvider = linkInteractorProvider;
    this.clipboardManagerProvider = clipboardManagerProvider;
  }

  @Override
  public AttachmentActionPresenterImpl get() {
    // Every call builds a new presenter. The providers are queried left to right in this argument
    // order, which matches the parameter order of `newInstance` and the presenter constructor.
    return newInstance(resourceProvider.get(), networkUtilsProvider.get(), conversationProvider.get(), subjectsSelectionResultManagerProvider.get(), provideUseCaseProvider.get(), linkInteractorProvider.get(), clipboardManagerProvider.get());
  }

  // Same as calling the constructor; gives callers a static entry point taking the same seven
  // providers.
  public static AttachmentActionPresenterImpl_Factory create(
      Provider<ResourceProvider> resourceProvider, Provider<NetworkUtils> networkUtilsProvider,
      Provider<ConversationProvider> conversationProvider,
      Provider<RecipientSelectionResultManager> subjectsSelectionResultManagerProvider,
      Provider<ProvideAccessRightsUseCase> provideUseCaseProvider,
      Provider<AttachmentLinkInteractor> linkInteractorProvider,
      Provider<ClipboardManager> clipboardManagerProvider) {
    return new AttachmentActionPresenterImpl_Factory(resourceProvider, networkUtilsProvider, conversationProvider, subjectsSelectionResultManagerProvider, provideUseCaseProvider, linkInteractorProvider, clipboardManagerProvider);
  }

  // Skips the providers so callers that already hold resolved dependencies can build a presenter
  // directly, for example in tests.
  public static AttachmentActionPresenterImpl newInstance(ResourceProvider resourceProvider,
      NetworkUtils networkUtils, ConversationProvider conversationProvider,
      RecipientSelectionResultManager subjectsSelectionResultManager,
      ProvideAccessRightsUseCase provideUseCase, AttachmentLinkInteractor linkInteractor,
      ClipboardManager clipboardManager) {
    return new AttachmentActionPresenterImpl(resourceProvider, networkUtils, conversationProvider, subjectsSelectionResultManager, provideUseCase, linkInteractor, clipboardManager);
  }
}
