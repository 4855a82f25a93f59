/*
 * Supplies the conversation scope's DependencyProvider<AttachmentDataSource> by calling
 * CRMConversationModule.provideAttachmentDataSource. That method takes no inputs, so the factory
 * holds only the module instance. Every get() call invokes the module method afresh and rejects a
 * null result.
 */
package ru.gardetra.sbis.communicator.crm.conversation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.attachments.generated.AttachmentDataSource;
import ru.gardetra.sbis.common.data.DependencyProvider;

@ScopeMetadata("ru.gardetra.sbis.communicator.crm.conversation.di.CRMConversationScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CRMConversationModule_ProvideAttachmentDataSourceFactory implements Factory<DependencyProvider<AttachmentDataSource>> {
  // The only state: the same module instance serves every get() call.
  private final CRMConversationModule module;

  public CRMConversationModule_ProvideAttachmentDataSourceFactory(CRMConversationModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<AttachmentDataSource> get() {
    return provideAttachmentDataSource(module);
  }

  public static CRMConversationModule_ProvideAttachmentDataSourceFactory create(
      CRMConversationModule module) {
    return new CRMConversationModule_ProvideAttachmentDataSourceFactory(module);
  }

  public static DependencyProvider<AttachmentDataSource> provideAttachmentDataSource(
      CRMConversationModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null binding fails here rather than where the value is injected.
    return Preconditions.checkNotNullFromProvides(instance.provideAttachmentDataSource());
  }
}
