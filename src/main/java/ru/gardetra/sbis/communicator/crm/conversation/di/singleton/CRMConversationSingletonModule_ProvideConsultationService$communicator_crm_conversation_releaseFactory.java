/*
 * Supplies the holder for the consultation service, which is the type the data interactor factory
 * takes as one of its inputs. It has no dependencies of its own. get() calls the static method,
 * which asks the module and refuses a null holder.
 */
package ru.gardetra.sbis.communicator.crm.conversation.di.singleton;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.consultations.generated.ConsultationService;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CRMConversationSingletonModule_ProvideConsultationService$communicator_crm_conversation_releaseFactory implements Factory<DependencyProvider<ConsultationService>> {
  private final CRMConversationSingletonModule module;

  public CRMConversationSingletonModule_ProvideConsultationService$communicator_crm_conversation_releaseFactory(
      CRMConversationSingletonModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<ConsultationService> get() {
    // Each call goes back to the module, and this factory keeps no holder between calls.
    return provideConsultationService$communicator_crm_conversation_release(module);
  }

  public static CRMConversationSingletonModule_ProvideConsultationService$communicator_crm_conversation_releaseFactory create(
      CRMConversationSingletonModule module) {
    return new CRMConversationSingletonModule_ProvideConsultationService$communicator_crm_conversation_releaseFactory(module);
  }

  public static DependencyProvider<ConsultationService> provideConsultationService$communicator_crm_conversation_release(
      CRMConversationSingletonModule instance) {
    // Throws NullPointerException if the module returns null, so a missing holder shows up at
    // injection time and not at first use.
    return Preconditions.checkNotNullFromProvides(instance.provideConsultationService$communicator_crm_conversation_release());
  }
}
