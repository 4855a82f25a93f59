/*
 * Builds LinkOpenerRegistrarImpl for Dagger from a Provider of LinkHandlersHolder. create() wires
 * the provider in, get() resolves it, and newInstance() builds a registrar from a holder supplied
 * directly.
 */
package ru.gardetra.sbis.link_opener.domain;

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
public final class LinkOpenerRegistrarImpl_Factory implements Factory<LinkOpenerRegistrarImpl> {
  private final Provider<LinkHandlersHolder> holderProvider;

  public LinkOpenerRegistrarImpl_Factory(Provider<LinkHandlersHolder> holderProvider) {
    this.holderProvider = holderProvider;
  }

  @Override
  public LinkOpenerRegistrarImpl get() {
    // The holder is requested anew on each get(), so separate registrars share one holder only
    // when that provider returns the same instance.
    return newInstance(holderProvider.get());
  }

  public static LinkOpenerRegistrarImpl_Factory create(Provider<LinkHandlersHolder> holderProvider) {
    return new LinkOpenerRegistrarImpl_Factory(holderProvider);
  }

  public static LinkOpenerRegistrarImpl newInstance(LinkHandlersHolder holder) {
    return new LinkOpenerRegistrarImpl(holder);
  }
}
