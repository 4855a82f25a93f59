/*
 * Supplies VersionManager instances to Dagger: it keeps one Provider for each of the nine
 * constructor dependencies, and get() resolves them and passes them to newInstance, which calls
 * the constructor. Five dependencies (dispatcher, local cache, analytics, dependency, source
 * detector) are fetched from their providers at once. The other four (settings holder, service
 * checker, in-app update checker, debug state) are passed as Lazy wrappers, so their providers are
 * consulted only when VersionManager first asks for them. The factory does no caching of its own,
 * so every get() call builds a new VersionManager.
 */
package ru.gardetra.sbis.version_checker.domain;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import ru.gardetra.sbis.version_checker.analytics.Analytics;
import ru.gardetra.sbis.version_checker.contract.VersioningDependency;
import ru.gardetra.sbis.version_checker.data.VersioningSettingsHolder;
import ru.gardetra.sbis.version_checker.domain.cache.DebugStateHolder;
import ru.gardetra.sbis.version_checker.domain.cache.VersioningLocalCache;
import ru.gardetra.sbis.version_checker.domain.service.InAppUpdateChecker;
import ru.gardetra.sbis.version_checker.domain.service.VersionServiceChecker;
import ru.gardetra.sbis.version_checker.domain.source.UpdateSourceDetector;

/**
 * These annotations record the scope and qualifier names as plain strings for Dagger's tooling;
 * get() below applies no scope itself.
 */
@ScopeMetadata("ru.gardetra.sbis.version_checker.di.VersioningSingletonScope")
@QualifierMetadata("ru.gardetra.sbis.version_checker.di.ManagerDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VersionManager_Factory implements Factory<VersionManager> {
  // Resolved eagerly on every get(), unlike the providers that get() wraps with DoubleCheck.lazy.
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  // Only wrapped in a Lazy by get(), so this provider is not called while VersionManager is being
  // built.
  private final Provider<VersioningSettingsHolder> appSettingsHolderProvider;

  private final Provider<VersionServiceChecker> sbisVersionCheckerProvider;

  private final Provider<InAppUpdateChecker> inAppUpdateCheckerProvider;

  private final Provider<VersioningLocalCache> preferencesProvider;

  private final Provider<DebugStateHolder> debugStateProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<VersioningDependency> dependencyProvider;

  private final Provider<UpdateSourceDetector> updateSourceDetectorProvider;

  public VersionManager_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<VersioningSettingsHolder> appSettingsHolderProvider,
      Provider<VersionServiceChecker> sbisVersionCheckerProvider,
      Provider<InAppUpdateChecker> inAppUpdateCheckerProvider,
      Provider<VersioningLocalCache> preferencesProvider,
      Provider<DebugStateHolder> debugStateProvider, Provider<Analytics> analyticsProvider,
      Provider<VersioningDependency> dependencyProvider,
      Provider<UpdateSourceDetector> updateSourceDetectorProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.appSettingsHolderProvider = appSettingsHolderProvider;
    this.sbisVersionCheckerProvider = sbisVersionCheckerProvider;
    this.inAppUpdateCheckerProvider = inAppUpdateCheckerProvider;
    this.preferencesProvider = preferencesProvider;
    this.debugStateProvider = debugStateProvider;
    this.analyticsProvider = analyticsProvider;
    this.dependencyProvider = dependencyProvider;
    this.updateSourceDetectorProvider = updateSourceDetectorProvider;
  }

  @Override
  public VersionManager get() {
    // Each call creates fresh DoubleCheck.lazy wrappers, so a wrapped provider runs at most once
    // per VersionManager, not once per factory. Arguments must stay in newInstance's parameter
    // order, since several types differ only by their generic argument.
    return newInstance(dispatcherProvider.get(), DoubleCheck.lazy(appSettingsHolderProvider), DoubleCheck.lazy(sbisVersionCheckerProvider), DoubleCheck.lazy(inAppUpdateCheckerProvider), preferencesProvider.get(), DoubleCheck.lazy(debugStateProvider), analyticsProvider.get(), dependencyProvider.get(), updateSourceDetectorProvider.get());
  }

  public static VersionManager_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<VersioningSettingsHolder> appSettingsHolderProvider,
      Provider<VersionServiceChecker> sbisVersionCheckerProvider,
      Provider<InAppUpdateChecker> inAppUpdateCheckerProvider,
      Provider<VersioningLocalCache> preferencesProvider,
      Provider<DebugStateHolder> debugStateProvider, Provider<Analytics> analyticsProvider,
      Provider<VersioningDependency> dependencyProvider,
      Provider<UpdateSourceDetector> updateSourceDetectorProvider) {
    // Only stores the providers; none of them is called until get() runs.
    return new VersionManager_Factory(dispatcherProvider, appSettingsHolderProvider, sbisVersionCheckerProvider, inAppUpdateCheckerProvider, preferencesProvider, debugStateProvider, analyticsProvider, dependencyProvider, updateSourceDetectorProvider);
  }

  // Lets callers build a VersionManager directly from ready values and Lazy wrappers, with no
  // Provider involved.
  public static VersionManager newInstance(CoroutineDispatcher dispatcher,
      Lazy<VersioningSettingsHolder> appSettingsHolder,
      Lazy<VersionServiceChecker> sbisVersionChecker,
      Lazy<InAppUpdateChecker> inAppUpdateChecker, VersioningLocalCache cache,
      Lazy<DebugStateHolder> debugState, Analytics analytics, VersioningDependency dependency,
      UpdateSourceDetector updateSourceDetector) {
    return new VersionManager(dispatcher, appSettingsHolder, sbisVersionChecker, inAppUpdateChecker, cache, debugState, analytics, dependency, updateSourceDetector);
  }
}
