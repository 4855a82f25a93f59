/*
 * Dagger factory that builds the CRM conversation presenter from three sub-presenters: messages,
 * message panel and toolbar, each typed to the same CRMConversationViewContract. get() resolves
 * the three providers and hands them, with the module, to the static provideConversationPresenter,
 * which calls the module method of the same name and rejects a null. No instance is kept here, so
 * repeated get() calls ask the module again; the static method can also be called directly with
 * ready presenters.
 */
package ru.gardetra.sbis.communicator.crm.conversation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.communicator.crm.conversation.presentation.presenter.contracts.CRMConversationMessagePanelPresenterContract;
import ru.gardetra.sbis.communicator.crm.conversation.presentation.presenter.contracts.CRMConversationToolbarPresenterContract;
import ru.gardetra.sbis.communicator.crm.conversation.presentation.presenter.message.CRMConversationMessagesPresenterContract;
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.CRMConversationContract;

@ScopeMetadata("ru.gardetra.sbis.communicator.crm.conversation.di.CRMConversationScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CRMConversationModule_ProvideConversationPresenterFactory implements Factory<CRMConversationContract.CRMConversationPresenterContract> {
  private final CRMConversationModule module;

  // All three presenter providers share the type parameter CRMConversationViewContract, so the
  // sub-presenters passed on together target one view contract.
  private final Provider<CRMConversationMessagesPresenterContract<CRMConversationContract.CRMConversationViewContract>> messagesPresenterProvider;

  private final Provider<CRMConversationMessagePanelPresenterContract<CRMConversationContract.CRMConversationViewContract>> messagePanelPresenterProvider;

  private final Provider<CRMConversationToolbarPresenterContract<CRMConversationContract.CRMConversationViewContract>> toolbarPresenterProvider;

  public CRMConversationModule_ProvideConversationPresenterFactory(CRMConversationModule module,
      Provider<CRMConversationMessagesPresenterContract<CRMConversationContract.CRMConversationViewContract>> messagesPresenterProvider,
      Provider<CRMConversationMessagePanelPresenterContract<CRMConversationContract.CRMConversationViewContract>> messagePanelPresenterProvider,
      Provider<CRMConversationToolbarPresenterContract<CRMConversationContract.CRMConversationViewContract>> toolbarPresenterProvider) {
    this.module = module;
    this.messagesPresenterProvider = messagesPresenterProvider;
    this.messagePanelPresenterProvider = messagePanelPresenterProvider;
    this.toolbarPresenterProvider = toolbarPresenterProvider;
  }

  @Override
  public CRMConversationContract.CRMConversationPresenterContract get() {
    // Java evaluates the arguments left to right: messages, then message panel, then toolbar; if
    // one provider's get() throws, the later ones are not asked and no presenter is built.
    return provideConversationPresenter(module, messagesPresenterProvider.get(), messagePanelPresenterProvider.get(), toolbarPresenterProvider.get());
  }

  // Only wraps the module and providers; nothing is resolved until get() is called.
  public static CRMConversationModule_ProvideConversationPresenterFactory create(CRMConversationModule module,
      Provider<CRMConversationMessagesPresenterContract<CRMConversationContract.CRMConversationViewContract>> messagesPresenterProvider,
      Provider<CRMConversationMessagePanelPresenterContract<CRMConversationContract.CRMConversationViewContract>> messagePanelPresenterProvider,
      Provider<CRMConversationToolbarPresenterContract<CRMConversationContract.CRMConversationViewContract>> toolbarPresenterProvider) {
    return new CRMConversationModule_ProvideConversationPresenterFactory(module, messagesPresenterProvider, messagePanelPresenterProvider, toolbarPresenterProvider);
  }

  public static CRMConversationContract.CRMConversationPresenterContract provideConversationPresenter(CRMConversationModule instance,
      CRMConversationMessagesPresenterContract<CRMConversationContract.CRMConversationViewContract> messagesPresenter,
      CRMConversationMessagePanelPresenterContract<CRMConversationContract.CRMConversationViewContract> messagePanelPresenter,
      CRMConversationToolbarPresenterContract<CRMConversationContract.CRMConversationViewContract> toolbarPresenter) {
    // Parameters go through positionally as messages, panel, toolbar; a null return becomes a
    // NullPointerException from checkNotNullFromProvides rather than a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideConversationPresenter(messagesPresenter, messagePanelPresenter, toolbarPresenter));
  }
}
