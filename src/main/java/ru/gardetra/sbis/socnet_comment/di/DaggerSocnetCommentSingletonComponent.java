/*
 * Assembles the socnet comment singleton component from a CommonSingletonComponent and a
 * SocnetCommentDependency. Callers get a Factory through factory(). Its create call checks both
 * inputs and wraps them in SocnetCommentSingletonComponentImpl. That class asks the common
 * component for getContext and getNetworkUtils on every call, and hands back the stored dependency
 * as it was given.
 */
package ru.gardetra.sbis.socnet_comment.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.util.NetworkUtils;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerSocnetCommentSingletonComponent {
  // Private so the component is reached only through factory().
  private DaggerSocnetCommentSingletonComponent() {
  }

  public static SocnetCommentSingletonComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements SocnetCommentSingletonComponent.Factory {
    private Factory() {
    }

    @Override
    public SocnetCommentSingletonComponent create(CommonSingletonComponent commonSingletonComponent,
        SocnetCommentDependency dependency) {
      // Both arguments are required: Preconditions.checkNotNull throws a NullPointerException on
      // null before any component is built.
      Preconditions.checkNotNull(commonSingletonComponent);
      Preconditions.checkNotNull(dependency);
      return new SocnetCommentSingletonComponentImpl(commonSingletonComponent, dependency);
    }
  }

  public static final class SocnetCommentSingletonComponentImpl implements SocnetCommentSingletonComponent {
    private final SocnetCommentSingletonComponentImpl socnetCommentSingletonComponentImpl = this;

    private final CommonSingletonComponent commonSingletonComponent;

    private final SocnetCommentDependency socnetCommentDependency;

    private SocnetCommentSingletonComponentImpl(CommonSingletonComponent commonSingletonComponentParam,
        SocnetCommentDependency dependencyParam) {

      this.socnetCommentDependency = dependencyParam;
      this.commonSingletonComponent = commonSingletonComponentParam;
    }

    @Override
    public Context getContext() {
      // Delegates on each call with no caching. A null from the common component becomes a
      // NullPointerException here instead of being passed on.
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getContext());
    }

    @Override
    public SocnetCommentDependency getDependency() {
      return socnetCommentDependency;
    }

    @Override
    public NetworkUtils getNetworkUtils() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getNetworkUtils());
    }
  }
}
