/*
 * Supplies LinkOpenHandlerFactory to Dagger from providers of a Context, the producer map,
 * Analytics, the feature configuration and the host list. get() resolves all five in constructor
 * order and builds a new factory through newInstance().
 */
package ru.gardetra.sbis.link_opener.domain.router;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import android.content.Context;
import java.util.List;
import java.util.Map;
import ru.gardetra.sbis.link_opener.analytics.Analytics;
import ru.gardetra.sbis.link_opener.contract.LinkOpenerFeatureConfiguration;
import ru.gardetra.sbis.link_opener.domain.router.producer.LinkOpenHandlerProducer;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class LinkOpenHandlerFactory_Factory implements Factory<LinkOpenHandlerFactory> {
  private final Provider<Context> contextProvider;

  // The map's values are themselves Providers, so resolving the map builds no producer.
  // LinkOpenHandlerFactory.create asks for a producer only when its class is in the chosen order.
  private final Provider<Map<Class<?>, Provider<LinkOpenHandlerProducer>>> producersProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<LinkOpenerFeatureConfiguration> configurationProvider;

  // An unqualified List<String>, the same key LinkTypeDetector_Factory uses, so within one graph
  // the own-link checks here and in the parser resolve to the same host binding.
  private final Provider<List<String>> hostsProvider;

  public LinkOpenHandlerFactory_Factory(Provider<Context> contextProvider, Provider<Map<Class<?>, Provider<LinkOpenHandlerProducer>>> producersProvider, Provider<Analytics> analyticsProvider, Provider<LinkOpenerFeatureConfiguration> configurationProvider, Provider<List<String>> hostsProvider) {
    this.contextProvider = contextProvider;
    this.producersProvider = producersProvider;
    this.analyticsProvider = analyticsProvider;
    this.configurationProvider = configurationProvider;
    this.hostsProvider = hostsProvider;
  }

  @Override
  public LinkOpenHandlerFactory get() {
    return newInstance(contextProvider.get(), producersProvider.get(), analyticsProvider.get(), configurationProvider.get(), hostsProvider.get());
  }

  public static LinkOpenHandlerFactory_Factory create(Provider<Context> contextProvider, Provider<Map<Class<?>, Provider<LinkOpenHandlerProducer>>> producersProvider, Provider<Analytics> analyticsProvider, Provider<LinkOpenerFeatureConfiguration> configurationProvider, Provider<List<String>> hostsProvider) {
    return new LinkOpenHandlerFactory_Factory(contextProvider, producersProvider, analyticsProvider, configurationProvider, hostsProvider);
  }

  // The Context passed here is used by LinkOpenHandlerFactory only to read packageName; actions
  // receive the router's Context when they are opened.
  public static LinkOpenHandlerFactory newInstance(Context context, Map<Class<?>, Provider<LinkOpenHandlerProducer>> producers, Analytics analytics, LinkOpenerFeatureConfiguration configuration, List<String> hosts) {
    return new LinkOpenHandlerFactory(context, producers, analytics, configuration, hosts);
  }
}
