/*
 * Dagger factory for InAppLinkOpenHandlerProducer. It keeps a Provider of LinkHandlersHolder. On
 * each get() it takes a holder from the provider and passes it to the producer's constructor
 * through newInstance. create() returns a new factory that wraps the given provider.
 */
package ru.gardetra.sbis.link_opener.domain.router.producer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.link_opener.domain.router.LinkHandlersHolder;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class InAppLinkOpenHandlerProducer_Factory implements Factory<InAppLinkOpenHandlerProducer> {
  // The provider is queried lazily, once per get(), and never when the factory is built.
  private final Provider<LinkHandlersHolder> holderProvider;

  public InAppLinkOpenHandlerProducer_Factory(Provider<LinkHandlersHolder> holderProvider) {
    this.holderProvider = holderProvider;
  }

  @Override
  public InAppLinkOpenHandlerProducer get() {
    // The holder is resolved again for every producer. Whether producers share one holder depends
    // on the provider's binding scope.
    return newInstance(holderProvider.get());
  }

  public static InAppLinkOpenHandlerProducer_Factory create(Provider<LinkHandlersHolder> holderProvider) {
    return new InAppLinkOpenHandlerProducer_Factory(holderProvider);
  }

  // Calls the constructor directly. Callers that already have a holder can use it without a
  // Provider.
  public static InAppLinkOpenHandlerProducer newInstance(LinkHandlersHolder holder) {
    return new InAppLinkOpenHandlerProducer(holder);
  }
}
