/*
 * Assembles the news host component from two required inputs, a CommonSingletonComponent and a
 * NewsHostDependency, through a builder that rejects nulls and will not build until both are set.
 * The resulting NewsHostComponentImpl keeps the dependency and returns it directly. Every other
 * getter forwards to the common component on each call and checks that the common component did
 * not return null.
 */
package ru.gardetra.sbis.showcase.news_host.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.rx.RxBus;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.showcase.news_host.contract.NewsHostDependency;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerNewsHostComponent {
  private DaggerNewsHostComponent() {
  }

  public static NewsHostComponent.Builder builder() {
    return new Builder();
  }

  // Each setter stores its argument and returns the same builder, so calls can be chained; the
  // setters may be called in any order, and a later call replaces the earlier value.
  public static final class Builder implements NewsHostComponent.Builder {
    private CommonSingletonComponent commonSingletonComponent;

    private NewsHostDependency dependency;

    private Builder() {
    }

    @Override
    public Builder commonSingletonComponent(CommonSingletonComponent commonSingletonComponent) {
      // Preconditions.checkNotNull throws a NullPointerException right away, so a null is refused
      // when it is passed in rather than when the graph is used.
      this.commonSingletonComponent = Preconditions.checkNotNull(commonSingletonComponent);
      return this;
    }

    @Override
    public Builder dependency(NewsHostDependency dependency) {
      this.dependency = Preconditions.checkNotNull(dependency);
      return this;
    }

    @Override
    public NewsHostComponent build() {
      // Each check throws IllegalStateException when its setter was never called, so build() fails
      // at once instead of producing a component with a null field.
      Preconditions.checkBuilderRequirement(commonSingletonComponent, CommonSingletonComponent.class);
      Preconditions.checkBuilderRequirement(dependency, NewsHostDependency.class);
      return new NewsHostComponentImpl(commonSingletonComponent, dependency);
    }
  }

  public static final class NewsHostComponentImpl implements NewsHostComponent {
    private final NewsHostDependency dependency;

    private final CommonSingletonComponent commonSingletonComponent;

    private final NewsHostComponentImpl newsHostComponentImpl = this;

    private NewsHostComponentImpl(CommonSingletonComponent commonSingletonComponent,
        NewsHostDependency dependencyParam) {


      this.dependency = dependencyParam;
      this.commonSingletonComponent = commonSingletonComponent;
    }

    /**
     * Nothing is cached: each call asks commonSingletonComponent again, and
     * checkNotNullFromComponent throws a NullPointerException if that component returns null; the
     * other forwarding getters below work the same way.
     */
    @Override
    public Context getContext() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getContext());
    }

    @Override
    public NewsHostDependency getDependency() {
      return dependency;
    }

    @Override
    public NetworkUtils getNetworkUtils() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getNetworkUtils());
    }

    @Override
    public ResourceProvider getResourceProvider() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getResourceProvider());
    }

    @Override
    public RxBus getRxBus() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getRxBus());
    }

    @Override
    public ScrollHelper getScrollHelper() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getScrollHelper());
    }
  }
}
