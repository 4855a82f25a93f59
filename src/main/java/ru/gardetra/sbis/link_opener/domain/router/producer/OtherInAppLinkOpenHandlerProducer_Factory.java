/*
 * Dagger factory for OtherInAppLinkOpenHandlerProducer. It holds one provider for Context and one
 * for LinkUriMapper. get() takes a value from each provider, in constructor order, and passes both
 * to newInstance, which calls the producer's constructor directly. create() wraps the given
 * providers in a new factory; it keeps no instance.
 */
package ru.gardetra.sbis.link_opener.domain.router.producer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import android.content.Context;
import ru.gardetra.sbis.link_opener.domain.parser.LinkUriMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class OtherInAppLinkOpenHandlerProducer_Factory implements Factory<OtherInAppLinkOpenHandlerProducer> {
  // Provides the Context whose package manager and package name the producer uses to resolve
  // intents.
  private final Provider<Context> contextProvider;

  // Provides the mapper that turns link text into a Uri.
  private final Provider<LinkUriMapper> uriMapperProvider;

  public OtherInAppLinkOpenHandlerProducer_Factory(Provider<Context> contextProvider, Provider<LinkUriMapper> uriMapperProvider) {
    this.contextProvider = contextProvider;
    this.uriMapperProvider = uriMapperProvider;
  }

  @Override
  public OtherInAppLinkOpenHandlerProducer get() {
    // Both dependencies are fetched on every get(), so each producer receives whatever the
    // providers return at that moment.
    return newInstance(contextProvider.get(), uriMapperProvider.get());
  }

  // Returns a new factory on each call. Any sharing is up to the caller.
  public static OtherInAppLinkOpenHandlerProducer_Factory create(Provider<Context> contextProvider, Provider<LinkUriMapper> uriMapperProvider) {
    return new OtherInAppLinkOpenHandlerProducer_Factory(contextProvider, uriMapperProvider);
  }

  public static OtherInAppLinkOpenHandlerProducer newInstance(Context context, LinkUriMapper uriMapper) {
    return new OtherInAppLinkOpenHandlerProducer(context, uriMapper);
  }
}
