/*
 * Supplies CRMConversationDataMapper to the dependency graph. get pulls a CRMCoreConversationInfo
 * from the stored provider and hands it to newInstance, so each call to get builds a new mapper.
 * create only wraps a provider, while newInstance builds a mapper from a ready value without any
 * provider.
 */
package ru.gardetra.sbis.communicator.crm.conversation.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.communicator.crm.conversation.data.CRMCoreConversationInfo;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CRMConversationDataMapper_Factory implements Factory<CRMConversationDataMapper> {
  private final Provider<CRMCoreConversationInfo> coreConversationInfoProvider;

  public CRMConversationDataMapper_Factory(
      Provider<CRMCoreConversationInfo> coreConversationInfoProvider) {
    this.coreConversationInfoProvider = coreConversationInfoProvider;
  }

  @Override
  public CRMConversationDataMapper get() {
    // The provider is queried on every get. Whether separate mappers share one info object
    // therefore depends on how that provider is scoped.
    return newInstance(coreConversationInfoProvider.get());
  }

  public static CRMConversationDataMapper_Factory create(
      Provider<CRMCoreConversationInfo> coreConversationInfoProvider) {
    return new CRMConversationDataMapper_Factory(coreConversationInfoProvider);
  }

  public static CRMConversationDataMapper newInstance(
      CRMCoreConversationInfo coreConversationInfo) {
    return new CRMConversationDataMapper(coreConversationInfo);
  }
}
