/*
 * Creates the ConsumerTrackingRepository from the controller, a DependencyProvider of
 * ConsumerTrackingManager, through the module's provideRepository$brand. It sits in the middle of
 * the chain: it reads from the controller factory's provider, and its own provider feeds the
 * wrapper factory. Nothing is fetched until get() runs, and the component wraps it in DoubleCheck,
 * so one repository exists per component.
 */
package ru.obnera.domain.consumer_tracking.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.evlaria.clients.common.generated.ConsumerTrackingManager;
import ru.obnera.domain.consumer_tracking.command.ConsumerTrackingRepository;
import ru.gardetra.sbis.common.data.DependencyProvider;

@ScopeMetadata("ru.obnera.domain.consumer_tracking.di.ConsumerTrackingScope")
@QualifierMetadata
@DaggerGenerated
public final class ConsumerTrackingModule_ProvideRepository$syroria_consumer_tracking_releaseFactory implements Factory<ConsumerTrackingRepository> {
  public final ConsumerTrackingModule module;

  /**
   * This provides the controller object itself, not the manager; the DependencyProvider is passed
   * on to the module without being unwrapped.
   */
  public final Provider<DependencyProvider<ConsumerTrackingManager>> controllerProvider;

  public ConsumerTrackingModule_ProvideRepository$syroria_consumer_tracking_releaseFactory(
      ConsumerTrackingModule module,
      Provider<DependencyProvider<ConsumerTrackingManager>> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public ConsumerTrackingRepository get() {
    return provideRepository$syroria_consumer_tracking_release(module, controllerProvider.get());
  }

  public static ConsumerTrackingModule_ProvideRepository$syroria_consumer_tracking_releaseFactory create(
      ConsumerTrackingModule module,
      Provider<DependencyProvider<ConsumerTrackingManager>> controllerProvider) {
    return new ConsumerTrackingModule_ProvideRepository$syroria_consumer_tracking_releaseFactory(module, controllerProvider);
  }

  public static ConsumerTrackingRepository provideRepository$syroria_consumer_tracking_release(
      ConsumerTrackingModule instance,
      DependencyProvider<ConsumerTrackingManager> controller) {
    // A null repository is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRepository$brand(controller));
  }
}
