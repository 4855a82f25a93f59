/*
 * Builds a DirectlyPageLinkOpenHandlerProducer whose only input is a NavxIntentProvider. get()
 * resolves that provider and hands it to newInstance, which calls the constructor.
 */
package ru.gardetra.sbis.link_opener.domain.router.producer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.android_ext_decl.NavxIntentProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DirectlyPageLinkOpenHandlerProducer_Factory implements Factory<DirectlyPageLinkOpenHandlerProducer> {
  private final Provider<NavxIntentProvider> navxIntentProvider;

  public DirectlyPageLinkOpenHandlerProducer_Factory(
      Provider<NavxIntentProvider> navxIntentProvider) {
    this.navxIntentProvider = navxIntentProvider;
  }

  @Override
  public DirectlyPageLinkOpenHandlerProducer get() {
    // No instance is kept, so each call resolves the provider again and returns a new producer.
    return newInstance(navxIntentProvider.get());
  }

  public static DirectlyPageLinkOpenHandlerProducer_Factory create(
      Provider<NavxIntentProvider> navxIntentProvider) {
    return new DirectlyPageLinkOpenHandlerProducer_Factory(navxIntentProvider);
  }

  /**
   * Takes an already resolved NavxIntentProvider, so callers holding one can skip the provider
   * lookup.
   */
  public static DirectlyPageLinkOpenHandlerProducer newInstance(
      NavxIntentProvider navxIntentProvider) {
    return new DirectlyPageLinkOpenHandlerProducer(navxIntentProvider);
  }
}
