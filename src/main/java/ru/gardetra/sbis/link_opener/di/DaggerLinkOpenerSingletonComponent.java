/*
 * Builds the link-opener object graph from three caller-supplied inputs: a context, a dependency
 * object and a feature configuration. Factory.create null-checks the inputs, and initialize then
 * chains providers so that parsing goes through DeeplinkParser while routing goes through
 * LinkOpenerRouter and a LinkOpenHandlerFactory that chooses among six handler producers keyed by
 * class. Providers wrapped in DoubleCheck hand out one instance per component, while the other
 * providers build a new object on every get. The registrar and InAppLinkOpenHandlerProducer
 * receive the same LinkHandlersHolder instance.
 */
package ru.gardetra.sbis.link_opener.di;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.List;

import ru.gardetra.sbis.android_ext_decl.NavxIntentProvider;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.link_opener.analytics.Analytics_Factory;
import ru.gardetra.sbis.link_opener.contract.LinkOpenerDependency;
import ru.gardetra.sbis.link_opener.contract.LinkOpenerFeatureConfiguration;
import ru.gardetra.sbis.link_opener.domain.LinkOpenHandlerCreatorImpl;
import ru.gardetra.sbis.link_opener.domain.LinkOpenHandlerCreatorImpl_Factory;
import ru.gardetra.sbis.link_opener.domain.LinkOpenerPendingLinkFeatureImpl;
import ru.gardetra.sbis.link_opener.domain.LinkOpenerPendingLinkFeatureImpl_Factory;
import ru.gardetra.sbis.link_opener.domain.LinkOpenerRegistrarImpl;
import ru.gardetra.sbis.link_opener.domain.LinkOpenerRegistrarImpl_Factory;
import ru.gardetra.sbis.link_opener.domain.OpenLinkControllerImpl;
import ru.gardetra.sbis.link_opener.domain.OpenLinkControllerImpl_Factory;
import ru.gardetra.sbis.link_opener.domain.parser.DeeplinkParser;
import ru.gardetra.sbis.link_opener.domain.parser.DeeplinkParser_Factory;
import ru.gardetra.sbis.link_opener.domain.parser.LinkTypeDetector;
import ru.gardetra.sbis.link_opener.domain.parser.LinkTypeDetector_Factory;
import ru.gardetra.sbis.link_opener.domain.parser.LinkUriMapper_Factory;
import ru.gardetra.sbis.link_opener.domain.parser.ScalableParser_Factory;
import ru.gardetra.sbis.link_opener.domain.router.LinkHandlersHolder;
import ru.gardetra.sbis.link_opener.domain.router.LinkHandlersHolder_Factory;
import ru.gardetra.sbis.link_opener.domain.router.LinkOpenHandlerFactory;
import ru.gardetra.sbis.link_opener.domain.router.LinkOpenHandlerFactory_Factory;
import ru.gardetra.sbis.link_opener.domain.router.LinkOpenerRouter;
import ru.gardetra.sbis.link_opener.domain.router.LinkOpenerRouter_Factory;
import ru.gardetra.sbis.link_opener.domain.router.producer.DirectlyPageLinkOpenHandlerProducer;
import ru.gardetra.sbis.link_opener.domain.router.producer.DirectlyPageLinkOpenHandlerProducer_Factory;
import ru.gardetra.sbis.link_opener.domain.router.producer.ForeignLinkOpenHandlerProducer;
import ru.gardetra.sbis.link_opener.domain.router.producer.ForeignLinkOpenHandlerProducer_Factory;
import ru.gardetra.sbis.link_opener.domain.router.producer.InAppLinkOpenHandlerProducer;
import ru.gardetra.sbis.link_opener.domain.router.producer.InAppLinkOpenHandlerProducer_Factory;
import ru.gardetra.sbis.link_opener.domain.router.producer.OtherInAppLinkOpenHandlerProducer;
import ru.gardetra.sbis.link_opener.domain.router.producer.OtherInAppLinkOpenHandlerProducer_Factory;
import ru.gardetra.sbis.link_opener.domain.router.producer.OurLinkOpenHandlerProducer;
import ru.gardetra.sbis.link_opener.domain.router.producer.OurLinkOpenHandlerProducer_Factory;
import ru.gardetra.sbis.link_opener.domain.router.producer.TabsLinkOpenHandlerProducer;
import ru.gardetra.sbis.link_opener.domain.router.producer.TabsLinkOpenHandlerProducer_Factory;
import ru.gardetra.sbis.link_opener.ui.LinkOpenerProgressDispatcher;
import ru.gardetra.sbis.link_opener.ui.LinkOpenerProgressDispatcherImpl;
import ru.gardetra.sbis.link_opener.ui.LinkOpenerProgressDispatcherImpl_Factory;
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkOpenerPendingLinkFeature;
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkOpenerRegistrar;
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController;
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerCreator;
import ru.gardetra.sbis.toolbox_decl.linkopener.service.LinkDecoratorServiceRepository;

/**
 * Cannot be instantiated; the only entry point is the static factory() method.
 */
@DaggerGenerated
@SuppressWarnings("all")
public final class DaggerLinkOpenerSingletonComponent {
    private DaggerLinkOpenerSingletonComponent() {
    }

    /**
     * Each call returns a new stateless Factory. Every create call on it builds a separate
     * component, and each component has its own scoped instances.
     */
    public static LinkOpenerSingletonComponent.Factory factory() {
        return new Factory();
    }

    public static final class Factory implements LinkOpenerSingletonComponent.Factory {
        private Factory() {
        }

        /**
         * A new LinkOpenerSingletonModule is created for every component, so module provider
         * methods never share state between two components built here.
         */
        @Override
        public LinkOpenerSingletonComponent create(
                Context context,
                LinkOpenerDependency dependency,
                LinkOpenerFeatureConfiguration configuration) {
            // Any null argument throws NullPointerException here, before any provider is built.
            Preconditions.checkNotNull(context);
            Preconditions.checkNotNull(dependency);
            Preconditions.checkNotNull(configuration);
            return new LinkOpenerSingletonComponentImpl(new LinkOpenerSingletonModule(), context, dependency, configuration);
        }
    }

    /**
     * Holds one provider per binding, created once in initialize. The getters below only read
     * these providers and never replace them.
     */
    public static final class LinkOpenerSingletonComponentImpl implements LinkOpenerSingletonComponent {
        private Provider<LinkDecoratorServiceRepository> provideServiceRepositoryProvider;

        private Provider<LinkOpenerDependency> dependencyProvider;

        private Provider<Context> contextProvider;

        private Provider<LinkOpenerFeatureConfiguration> configurationProvider;

        /**
         * This provider is not wrapped in DoubleCheck, so every get runs the module's host method
         * again. Both the type detector and the handler factory use it.
         */
        private Provider<List<String>> provideHostProvider;

        private Provider<LinkTypeDetector> linkTypeDetectorProvider;

        private Provider<NetworkUtils> provideNetworkUtilsProvider;

        private Provider<FirebaseCrashlytics> provideCrashlyticsProvider;

        private Provider<LinkOpenerProgressDispatcherImpl> linkOpenerProgressDispatcherImplProvider;

        private Provider<LinkOpenerProgressDispatcher> provideLinkOpenerProgressDispatcherProvider;

        private Provider<DeeplinkParser> deeplinkParserProvider;

        private Provider<LinkHandlersHolder> linkHandlersHolderProvider;

        private Provider<InAppLinkOpenHandlerProducer> inAppLinkOpenHandlerProducerProvider;

        private Provider<OtherInAppLinkOpenHandlerProducer> otherInAppLinkOpenHandlerProducerProvider;

        private Provider<OurLinkOpenHandlerProducer> ourLinkOpenHandlerProducerProvider;

        private Provider<Integer> provideIsCustomTabsColorProvider;

        private Provider<TabsLinkOpenHandlerProducer> tabsLinkOpenHandlerProducerProvider;

        private Provider<NavxIntentProvider> provideNavxIntentProvider;

        private Provider<DirectlyPageLinkOpenHandlerProducer> directlyPageLinkOpenHandlerProducerProvider;

        /**
         * Declared as a raw Provider because the map is keyed by producer classes of different
         * types. It is used only as an argument to LinkOpenHandlerFactory_Factory.
         */
        private Provider mapOfClassOfAndProviderOfLinkOpenHandlerProducerProvider;

        private Provider<LinkOpenHandlerFactory> linkOpenHandlerFactoryProvider;

        private Provider<LinkOpenerRouter> linkOpenerRouterProvider;

        private Provider<OpenLinkControllerImpl> openLinkControllerImplProvider;

        private Provider<LinkOpenerRegistrarImpl> linkOpenerRegistrarImplProvider;

        private Provider<LinkOpenHandlerCreatorImpl> linkOpenHandlerCreatorImplProvider;

        private Provider<LinkOpenerPendingLinkFeatureImpl> linkOpenerPendingLinkFeatureImplProvider;

        private final LinkOpenerSingletonComponentImpl linkOpenerSingletonComponentImpl = this;

        private final Context context;

        private final LinkOpenerDependency dependency;

        private final LinkOpenerFeatureConfiguration configuration;

        /**
         * The three inputs are kept in fields for the plain getters and are also passed to
         * initialize, which wraps them in providers.
         */
        private LinkOpenerSingletonComponentImpl(LinkOpenerSingletonModule linkOpenerSingletonModuleParam,
                                                 Context contextParam,
                                                 LinkOpenerDependency dependencyParam,
                                                 LinkOpenerFeatureConfiguration configurationParam) {
            this.context = contextParam;
            this.dependency = dependencyParam;
            this.configuration = configurationParam;
            initialize(linkOpenerSingletonModuleParam, contextParam, dependencyParam, configurationParam);

        }

        /**
         * Each provider is assigned before any factory that takes it as an argument. The create
         * calls store the field's value at that moment, so moving an assignment below its first
         * use would pass null into the dependent factory.
         */
        private void initialize(final LinkOpenerSingletonModule linkOpenerSingletonModuleParam,
                                final Context contextParam, final LinkOpenerDependency dependencyParam,
                                final LinkOpenerFeatureConfiguration configurationParam) {
            // InstanceFactory wraps an object that already exists, so each get returns that same
            // object and builds nothing.
            this.dependencyProvider = InstanceFactory.create(dependencyParam);
            // DoubleCheck defers building the service repository until the first get and then
            // returns that one instance for the rest of the component's life.
            this.provideServiceRepositoryProvider = DoubleCheck.provider(LinkOpenerSingletonModule_ProvideServiceRepositoryFactory.create(linkOpenerSingletonModuleParam, dependencyProvider));
            this.contextProvider = InstanceFactory.create(contextParam);
            this.configurationProvider = InstanceFactory.create(configurationParam);
            // Unscoped: the host list is recomputed from the context and configuration each time a
            // detector or handler factory is built.
            this.provideHostProvider = LinkOpenerSingletonModule_ProvideHostFactory.create(linkOpenerSingletonModuleParam, contextProvider, configurationProvider);
            this.linkTypeDetectorProvider = LinkTypeDetector_Factory.create(provideHostProvider, LinkUriMapper_Factory.create());
            // Unscoped, so every get calls the module's network utils method again.
            this.provideNetworkUtilsProvider = LinkOpenerSingletonModule_ProvideNetworkUtilsFactory.create(linkOpenerSingletonModuleParam, dependencyProvider);
            this.provideCrashlyticsProvider = LinkOpenerSingletonModule_ProvideCrashlyticsFactory.create(linkOpenerSingletonModuleParam);
            this.linkOpenerProgressDispatcherImplProvider = LinkOpenerProgressDispatcherImpl_Factory.create(contextProvider, configurationProvider, provideCrashlyticsProvider);
            // The raw cast lets the implementation's provider stand in for the interface type.
            // Because of DoubleCheck, the parser and the router receive the same dispatcher
            // instance.
            this.provideLinkOpenerProgressDispatcherProvider = DoubleCheck.provider((Provider) linkOpenerProgressDispatcherImplProvider);
            // Unscoped, but its only consumer is the scoped controller provider below, so in
            // practice it is built only once.
            this.deeplinkParserProvider = DeeplinkParser_Factory.create(provideServiceRepositoryProvider, ScalableParser_Factory.create(), linkTypeDetectorProvider, LinkUriMapper_Factory.create(), provideNetworkUtilsProvider, provideLinkOpenerProgressDispatcherProvider, configurationProvider);
            // Scoped so that the registrar and InAppLinkOpenHandlerProducer share one holder.
            this.linkHandlersHolderProvider = DoubleCheck.provider(LinkHandlersHolder_Factory.create());
            this.inAppLinkOpenHandlerProducerProvider = InAppLinkOpenHandlerProducer_Factory.create(linkHandlersHolderProvider);
            this.otherInAppLinkOpenHandlerProducerProvider = OtherInAppLinkOpenHandlerProducer_Factory.create(contextProvider, LinkUriMapper_Factory.create());
            this.ourLinkOpenHandlerProducerProvider = OurLinkOpenHandlerProducer_Factory.create(dependencyProvider);
            // Supplies an Integer color value from the context and configuration. The tabs
            // producer takes it as its only input.
            this.provideIsCustomTabsColorProvider = LinkOpenerSingletonModule_ProvideIsCustomTabsColorFactory.create(linkOpenerSingletonModuleParam, contextProvider, configurationProvider);
            this.tabsLinkOpenHandlerProducerProvider = TabsLinkOpenHandlerProducer_Factory.create(provideIsCustomTabsColorProvider);
            this.provideNavxIntentProvider = LinkOpenerSingletonModule_ProvideNavxIntentProviderFactory.create(linkOpenerSingletonModuleParam, dependencyProvider);
            this.directlyPageLinkOpenHandlerProducerProvider = DirectlyPageLinkOpenHandlerProducer_Factory.create(provideNavxIntentProvider);
            // The builder is sized for the six entries that follow. The resulting map holds
            // providers, not producer instances, so a producer is constructed only when its
            // provider's get is called. ForeignLinkOpenHandlerProducer takes no dependencies, so
            // its factory is created inline.
            this.mapOfClassOfAndProviderOfLinkOpenHandlerProducerProvider = MapProviderFactory.builder(6)
                    .put(InAppLinkOpenHandlerProducer.class, (Provider) inAppLinkOpenHandlerProducerProvider)
                    .put(OtherInAppLinkOpenHandlerProducer.class, (Provider) otherInAppLinkOpenHandlerProducerProvider)
                    .put(OurLinkOpenHandlerProducer.class, (Provider) ourLinkOpenHandlerProducerProvider)
                    .put(TabsLinkOpenHandlerProducer.class, (Provider) tabsLinkOpenHandlerProducerProvider)
                    .put(ForeignLinkOpenHandlerProducer.class, (Provider) ForeignLinkOpenHandlerProducer_Factory.create())
                    .put(DirectlyPageLinkOpenHandlerProducer.class, (Provider) directlyPageLinkOpenHandlerProducerProvider)
                    .build();
            // Receives the same unscoped host provider as the type detector, so both read hosts
            // through the same module method.
            this.linkOpenHandlerFactoryProvider = LinkOpenHandlerFactory_Factory.create(contextProvider, mapOfClassOfAndProviderOfLinkOpenHandlerProducerProvider, Analytics_Factory.create(), configurationProvider, provideHostProvider);
            // Unscoped: a new router and a new handler factory are built each time this provider's
            // get is called.
            this.linkOpenerRouterProvider = LinkOpenerRouter_Factory.create(contextProvider, linkOpenHandlerFactoryProvider, provideLinkOpenerProgressDispatcherProvider);
            // The first getOpenLinkController call builds the parser, the router and everything
            // below them. Later calls return that same controller.
            this.openLinkControllerImplProvider = DoubleCheck.provider(OpenLinkControllerImpl_Factory.create(deeplinkParserProvider, linkOpenerRouterProvider));
            // Scoped. It is built over the shared LinkHandlersHolder.
            this.linkOpenerRegistrarImplProvider = DoubleCheck.provider(LinkOpenerRegistrarImpl_Factory.create(linkHandlersHolderProvider));
            // Neither of these two scoped bindings takes any dependencies.
            this.linkOpenHandlerCreatorImplProvider = DoubleCheck.provider(LinkOpenHandlerCreatorImpl_Factory.create());
            this.linkOpenerPendingLinkFeatureImplProvider = DoubleCheck.provider(LinkOpenerPendingLinkFeatureImpl_Factory.create());
        }

        @Override
        public LinkOpenerDependency getDependency() {
            // These three getters return the constructor inputs directly and do not go through the
            // providers.
            return dependency;
        }

        @Override
        public Context getContext() {
            return context;
        }

        @Override
        public LinkOpenerFeatureConfiguration getConfiguration() {
            return configuration;
        }

        @Override
        public OpenLinkController getOpenLinkController() {
            // Lazy: the controller graph is built on the first call to this getter, not when the
            // component is created.
            return this.openLinkControllerImplProvider.get();
        }

        @Override
        public LinkOpenerRegistrar getLinkOpenerRegistrar() {
            // Returns the one registrar instance, which is backed by the same holder used by the
            // in-app producer.
            return this.linkOpenerRegistrarImplProvider.get();
        }

        @Override
        public LinkOpenHandlerCreator getLinkOpenHandlerCreator() {
            return this.linkOpenHandlerCreatorImplProvider.get();
        }

        @Override
        public LinkOpenerPendingLinkFeature getLinkOpenerPendingLinkFeature() {
            return this.linkOpenerPendingLinkFeatureImplProvider.get();
        }
    }
}
