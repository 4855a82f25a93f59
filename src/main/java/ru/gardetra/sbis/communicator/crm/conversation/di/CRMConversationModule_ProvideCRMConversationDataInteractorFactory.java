/*
 * Builds a CRMConversationDataInteractor from three inputs by passing them to
 * CRMConversationModule.provideCRMConversationDataInteractor: a ConsultationService dependency
 * provider, a CRMConversationDataMapper and a PersonAvatarPrefetchHelper. The inputs arrive as
 * Providers and are resolved only inside get(), so building the factory creates none of them. Each
 * get() resolves all three again and calls the module method once, rejecting a null result.
 */
package ru.gardetra.sbis.communicator.crm.conversation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.communicator.common.util.PersonAvatarPrefetchHelper;
import ru.gardetra.sbis.communicator.crm.conversation.data.mapper.CRMConversationDataMapper;
import ru.gardetra.sbis.communicator.crm.conversation.interactor.contract.CRMConversationDataInteractor;
import ru.gardetra.sbis.consultations.generated.ConsultationService;

@ScopeMetadata(
    "ru.gardetra.sbis.communicator.crm.conversation.di.CRMConversationScope"
)
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CRMConversationModule_ProvideCRMConversationDataInteractorFactory implements Factory<CRMConversationDataInteractor> {
  private final CRMConversationModule module;

  // Resolves to the DependencyProvider wrapper, not to a ConsultationService, and that wrapper is
  // what the module method receives.
  private final Provider<DependencyProvider<ConsultationService>> consultationServiceProvider;

  private final Provider<CRMConversationDataMapper> conversationDataMapperProvider;

  private final Provider<PersonAvatarPrefetchHelper> prefetchHelperProvider;

  public CRMConversationModule_ProvideCRMConversationDataInteractorFactory(
      CRMConversationModule module,
      Provider<DependencyProvider<ConsultationService>> consultationServiceProvider,
      Provider<CRMConversationDataMapper> conversationDataMapperProvider,
      Provider<PersonAvatarPrefetchHelper> prefetchHelperProvider) {
    this.module = module;
    this.consultationServiceProvider = consultationServiceProvider;
    this.conversationDataMapperProvider = conversationDataMapperProvider;
    this.prefetchHelperProvider = prefetchHelperProvider;
  }

  @Override
  public CRMConversationDataInteractor get() {
    // Java evaluates arguments left to right, so the service provider is resolved first, then the
    // mapper, then the prefetch helper. If any of them throws, the later ones and the module
    // method are never reached.
    return provideCRMConversationDataInteractor(module, consultationServiceProvider.get(), conversationDataMapperProvider.get(), prefetchHelperProvider.get());
  }

  public static CRMConversationModule_ProvideCRMConversationDataInteractorFactory create(
      CRMConversationModule module,
      Provider<DependencyProvider<ConsultationService>> consultationServiceProvider,
      Provider<CRMConversationDataMapper> conversationDataMapperProvider,
      Provider<PersonAvatarPrefetchHelper> prefetchHelperProvider) {
    return new CRMConversationModule_ProvideCRMConversationDataInteractorFactory(module, consultationServiceProvider, conversationDataMapperProvider, prefetchHelperProvider);
  }

  // Takes values that are already resolved, skipping the Provider indirection, and forwards them
  // unchanged in the same order to the module method.
  public static CRMConversationDataInteractor provideCRMConversationDataInteractor(
      CRMConversationModule instance, DependencyProvider<ConsultationService> consultationService,
      CRMConversationDataMapper conversationDataMapper,
      PersonAvatarPrefetchHelper prefetchHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideCRMConversationDataInteractor(consultationService, conversationDataMapper, prefetchHelper));
  }
}
