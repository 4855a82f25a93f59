/*
 * Builds the CRMConversationRepository by handing a DependencyProvider<MessageController> to
 * CRMConversationModule.provideCRMConversationRepository. The controller provider is stored and
 * queried only in get(), once per call. The module's result is checked for null before it is
 * returned.
 */
package ru.gardetra.sbis.communicator.crm.conversation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.communicator.crm.conversation.interactor.crud.CRMConversationRepository;
import ru.gardetra.sbis.communicator.generated.MessageController;

@ScopeMetadata("ru.gardetra.sbis.communicator.crm.conversation.di.CRMConversationScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CRMConversationModule_ProvideCRMConversationRepositoryFactory implements Factory<CRMConversationRepository> {
  private final CRMConversationModule module;

  // Resolves to the DependencyProvider wrapper around MessageController rather than to the
  // controller itself, and the repository receives that wrapper.
  private final Provider<DependencyProvider<MessageController>> controllerProvider;

  public CRMConversationModule_ProvideCRMConversationRepositoryFactory(CRMConversationModule module,
      Provider<DependencyProvider<MessageController>> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public CRMConversationRepository get() {
    // Every get() makes a new provideCRMConversationRepository call, because this class keeps no
    // instance between calls.
    return provideCRMConversationRepository(module, controllerProvider.get());
  }

  public static CRMConversationModule_ProvideCRMConversationRepositoryFactory create(
      CRMConversationModule module,
      Provider<DependencyProvider<MessageController>> controllerProvider) {
    return new CRMConversationModule_ProvideCRMConversationRepositoryFactory(module, controllerProvider);
  }

  public static CRMConversationRepository provideCRMConversationRepository(
      CRMConversationModule instance, DependencyProvider<MessageController> controller) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCRMConversationRepository(controller));
  }
}
