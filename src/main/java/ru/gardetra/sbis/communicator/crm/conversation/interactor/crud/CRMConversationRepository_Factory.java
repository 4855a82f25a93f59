/*
 * Supplies CRMConversationRepository from a single provider of the message-controller wrapper.
 * get() resolves that provider and builds the repository through newInstance.
 */
package ru.gardetra.sbis.communicator.crm.conversation.interactor.crud;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.communicator.generated.MessageController;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CRMConversationRepository_Factory implements Factory<CRMConversationRepository> {
  private final Provider<DependencyProvider<MessageController>> controllerProvider;

  public CRMConversationRepository_Factory(
      Provider<DependencyProvider<MessageController>> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  @Override
  public CRMConversationRepository get() {
    // Nothing is cached, so two get() calls produce two separate repositories. Each wraps whatever
    // DependencyProvider the controller provider returns at that moment.
    return newInstance(controllerProvider.get());
  }

  public static CRMConversationRepository_Factory create(
      Provider<DependencyProvider<MessageController>> controllerProvider) {
    return new CRMConversationRepository_Factory(controllerProvider);
  }

  /**
   * Takes the already-resolved wrapper directly, bypassing the provider.
   */
  public static CRMConversationRepository newInstance(
      DependencyProvider<MessageController> controller) {
    return new CRMConversationRepository(controller);
  }
}
