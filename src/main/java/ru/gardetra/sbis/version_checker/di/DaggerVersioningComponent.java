/*
 * Builds the versioning object graph. The factory checks its two arguments, then creates a
 * component holding a new VersioningModule, the context and the dependency. initialize() gives
 * every type a SwitchingProvider that builds it from a numeric id. Ids 0, 2, 4, 5 and 6 are
 * wrapped in DoubleCheck, so each keeps one instance per component; ids 1 and 3 build a new object
 * on every get(). VersionManager receives four of its collaborators as DoubleCheck.lazy handles,
 * so they are created on first use. The manager and the debug tool share one cached
 * DebugStateHolder, which is how a debug version reaches the check.
 */
package ru.gardetra.sbis.version_checker.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.version_checker.analytics.Analytics;
import ru.gardetra.sbis.version_checker.contract.VersioningDependency;
import ru.gardetra.sbis.version_checker.data.VersioningSettingsHolder;
import ru.gardetra.sbis.version_checker.domain.VersionManager;
import ru.gardetra.sbis.version_checker.domain.VersionManager_Factory;
import ru.gardetra.sbis.version_checker.domain.cache.DebugStateHolder;
import ru.gardetra.sbis.version_checker.domain.cache.VersioningLocalCache;
import ru.gardetra.sbis.version_checker.domain.debug.VersioningDebugTool;
import ru.gardetra.sbis.version_checker.domain.service.InAppUpdateChecker;
import ru.gardetra.sbis.version_checker.domain.service.VersionService;
import ru.gardetra.sbis.version_checker.domain.service.VersionServiceChecker;
import ru.gardetra.sbis.version_checker.domain.source.UpdateSourceDetector;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerVersioningComponent {
  private DaggerVersioningComponent() {
  }

  public static VersioningComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements VersioningComponent.Factory {
    @Override
    public VersioningComponent create(Context context, VersioningDependency dependency) {
      // A null context or dependency fails here with a NullPointerException instead of deep inside
      // a later get().
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(dependency);
      return new VersioningComponentImpl(new VersioningModule(), context, dependency);
    }
  }

  private static final class VersioningComponentImpl implements VersioningComponent {
    private final VersioningModule module;

    private final Context context;

    private final VersioningDependency dependency;

    /**
     * Alias of this that the switching providers keep, so their get() can reach the fields and the
     * other providers.
     */
    private final VersioningComponentImpl componentImpl = this;

    private Provider<VersioningSettingsHolder> versioningSettingsHolderProvider;

    private Provider<VersionService> provideVersionServiceProvider;

    private Provider<VersionServiceChecker> versionServiceCheckerProvider;

    private Provider<InAppUpdateChecker> inAppUpdateCheckerProvider;

    private Provider<DebugStateHolder> debugStateHolderProvider;

    private Provider<VersionManager> versionManagerProvider;

    private Provider<VersioningDebugTool> versioningDebugToolProvider;

    private VersioningComponentImpl(VersioningModule moduleParam, Context contextParam,
        VersioningDependency dependencyParam) {
      this.module = moduleParam;
      this.context = contextParam;
      this.dependency = dependencyParam;
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Providers read each other's fields only inside get(), which cannot happen before
      // initialize() returns in the constructor, so the order of these assignments does not
      // matter.
      this.versioningSettingsHolderProvider = DoubleCheck.provider(new SwitchingProvider<VersioningSettingsHolder>(componentImpl, 0));
      this.provideVersionServiceProvider = DoubleCheck.provider(new SwitchingProvider<VersionService>(componentImpl, 2));
      // The checker is unscoped, but the manager holds it through DoubleCheck.lazy, so that one
      // manager sees a single checker instance.
      this.versionServiceCheckerProvider = new SwitchingProvider<>(componentImpl, 1);
      this.inAppUpdateCheckerProvider = new SwitchingProvider<>(componentImpl, 3);
      this.debugStateHolderProvider = DoubleCheck.provider(new SwitchingProvider<DebugStateHolder>(componentImpl, 4));
      this.versionManagerProvider = DoubleCheck.provider(new SwitchingProvider<VersionManager>(componentImpl, 5));
      this.versioningDebugToolProvider = DoubleCheck.provider(new SwitchingProvider<VersioningDebugTool>(componentImpl, 6));
    }

    @Override
    public VersionManager getVersionManager() {
      return versionManagerProvider.get();
    }

    @Override
    public VersioningDebugTool getVersioningDebugTool() {
      return versioningDebugToolProvider.get();
    }

    /**
     * One class stands in for seven providers; the id fixed at construction picks the branch that
     * get() runs.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final VersioningComponentImpl componentImpl;

      private final int id;

      SwitchingProvider(VersioningComponentImpl componentImpl, int id) {
        this.componentImpl = componentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // ru.gardetra.sbis.version_checker.data.VersioningSettingsHolder
          return (T) new VersioningSettingsHolder(componentImpl.dependency);

          case 1: // ru.gardetra.sbis.version_checker.domain.service.VersionServiceChecker
          // Takes the version service from its DoubleCheck provider, so every checker shares the
          // component's single service.
          return (T) new VersionServiceChecker(componentImpl.provideVersionServiceProvider.get());

          case 2: // ru.gardetra.sbis.version_checker.domain.service.VersionService
          // checkNotNullFromProvides throws a NullPointerException if the module method returns
          // null.
          return (T) Preconditions.checkNotNullFromProvides(componentImpl.module.provideVersionService$brand());

          case 3: // ru.gardetra.sbis.version_checker.domain.service.InAppUpdateChecker
          return (T) new InAppUpdateChecker();

          case 4: // ru.gardetra.sbis.version_checker.domain.cache.DebugStateHolder
          return (T) new DebugStateHolder();

          case 5: // ru.gardetra.sbis.version_checker.domain.VersionManager
          // Runs once per component, because its provider is a DoubleCheck. The dispatcher, the
          // local cache, Analytics and the source detector are created here directly. The holder,
          // the checker, the in-app checker and the debug state arrive as Lazy handles and are
          // built only when the manager first calls get().
          return (T) VersionManager_Factory.newInstance(Preconditions.checkNotNullFromProvides(componentImpl.module.provideDispatcher$brand()), DoubleCheck.lazy(componentImpl.versioningSettingsHolderProvider), DoubleCheck.lazy(componentImpl.versionServiceCheckerProvider), DoubleCheck.lazy(componentImpl.inAppUpdateCheckerProvider), new VersioningLocalCache(componentImpl.context), DoubleCheck.lazy(componentImpl.debugStateHolderProvider), new Analytics(), componentImpl.dependency, new UpdateSourceDetector(componentImpl.context));

          case 6: // ru.gardetra.sbis.version_checker.domain.debug.VersioningDebugTool
          // Uses the same cached DebugStateHolder as case 5, so a version set here is what the
          // manager's next check reads.
          return (T) new VersioningDebugTool(componentImpl.debugStateHolderProvider.get());

          // Only ids 0 to 6 are created in initialize(), so any other id is treated as impossible.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
