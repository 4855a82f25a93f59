/*
 * Dagger factory for EncryptionParticipantsPresenterImpl: it holds one provider per constructor
 * parameter, and each get() reads all four providers and passes their values to newInstance. get()
 * keeps nothing, so every call builds a new presenter with whatever the providers return at that
 * moment.
 */
package ru.gardetra.sbis.attachments.encryption.participants.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.attachments.models.id.AttachmentId;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.ListObservableCommand;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;

/**
 * The metadata annotations record scope and qualifiers for Dagger; the suppressions cover raw
 * generic use and access to Kotlin internal types from Java.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EncryptionParticipantsPresenterImpl_Factory implements Factory<EncryptionParticipantsPresenterImpl> {
  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<EncryptionParticipantsUiFilter> uiFilterProvider;

  // Its type must match the presenter's listCommand parameter, with both type arguments, or Dagger
  // cannot bind it.
  private final Provider<ListObservableCommand<PagedListResult<EncryptionParticipantVM>, AttachmentId>> listCommandProvider;

  public EncryptionParticipantsPresenterImpl_Factory(Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<EncryptionParticipantsUiFilter> uiFilterProvider,
      Provider<ListObservableCommand<PagedListResult<EncryptionParticipantVM>, AttachmentId>> listCommandProvider) {
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.uiFilterProvider = uiFilterProvider;
    this.listCommandProvider = listCommandProvider;
  }

  @Override
  public EncryptionParticipantsPresenterImpl get() {
    // Providers are read in constructor-parameter order on every call, so a provider that returns
    // new objects gives each presenter its own.
    return newInstance(subscriptionManagerProvider.get(), networkUtilsProvider.get(), uiFilterProvider.get(), listCommandProvider.get());
  }

  // Static equivalent of the constructor.
  public static EncryptionParticipantsPresenterImpl_Factory create(Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<EncryptionParticipantsUiFilter> uiFilterProvider,
      Provider<ListObservableCommand<PagedListResult<EncryptionParticipantVM>, AttachmentId>> listCommandProvider) {
    return new EncryptionParticipantsPresenterImpl_Factory(subscriptionManagerProvider, networkUtilsProvider, uiFilterProvider, listCommandProvider);
  }

  // Builds a presenter from ready values without providers; get() delegates here.
  public static EncryptionParticipantsPresenterImpl newInstance(SubscriptionManager subscriptionManager, NetworkUtils networkUtils, EncryptionParticipantsUiFilter uiFilter, ListObservableCommand<PagedListResult<EncryptionParticipantVM>, AttachmentId> listCommand) {
    return new EncryptionParticipantsPresenterImpl(subscriptionManager, networkUtils, uiFilter, listCommand);
  }
}
