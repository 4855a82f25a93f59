/*
 * Dagger factory for the consultation service provider binding. Its class and static method names
 * carry the $communicator_crm_conversation_release suffix because they follow the JVM name given
 * to the module's internal function by @JvmName. Each get() asks the module again, which wraps
 * ConsultationService.instance() in a new DependencyProvider. Nothing is cached in the factory.
 */
package ru.gardetra.sbis.communicator.crm.conversation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.consultations.generated.ConsultationService;

@ScopeMetadata("ru.gardetra.sbis.communicator.crm.conversation.di.CRMConversationScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CRMConversationModule_ProvideConsultationService$communicator_crm_conversation_releaseFactory implements Factory<DependencyProvider<ConsultationService>> {
  private final CRMConversationModule module;

  public CRMConversationModule_ProvideConsultationService$communicator_crm_conversation_releaseFactory(CRMConversationModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<ConsultationService> get() {
    return provideConsultationService$communicator_crm_conversation_release(module);
  }

  public static CRMConversationModule_ProvideConsultationService$communicator_crm_conversation_releaseFactory create(CRMConversationModule module) {
    return new CRMConversationModule_ProvideConsultationService$communicator_crm_conversation_releaseFactory(module);
  }

  public static DependencyProvider<ConsultationService> provideConsultationService$communicator_crm_conversation_release(CRMConversationModule instance) {
    // Calls the module function by its fixed JVM name; a null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideConsultationService$communicator_crm_conversation_release());
  }
}
