/*
 * Supplies DeeplinkParser to Dagger from seven providers, one per constructor parameter. create()
 * and the constructor only store the providers, and nothing is resolved until get(). get() fetches
 * all seven and forwards them to newInstance(), the one place here that calls the parser's
 * constructor.
 */
package ru.gardetra.sbis.link_opener.domain.parser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.link_opener.contract.LinkOpenerFeatureConfiguration;
import ru.gardetra.sbis.link_opener.ui.LinkOpenerProgressDispatcher;
import ru.gardetra.sbis.toolbox_decl.linkopener.service.LinkDecoratorServiceRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DeeplinkParser_Factory implements Factory<DeeplinkParser> {
  // The providers are kept unresolved, so building the factory creates none of the parser's
  // dependencies; each one is asked for only inside get().
  private final Provider<LinkDecoratorServiceRepository> serviceRepositoryProvider;

  private final Provider<ScalableParser> scalableParserProvider;

  private final Provider<LinkTypeDetector> linkTypeDetectorProvider;

  private final Provider<LinkUriMapper> uriMapperProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<LinkOpenerProgressDispatcher> progressDispatcherProvider;

  private final Provider<LinkOpenerFeatureConfiguration> configurationProvider;

  public DeeplinkParser_Factory(Provider<LinkDecoratorServiceRepository> serviceRepositoryProvider, Provider<ScalableParser> scalableParserProvider, Provider<LinkTypeDetector> linkTypeDetectorProvider, Provider<LinkUriMapper> uriMapperProvider, Provider<NetworkUtils> networkUtilsProvider, Provider<LinkOpenerProgressDispatcher> progressDispatcherProvider, Provider<LinkOpenerFeatureConfiguration> configurationProvider) {
    this.serviceRepositoryProvider = serviceRepositoryProvider;
    this.scalableParserProvider = scalableParserProvider;
    this.linkTypeDetectorProvider = linkTypeDetectorProvider;
    this.uriMapperProvider = uriMapperProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.progressDispatcherProvider = progressDispatcherProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public DeeplinkParser get() {
    // Each call resolves all seven providers anew, in constructor order, and builds a new
    // DeeplinkParser. LinkTypeDetector and LinkUriMapper come from separate providers, so the
    // detector's own mapper and this one are the same object only if the graph caches
    // LinkUriMapper.
    return newInstance(serviceRepositoryProvider.get(), scalableParserProvider.get(), linkTypeDetectorProvider.get(), uriMapperProvider.get(), networkUtilsProvider.get(), progressDispatcherProvider.get(), configurationProvider.get());
  }

  // Static entry point for wiring the graph. It passes the providers through unchecked, so a null
  // provider shows up as a NullPointerException only at get().
  public static DeeplinkParser_Factory create(Provider<LinkDecoratorServiceRepository> serviceRepositoryProvider, Provider<ScalableParser> scalableParserProvider, Provider<LinkTypeDetector> linkTypeDetectorProvider, Provider<LinkUriMapper> uriMapperProvider, Provider<NetworkUtils> networkUtilsProvider, Provider<LinkOpenerProgressDispatcher> progressDispatcherProvider, Provider<LinkOpenerFeatureConfiguration> configurationProvider) {
    return new DeeplinkParser_Factory(serviceRepositoryProvider, scalableParserProvider, linkTypeDetectorProvider, uriMapperProvider, networkUtilsProvider, progressDispatcherProvider, configurationProvider);
  }

  // Builds a parser from ready instances without going through the providers. The argument order
  // mirrors DeeplinkParser's constructor, which keeps each argument as a private field for parse.
  public static DeeplinkParser newInstance(LinkDecoratorServiceRepository serviceRepository, ScalableParser scalableParser, LinkTypeDetector linkTypeDetector, LinkUriMapper uriMapper, NetworkUtils networkUtils, LinkOpenerProgressDispatcher progressDispatcher, LinkOpenerFeatureConfiguration configuration) {
    return new DeeplinkParser(serviceRepository, scalableParser, linkTypeDetector, uriMapper, networkUtils, progressDispatcher, configuration);
  }
}
