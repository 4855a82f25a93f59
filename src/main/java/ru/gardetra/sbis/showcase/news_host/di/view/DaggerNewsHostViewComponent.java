/*
 * Builds the view-level graph for NewsHostFragment from three required inputs: the parent
 * NewsHostComponent, an AndroidComponent and the id of the container that will hold news content.
 * Each built component gets its own NewsHostViewModule. It keeps one router proxy and one
 * presenter for its whole life, because both providers are wrapped in DoubleCheck. The router, by
 * contrast, is obtained through the module again on every getRouter() call, using the
 * NewsHostDependency read from the parent at that moment.
 */
package ru.gardetra.sbis.showcase.news_host.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.android_ext_decl.AndroidComponent;
import ru.gardetra.sbis.showcase.news_host.contract.internal.NewsHostRouter;
import ru.gardetra.sbis.showcase.news_host.contract.internal.NewsHostViewContract;
import ru.gardetra.sbis.showcase.news_host.di.NewsHostComponent;
import ru.gardetra.sbis.showcase.news_host.presentation.view.NewsHostFragment;
import ru.gardetra.sbis.viper.arch.router.RouterProxy;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerNewsHostViewComponent {
  private DaggerNewsHostViewComponent() {
  }

  public static NewsHostViewComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements NewsHostViewComponent.Builder {
    private NewsHostComponent newsHostComponent;

    private AndroidComponent androidComponent;

    /**
     * Boxed so that null can mean the id was never supplied; build() relies on this, since a
     * primitive int would default to 0 and the missing call would go unnoticed.
     */
    private Integer newsContentContainerId;

    private Builder() {
    }

    @Override
    public Builder component(NewsHostComponent component) {
      this.newsHostComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder androidComponent(AndroidComponent androidComponent) {
      this.androidComponent = Preconditions.checkNotNull(androidComponent);
      return this;
    }

    @Override
    public Builder newsContentContainerId(int newsContainerId) {
      // The int argument is autoboxed before the check, so it is never null here; any int,
      // including 0 or a negative value, is accepted.
      this.newsContentContainerId = Preconditions.checkNotNull(newsContainerId);
      return this;
    }

    @Override
    public NewsHostViewComponent build() {
      Preconditions.checkBuilderRequirement(newsHostComponent, NewsHostComponent.class);
      Preconditions.checkBuilderRequirement(androidComponent, AndroidComponent.class);
      Preconditions.checkBuilderRequirement(newsContentContainerId, Integer.class);
      // A fresh NewsHostViewModule is created for every build, so two built components never share
      // a module instance.
      return new NewsHostViewComponentImpl(new NewsHostViewModule(), newsHostComponent, androidComponent, newsContentContainerId);
    }
  }

  public static final class NewsHostViewComponentImpl implements NewsHostViewComponent {
    private final NewsHostComponent newsHostComponent;

    private final AndroidComponent androidComponent;

    private final Integer newsContentContainerId;

    private final NewsHostViewComponentImpl newsHostViewComponentImpl = this;

    private Provider<RouterProxy<NewsHostRouter>> provideRouterProxy$news_host_releaseProvider;

    private Provider<NewsHostViewContract.Presenter> providePresenter$news_host_releaseProvider;

    private final NewsHostViewModule newsHostViewModule;

    private NewsHostViewComponentImpl(NewsHostViewModule newsHostViewModuleParam,
        NewsHostComponent newsHostComponentParam, AndroidComponent androidComponentParam,
        Integer newsContentContainerId) {

      this.newsHostViewModule = newsHostViewModuleParam;
      this.androidComponent = androidComponentParam;
      this.newsHostComponent = newsHostComponentParam;
      this.newsContentContainerId = newsContentContainerId;
      initialize(newsHostViewModuleParam, newsHostComponentParam, androidComponentParam, newsContentContainerId);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final NewsHostViewModule newsHostViewModuleParam,
        final NewsHostComponent newsHostComponentParam,
        final AndroidComponent androidComponentParam, final Integer newsContentContainerId) {
      // Order matters: the router proxy provider must exist before the next line runs, because the
      // presenter factory captures this provider reference, and a still-null reference would break
      // presenter creation.
      this.provideRouterProxy$news_host_releaseProvider = DoubleCheck.provider(NewsHostViewModule_ProvideRouterProxy$news_host_releaseFactory.create(newsHostViewModuleParam));
      this.providePresenter$news_host_releaseProvider = DoubleCheck.provider(NewsHostViewModule_ProvidePresenter$news_host_releaseFactory.create(newsHostViewModuleParam, provideRouterProxy$news_host_releaseProvider));
    }

    @Override
    public void inject(NewsHostFragment fragment) {
    }

    @Override
    public NewsHostViewContract.Presenter getPresenter() {
      // DoubleCheck creates the presenter on the first call and returns that same instance on
      // every later call for this component.
      return providePresenter$news_host_releaseProvider.get();
    }

    @Override
    public NewsHostRouter getRouter() {
      // Calls the module directly rather than a cached provider, and reads getDependency() from
      // the parent again each time; checkNotNullFromComponent throws a NullPointerException if the
      // parent returns null.
      return NewsHostViewModule_ProvideRouter$news_host_releaseFactory.provideRouter$news_host_release(newsHostViewModule, androidComponent, Preconditions.checkNotNullFromComponent(newsHostComponent.getDependency()), newsContentContainerId);
    }
  }
}
