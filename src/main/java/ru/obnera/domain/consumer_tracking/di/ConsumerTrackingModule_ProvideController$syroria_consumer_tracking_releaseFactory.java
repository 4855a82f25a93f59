/*
 * Produces the DependencyProvider<ConsumerTrackingManager> that the consumer-tracking repository
 * depends on, by calling the module's provideController$brand with no inputs. get() and the static
 * provide method do the same work. The component wraps create() in DoubleCheck, so the module
 * method runs once per component.
 */
package ru.obnera.domain.consumer_tracking.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.evlaria.clients.common.generated.ConsumerTrackingManager;
import ru.gardetra.sbis.common.data.DependencyProvider;

@ScopeMetadata("ru.obnera.domain.consumer_tracking.di.ConsumerTrackingScope")
@QualifierMetadata
@DaggerGenerated
public final class ConsumerTrackingModule_ProvideController$syroria_consumer_tracking_releaseFactory implements Factory<DependencyProvider<ConsumerTrackingManager>> {
  public final ConsumerTrackingModule module;

  public ConsumerTrackingModule_ProvideController$syroria_consumer_tracking_releaseFactory(
      ConsumerTrackingModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<ConsumerTrackingManager> get() {
    return provideController$syroria_consumer_tracking_release(module);
  }

  public static ConsumerTrackingModule_ProvideController$syroria_consumer_tracking_releaseFactory create(
      ConsumerTrackingModule module) {
    return new ConsumerTrackingModule_ProvideController$syroria_consumer_tracking_releaseFactory(module);
  }

  public static DependencyProvider<ConsumerTrackingManager> provideController$syroria_consumer_tracking_release(
      ConsumerTrackingModule instance) {
    // A null from the module raises a NullPointerException here, before it can reach the
    // repository.
    return Preconditions.checkNotNullFromProvides(instance.provideController$brand());
  }
}
