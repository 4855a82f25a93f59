/*
 * Dagger factory for OurLinkOpenHandlerProducer. It holds a Provider of LinkOpenerDependency,
 * resolves the dependency on each get(), and constructs the producer through newInstance. create()
 * returns a new factory around the given provider every time it is called.
 */
package ru.gardetra.sbis.link_opener.domain.router.producer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.link_opener.contract.LinkOpenerDependency;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class OurLinkOpenHandlerProducer_Factory implements Factory<OurLinkOpenHandlerProducer> {
  // Queried once per created producer, not when the factory is built.
  private final Provider<LinkOpenerDependency> dependencyProvider;

  public OurLinkOpenHandlerProducer_Factory(Provider<LinkOpenerDependency> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public OurLinkOpenHandlerProducer get() {
    // Each producer keeps the dependency it receives here for its whole life.
    return newInstance(dependencyProvider.get());
  }

  public static OurLinkOpenHandlerProducer_Factory create(Provider<LinkOpenerDependency> dependencyProvider) {
    return new OurLinkOpenHandlerProducer_Factory(dependencyProvider);
  }

  // Calls the constructor directly, bypassing the provider, for callers that already hold a
  // dependency.
  public static OurLinkOpenHandlerProducer newInstance(LinkOpenerDependency dependency) {
    return new OurLinkOpenHandlerProducer(dependency);
  }
}
