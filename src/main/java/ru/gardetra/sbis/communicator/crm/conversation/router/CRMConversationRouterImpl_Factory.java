/*
 * Dagger factory for CRMConversationRouterImpl that holds providers for the Context and the screen
 * dependency. Each get() takes values from both providers and builds the router through
 * newInstance. The static create wraps a pair of providers in a factory, and the static
 * newInstance builds a router from values already in hand.
 */
package ru.gardetra.sbis.communicator.crm.conversation.router;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.communicator.crm.conversation.contract.CRMConversationDependency;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CRMConversationRouterImpl_Factory implements Factory<CRMConversationRouterImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<CRMConversationDependency> dependencyProvider;

  public CRMConversationRouterImpl_Factory(Provider<Context> contextProvider,
      Provider<CRMConversationDependency> dependencyProvider) {
    this.contextProvider = contextProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public CRMConversationRouterImpl get() {
    // Nothing is cached here: each call builds a new router from the providers' current values.
    return newInstance(contextProvider.get(), dependencyProvider.get());
  }

  public static CRMConversationRouterImpl_Factory create(Provider<Context> contextProvider,
      Provider<CRMConversationDependency> dependencyProvider) {
    return new CRMConversationRouterImpl_Factory(contextProvider, dependencyProvider);
  }

  public static CRMConversationRouterImpl newInstance(Context context,
      CRMConversationDependency dependency) {
    return new CRMConversationRouterImpl(context, dependency);
  }
}
