/*
 * Supplies CRMMessageMapper to the dependency graph. get pulls a Context and a
 * CRMCoreConversationInfo from their providers and passes both to newInstance, so each call to get
 * builds a new mapper. Because the constructor receives the info explicitly, the Kotlin default
 * for coreConversationInfo is never used on this path.
 */
package ru.gardetra.sbis.communicator.crm.conversation.data.mapper;

import android.content.Context;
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
public final class CRMMessageMapper_Factory implements Factory<CRMMessageMapper> {
  // The mapper uses whichever context this provider yields to format times and to build
  // attachments.
  private final Provider<Context> contextProvider;

  private final Provider<CRMCoreConversationInfo> coreConversationInfoProvider;

  public CRMMessageMapper_Factory(Provider<Context> contextProvider,
      Provider<CRMCoreConversationInfo> coreConversationInfoProvider) {
    this.contextProvider = contextProvider;
    this.coreConversationInfoProvider = coreConversationInfoProvider;
  }

  @Override
  public CRMMessageMapper get() {
    // Both providers are queried again on every get, in parameter order.
    return newInstance(contextProvider.get(), coreConversationInfoProvider.get());
  }

  public static CRMMessageMapper_Factory create(Provider<Context> contextProvider,
      Provider<CRMCoreConversationInfo> coreConversationInfoProvider) {
    return new CRMMessageMapper_Factory(contextProvider, coreConversationInfoProvider);
  }

  public static CRMMessageMapper newInstance(Context context,
      CRMCoreConversationInfo coreConversationInfo) {
    return new CRMMessageMapper(context, coreConversationInfo);
  }
}
