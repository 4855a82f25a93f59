/*
 * Builds the ConsumerTrackingWrapper by passing a ConsumerTrackingRepository to the module's
 * provideReferralCommandWrapper$brand. The constructor and create() only store the module and the
 * repository provider; the repository is fetched only when get() runs. The component caches this
 * factory with DoubleCheck, so the wrapper and the repository lookup each happen once per
 * component.
 */
package ru.obnera.domain.consumer_tracking.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obnera.domain.consumer_tracking.command.ConsumerTrackingRepository;
import ru.obnera.domain.consumer_tracking.command.ConsumerTrackingWrapper;

@ScopeMetadata("ru.obnera.domain.consumer_tracking.di.ConsumerTrackingScope")
@QualifierMetadata
@DaggerGenerated
public final class ConsumerTrackingModule_ProvideReferralCommandWrapper$syroria_consumer_tracking_releaseFactory implements Factory<ConsumerTrackingWrapper> {
  public final ConsumerTrackingModule module;

  public final Provider<ConsumerTrackingRepository> repositoryProvider;

  public ConsumerTrackingModule_ProvideReferralCommandWrapper$syroria_consumer_tracking_releaseFactory(
      ConsumerTrackingModule module,
      Provider<ConsumerTrackingRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ConsumerTrackingWrapper get() {
    // The repository provider handed in by the component is itself cached, so this call reuses the
    // repository already built for that component.
    return provideReferralCommandWrapper$syroria_consumer_tracking_release(module, repositoryProvider.get());
  }

  public static ConsumerTrackingModule_ProvideReferralCommandWrapper$syroria_consumer_tracking_releaseFactory create(
      ConsumerTrackingModule module,
      Provider<ConsumerTrackingRepository> repositoryProvider) {
    return new ConsumerTrackingModule_ProvideReferralCommandWrapper$syroria_consumer_tracking_releaseFactory(module, repositoryProvider);
  }

  public static ConsumerTrackingWrapper provideReferralCommandWrapper$syroria_consumer_tracking_release(
      ConsumerTrackingModule instance, ConsumerTrackingRepository repository) {
    // A null wrapper from the module fails fast with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideReferralCommandWrapper$brand(repository));
  }
}
