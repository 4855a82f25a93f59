/*
 * Assembles the wall presenter, the value WallNewsComponent exposes, from eight bindings: the
 * paged list command, limit mode, router, blocking service, UI filter, subscription manager,
 * network utilities and scroll helper. get() resolves all eight and passes them, with the module,
 * to the static providePresenter, which calls the module method and throws on null. Only the
 * module and the providers are held, so every get() is a fresh module call.
 */
package ru.gardetra.sbis.news.di.wallnews;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.info_decl.news.ui.config.wall.LimitMode;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;
import ru.gardetra.sbis.news.data.block.NewsBlockingService;
import ru.gardetra.sbis.news.data.repository.wall.WallFilterExt;
import ru.gardetra.sbis.news.ui.newslist.router.NewsListRouter;
import ru.gardetra.sbis.news.ui.wallnews.WallNewsContract;
import ru.gardetra.sbis.news.ui.wallnews.WallNewsUiFilter;
import ru.gardetra.sbis.socnet.generated.DataRefreshedWallControllerCallback;

/**
 * One of the presenter's keys carries a javax.inject.Named qualifier, as the qualifier metadata
 * records.
 */
@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("ru.gardetra.sbis.news.di.wallnews.WallNewsScope")
public final class WallNewsModule_ProvidePresenterFactory implements Factory<WallNewsContract.Presenter> {
  private final WallNewsModule module;

  /**
   * The key is the full generic type, parameterised by PagedListResult of UniversalBindingItem,
   * WallFilterExt and DataRefreshedWallControllerCallback. Only a binding with exactly these three
   * type arguments matches.
   */
  private final Provider<BaseListObservableCommand<PagedListResult<UniversalBindingItem>, WallFilterExt, DataRefreshedWallControllerCallback>> listCommandProvider;

  /**
   * The filter factory uses the same unqualified LimitMode key, so within one component the
   * presenter and its filter read the same limit-mode binding.
   */
  private final Provider<LimitMode> limitModeProvider;

  private final Provider<NewsListRouter> routerProvider;

  /**
   * This key is shared with the item mapper factory, so both use one NewsBlockingService binding.
   */
  private final Provider<NewsBlockingService> blocingServiceProvider;

  /**
   * In a component that includes WallNewsModule, this key is served by the module's filter
   * provision, which itself takes the channel UUID and the limit mode.
   */
  private final Provider<WallNewsUiFilter> filterProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<ScrollHelper> scrollHelperProvider;

  /**
   * Stores the module and all eight providers; nothing is resolved until get().
   */
  public WallNewsModule_ProvidePresenterFactory(WallNewsModule module, Provider<BaseListObservableCommand<PagedListResult<UniversalBindingItem>, WallFilterExt, DataRefreshedWallControllerCallback>> listCommandProvider, Provider<LimitMode> limitModeProvider, Provider<NewsListRouter> routerProvider, Provider<NewsBlockingService> blocingServiceProvider, Provider<WallNewsUiFilter> filterProvider, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<NetworkUtils> networkUtilsProvider, Provider<ScrollHelper> scrollHelperProvider) {
    this.module = module;
    this.listCommandProvider = listCommandProvider;
    this.limitModeProvider = limitModeProvider;
    this.routerProvider = routerProvider;
    this.blocingServiceProvider = blocingServiceProvider;
    this.filterProvider = filterProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.scrollHelperProvider = scrollHelperProvider;
  }

  @Override
  public WallNewsContract.Presenter get() {
    // Resolution follows parameter order, list command first and scroll helper last. An exception
    // from any provider stops the build before the module is called, and later providers are not
    // asked.
    return providePresenter(module, listCommandProvider.get(), limitModeProvider.get(), routerProvider.get(), blocingServiceProvider.get(), filterProvider.get(), subscriptionManagerProvider.get(), networkUtilsProvider.get(), scrollHelperProvider.get());
  }

  public static WallNewsModule_ProvidePresenterFactory create(WallNewsModule module, Provider<BaseListObservableCommand<PagedListResult<UniversalBindingItem>, WallFilterExt, DataRefreshedWallControllerCallback>> listCommandProvider, Provider<LimitMode> limitModeProvider, Provider<NewsListRouter> routerProvider, Provider<NewsBlockingService> blocingServiceProvider, Provider<WallNewsUiFilter> filterProvider, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<NetworkUtils> networkUtilsProvider, Provider<ScrollHelper> scrollHelperProvider) {
    return new WallNewsModule_ProvidePresenterFactory(module, listCommandProvider, limitModeProvider, routerProvider, blocingServiceProvider, filterProvider, subscriptionManagerProvider, networkUtilsProvider, scrollHelperProvider);
  }

  public static WallNewsContract.Presenter providePresenter(WallNewsModule instance, BaseListObservableCommand<PagedListResult<UniversalBindingItem>, WallFilterExt, DataRefreshedWallControllerCallback> listCommand, LimitMode limitMode, NewsListRouter router, NewsBlockingService blocingService, WallNewsUiFilter filter, SubscriptionManager subscriptionManager, NetworkUtils networkUtils, ScrollHelper scrollHelper) {
    // A null presenter from the module becomes a NullPointerException at this call.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(listCommand, limitMode, router, blocingService, filter, subscriptionManager, networkUtils, scrollHelper));
  }
}
