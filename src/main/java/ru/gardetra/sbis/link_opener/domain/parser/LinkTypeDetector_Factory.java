/*
 * Supplies LinkTypeDetector to Dagger from providers of the host list and of LinkUriMapper. Both
 * are resolved on every get(), which builds a new detector through newInstance().
 */
package ru.gardetra.sbis.link_opener.domain.parser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import java.util.List;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class LinkTypeDetector_Factory implements Factory<LinkTypeDetector> {
  // The host list is requested as a plain List<String> with no qualifier, the same key
  // LinkOpenHandlerFactory_Factory asks for, so both classes get whatever list the graph binds to
  // that type.
  private final Provider<List<String>> hostsProvider;

  private final Provider<LinkUriMapper> uriMapperProvider;

  public LinkTypeDetector_Factory(Provider<List<String>> hostsProvider, Provider<LinkUriMapper> uriMapperProvider) {
    this.hostsProvider = hostsProvider;
    this.uriMapperProvider = uriMapperProvider;
  }

  @Override
  public LinkTypeDetector get() {
    return newInstance(hostsProvider.get(), uriMapperProvider.get());
  }

  public static LinkTypeDetector_Factory create(Provider<List<String>> hostsProvider, Provider<LinkUriMapper> uriMapperProvider) {
    return new LinkTypeDetector_Factory(hostsProvider, uriMapperProvider);
  }

  public static LinkTypeDetector newInstance(List<String> hosts, LinkUriMapper uriMapper) {
    return new LinkTypeDetector(hosts, uriMapper);
  }
}
