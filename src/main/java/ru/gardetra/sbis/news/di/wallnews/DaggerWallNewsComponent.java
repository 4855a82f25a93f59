/*
 * Builds the object graph for the wall news screen and hands out its presenter. Factory.create
 * rejects null arguments and constructs WallNewsComponentImpl, whose initialize wires one provider
 * per dependency. The channel UUID, limit mode and themed context are wrapped as fixed instances,
 * shared services are pulled on demand from NewsSingletonComponent through the nested Get*Provider
 * adapters, and everything else comes from WallNewsModule factories wrapped in DoubleCheck.
 * Nothing is built until getPresenter is called. That call pulls the presenter's dependencies
 * through the chain, and each DoubleCheck-wrapped object is then created once and reused for the
 * life of its component.
 */
package ru.gardetra.sbis.news.di.wallnews;

import androidx.annotation.Nullable;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.UUID;

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.info_decl.news.ui.config.NewsModuleConfiguration;
import ru.gardetra.sbis.info_decl.news.ui.config.wall.LimitMode;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;
import ru.gardetra.sbis.news.contract.NewsDependency;
import ru.gardetra.sbis.news.data.block.NewsBlockingService;
import ru.gardetra.sbis.news.data.mapper.banner.BannerMapper;
import ru.gardetra.sbis.news.data.repository.wall.WallFilterExt;
import ru.gardetra.sbis.news.data.repository.wall.WallRepository;
import ru.gardetra.sbis.news.di.NewsSingletonComponent;
import ru.gardetra.sbis.news.ui.newslist.router.NewsListRouter;
import ru.gardetra.sbis.news.ui.wallnews.WallNewsContract;
import ru.gardetra.sbis.news.ui.wallnews.WallNewsUiFilter;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;
import ru.gardetra.sbis.richtext.converter.RichTextConverter;
import ru.gardetra.sbis.service.generated.ListResult;
import ru.gardetra.sbis.socnet.generated.DataRefreshedWallControllerCallback;
import ru.gardetra.sbis.socnet.generated.Feed;
import ru.gardetra.sbis.socnet.generated.SocnetService;
import ru.gardetra.sbis.socnet.generated.WallController;
import ru.gardetra.sbis.socnet.generated.ZenParams;

/**
 * Holds no state of its own; the private constructor blocks instantiation, so factory() is the
 * only way in.
 */
@DaggerGenerated
@SuppressWarnings("unchecked")
public final class DaggerWallNewsComponent {
    private DaggerWallNewsComponent() {
    }

    /**
     * Returns a new Factory on each call; the factory keeps no state, so any instance builds
     * independent components.
     */
    public static WallNewsComponent.Factory factory() {
        return new Factory();
    }

    public static final class Factory implements WallNewsComponent.Factory {
        @Override
        public WallNewsComponent create(UUID channelUuid, LimitMode limitMode, SbisThemedContext context, NewsSingletonComponent newsSingletonComponent) {
            // Every argument is checked before anything is built, so a null fails here with a
            // NullPointerException instead of later inside a provider when the presenter is first
            // requested.
            Preconditions.checkNotNull(channelUuid);
            Preconditions.checkNotNull(limitMode);
            Preconditions.checkNotNull(context);
            Preconditions.checkNotNull(newsSingletonComponent);
            // Each component gets its own WallNewsModule instance; note the constructor takes its
            // arguments in a different order from create.
            return new WallNewsComponentImpl(new WallNewsModule(), newsSingletonComponent, channelUuid, limitMode, context);
        }

        private Factory() {
        }
    }

    /**
     * One instance per wall; every DoubleCheck-backed field yields the same object for the life of
     * this instance, so two components built for different channels hold separate repositories,
     * mappers and presenters.
     */
    public static final class WallNewsComponentImpl implements WallNewsComponent {
        private final WallNewsComponentImpl wallNewsComponentImpl = this;

        /**
         * Each provider field is assigned once in initialize and then read by later providers in
         * the chain or by getPresenter.
         */
        private Provider<DependencyProvider<SocnetService>> getSocnetServiceProvider;

        private Provider<DependencyProvider<WallController>> provideControllerProvider;

        private Provider<WallRepository> provideRepositoryProvider;

        private Provider<SbisThemedContext> contextProvider;

        private Provider<BannerMapper<ZenParams>> provideZenBannerMapperProvider;

        private Provider<RichTextConverter> provideRichTextConverterProvider;

        private Provider<NewsBlockingService> getBlockingServiceProvider;

        private Provider<Function<Feed, UniversalBindingItem>> provideItemMapperProvider;

        private Provider<Function<ListResult<Feed, HashMap<String, String>>, PagedListResult<UniversalBindingItem>>> provideListMapperProvider;

        private Provider<BaseListObservableCommand<PagedListResult<UniversalBindingItem>, WallFilterExt, DataRefreshedWallControllerCallback>> provideListCommandProvider;

        private Provider<LimitMode> limitModeProvider;

        private Provider<NewsDependency> getDependencyProvider;

        private Provider<NewsModuleConfiguration> getModuleConfigurationProvider;

        private Provider<NewsListRouter> provideRouterProvider;

        private Provider<UUID> channelUuidProvider;

        private Provider<WallNewsUiFilter> provideFilterProvider;

        private Provider<EventManagerServiceSubscriber> provideEventManagerSubscriberProvider;

        private Provider<SubscriptionManager> provideSubscriptionManagerProvider;

        private Provider<NetworkUtils> getNetworkUtilsProvider;

        private Provider<ScrollHelper> provideScrollHelperProvider;

        private Provider<WallNewsContract.Presenter> providePresenterProvider;

        private WallNewsComponentImpl(WallNewsModule wallNewsModuleParam,
                              NewsSingletonComponent newsSingletonComponent, UUID channelUuidParam, LimitMode limitModeParam,
                              SbisThemedContext contextParam) {

            // All wiring happens here, but no dependency object is created yet; the providers only
            // capture references to one another.
            initialize(wallNewsModuleParam, newsSingletonComponent, channelUuidParam, limitModeParam, contextParam);

        }

        private void initialize(WallNewsModule wallNewsModuleParam,
                 NewsSingletonComponent newsSingletonComponent, UUID channelUuidParam,
                 LimitMode limitModeParam, SbisThemedContext contextParam) {

            // Order matters: each factory captures the provider fields passed to it at this
            // moment, so a provider must be assigned before any line that uses it. Moving a line
            // above its dependency would hand the factory null, and the failure would show only
            // when get() is called.
            this.getSocnetServiceProvider = new GetSocnetServiceProvider(newsSingletonComponent);
            // Chain is socnet service, then controller, then repository; DoubleCheck makes the
            // first get() build the controller and repository and later calls, including those
            // from the list command, reuse them.
            this.provideControllerProvider = DoubleCheck.provider(WallNewsModule_ProvideControllerFactory.create(wallNewsModuleParam, getSocnetServiceProvider));
            this.provideRepositoryProvider = DoubleCheck.provider(WallNewsModule_ProvideRepositoryFactory.create(wallNewsModuleParam, provideControllerProvider));
            // InstanceFactory wraps the already known context so it can be passed around like any
            // other provider; it feeds the banner mapper, rich text converter, item mapper and
            // scroll helper.
            this.contextProvider = InstanceFactory.create(contextParam);
            this.provideZenBannerMapperProvider = DoubleCheck.provider(WallNewsModule_ProvideZenBannerMapperFactory.create(wallNewsModuleParam, contextProvider));
            this.provideRichTextConverterProvider = DoubleCheck.provider(WallNewsModule_ProvideRichTextConverterFactory.create(wallNewsModuleParam, contextProvider));
            // Not wrapped in DoubleCheck, so each get() asks the singleton component again; the
            // item mapper and the presenter both use this provider.
            this.getBlockingServiceProvider = new GetBlockingServiceProvider(newsSingletonComponent);
            // The item mapper needs the context, banner mapper, converter and blocking service;
            // the list mapper below wraps it, and the list command then pairs that mapper with the
            // repository.
            this.provideItemMapperProvider = DoubleCheck.provider(WallNewsModule_ProvideItemMapperFactory.create(wallNewsModuleParam, contextProvider, provideZenBannerMapperProvider, provideRichTextConverterProvider, getBlockingServiceProvider));
            this.provideListMapperProvider = DoubleCheck.provider(WallNewsModule_ProvideListMapperFactory.create(wallNewsModuleParam, provideItemMapperProvider));
            this.provideListCommandProvider = DoubleCheck.provider(WallNewsModule_ProvideListCommandFactory.create(wallNewsModuleParam, provideRepositoryProvider, provideListMapperProvider));
            this.limitModeProvider = InstanceFactory.create(limitModeParam);
            this.getDependencyProvider = new GetDependencyProvider(newsSingletonComponent);
            this.getModuleConfigurationProvider = new GetModuleConfigurationProvider(newsSingletonComponent);
            // The router is built from the news dependency and the module configuration, and the
            // configuration provider may hand it null.
            this.provideRouterProvider = DoubleCheck.provider(WallNewsModule_ProvideRouterFactory.create(wallNewsModuleParam, getDependencyProvider, getModuleConfigurationProvider));
            this.channelUuidProvider = InstanceFactory.create(channelUuidParam);
            // The UI filter combines the channel UUID and limit mode given to create; the same
            // limit mode also goes straight to the presenter.
            this.provideFilterProvider = DoubleCheck.provider(WallNewsModule_ProvideFilterFactory.create(wallNewsModuleParam, channelUuidProvider, limitModeProvider));
            this.provideEventManagerSubscriberProvider = DoubleCheck.provider(WallNewsModule_ProvideEventManagerSubscriberFactory.create(wallNewsModuleParam));
            // The subscription manager consumes the event manager subscriber, so the subscriber
            // provider has to be assigned on the line before.
            this.provideSubscriptionManagerProvider = DoubleCheck.provider(WallNewsModule_ProvideSubscriptionManagerFactory.create(wallNewsModuleParam, provideEventManagerSubscriberProvider));
            this.getNetworkUtilsProvider = new GetNetworkUtilsProvider(newsSingletonComponent);
            this.provideScrollHelperProvider = DoubleCheck.provider(WallNewsModule_ProvideScrollHelperFactory.create(wallNewsModuleParam, contextProvider));
            // Last in the chain because it consumes eight earlier providers; DoubleCheck yields
            // one presenter per component.
            this.providePresenterProvider = DoubleCheck.provider(WallNewsModule_ProvidePresenterFactory.create(wallNewsModuleParam, provideListCommandProvider, limitModeProvider, provideRouterProvider, getBlockingServiceProvider, provideFilterProvider, provideSubscriptionManagerProvider, getNetworkUtilsProvider, provideScrollHelperProvider));

        }

        @Override
        public WallNewsContract.Presenter getPresenter() {
            // The first call builds the whole dependency chain behind the presenter; later calls
            // return the same cached presenter.
            return providePresenterProvider.get();
        }

        /**
         * These adapters forward to NewsSingletonComponent on every get(); all but
         * GetModuleConfigurationProvider throw if that component returns null.
         */
        public static final class GetSocnetServiceProvider implements Provider<DependencyProvider<SocnetService>> {
            private final NewsSingletonComponent newsSingletonComponent;

            public GetSocnetServiceProvider(NewsSingletonComponent newsSingletonComponent) {
                this.newsSingletonComponent = newsSingletonComponent;
            }

            @Override
            public DependencyProvider<SocnetService> get() {
                // checkNotNullFromComponent throws a NullPointerException when the singleton
                // component returns null, so a missing service surfaces at its first use.
                return Preconditions.checkNotNullFromComponent(newsSingletonComponent.getSocnetService());
            }
        }

        public static final class GetBlockingServiceProvider implements Provider<NewsBlockingService> {
            private final NewsSingletonComponent newsSingletonComponent;

            public GetBlockingServiceProvider(NewsSingletonComponent newsSingletonComponent) {
                this.newsSingletonComponent = newsSingletonComponent;
            }

            @Override
            public NewsBlockingService get() {
                return Preconditions.checkNotNullFromComponent(newsSingletonComponent.getBlockingService());
            }
        }

        public static final class GetDependencyProvider implements Provider<NewsDependency> {
            private final NewsSingletonComponent newsSingletonComponent;

            public GetDependencyProvider(NewsSingletonComponent newsSingletonComponent) {
                this.newsSingletonComponent = newsSingletonComponent;
            }

            @Override
            public NewsDependency get() {
                return Preconditions.checkNotNullFromComponent(newsSingletonComponent.getDependency());
            }
        }

        public static final class GetModuleConfigurationProvider implements Provider<NewsModuleConfiguration> {
            private final NewsSingletonComponent newsSingletonComponent;

            public GetModuleConfigurationProvider(NewsSingletonComponent newsSingletonComponent) {
                this.newsSingletonComponent = newsSingletonComponent;
            }

            @Nullable
            @Override
            public NewsModuleConfiguration get() {
                // Unlike the other adapters there is no null check here, and the method is marked
                // Nullable, so a null configuration passes straight through to the router factory.
                return newsSingletonComponent.getModuleConfiguration();
            }
        }

        public static final class GetNetworkUtilsProvider implements Provider<NetworkUtils> {
            private final NewsSingletonComponent newsSingletonComponent;

            public GetNetworkUtilsProvider(NewsSingletonComponent newsSingletonComponent) {
                this.newsSingletonComponent = newsSingletonComponent;
            }

            @Override
            public NetworkUtils get() {
                return Preconditions.checkNotNullFromComponent(newsSingletonComponent.getNetworkUtils());
            }
        }
    }
}
