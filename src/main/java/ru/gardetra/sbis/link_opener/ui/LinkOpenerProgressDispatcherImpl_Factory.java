/*
 * Builds a LinkOpenerProgressDispatcherImpl from a Context, a LinkOpenerFeatureConfiguration and
 * FirebaseCrashlytics. get() resolves the first two right away but passes Crashlytics as a Lazy,
 * so it is obtained only when the dispatcher first asks for it. newInstance lets callers supply
 * all three directly.
 */
package ru.gardetra.sbis.link_opener.ui;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.link_opener.contract.LinkOpenerFeatureConfiguration;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LinkOpenerProgressDispatcherImpl_Factory implements Factory<LinkOpenerProgressDispatcherImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<LinkOpenerFeatureConfiguration> configurationProvider;

  /**
   * Kept as a Provider rather than an instance so that get() can wrap it in a Lazy instead of
   * resolving it up front.
   */
  private final Provider<FirebaseCrashlytics> crashlyticsProvider;

  public LinkOpenerProgressDispatcherImpl_Factory(Provider<Context> contextProvider,
      Provider<LinkOpenerFeatureConfiguration> configurationProvider,
      Provider<FirebaseCrashlytics> crashlyticsProvider) {
    this.contextProvider = contextProvider;
    this.configurationProvider = configurationProvider;
    this.crashlyticsProvider = crashlyticsProvider;
  }

  @Override
  public LinkOpenerProgressDispatcherImpl get() {
    // DoubleCheck.lazy calls crashlyticsProvider on the first Lazy.get() and returns that same
    // object afterwards. Each get() here creates a new Lazy, so two dispatchers never share one
    // memoized Crashlytics value through this factory.
    return newInstance(contextProvider.get(), configurationProvider.get(), DoubleCheck.lazy(crashlyticsProvider));
  }

  public static LinkOpenerProgressDispatcherImpl_Factory create(Provider<Context> contextProvider,
      Provider<LinkOpenerFeatureConfiguration> configurationProvider,
      Provider<FirebaseCrashlytics> crashlyticsProvider) {
    return new LinkOpenerProgressDispatcherImpl_Factory(contextProvider, configurationProvider, crashlyticsProvider);
  }

  /**
   * The Lazy argument is passed through unchanged, so whoever calls this decides when, or whether,
   * Crashlytics is resolved.
   */
  public static LinkOpenerProgressDispatcherImpl newInstance(Context context,
      LinkOpenerFeatureConfiguration configuration, Lazy<FirebaseCrashlytics> crashlytics) {
    return new LinkOpenerProgressDispatcherImpl(context, configuration, crashlytics);
  }
}
