/*
 * Wires the consumer-tracking graph: a builder that requires a CommonSingletonComponent, and a
 * component whose initialize() chains the controller, repository and wrapper factories, each
 * wrapped in DoubleCheck. The first getWrapper call builds the controller, then the repository,
 * then the wrapper. Later calls return that same wrapper from the cache.
 */
package ru.obnera.domain.consumer_tracking.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.obnera.domain.consumer_tracking.command.ConsumerTrackingWrapper;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;

@DaggerGenerated
public final class DaggerConsumerTrackingComponent {
  public static ConsumerTrackingComponent.Builder builder() {
    return new ConsumerTrackingBuilder();
  }

  public static final class ConsumerTrackingBuilder implements ConsumerTrackingComponent.Builder {
    public CommonSingletonComponent component;

    @Override
    public ConsumerTrackingBuilder commonSingletonComponent(CommonSingletonComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public ConsumerTrackingComponent build() {
      // build() throws IllegalStateException if commonSingletonComponent was not called first.
      Preconditions.checkBuilderRequirement(component, CommonSingletonComponent.class);
      // Every build() makes a new module and component, so cached objects are never shared across
      // components.
      return new ConsumerTrackingComponentImpl(new ConsumerTrackingModule(), component);
    }
  }

  public static final class ConsumerTrackingComponentImpl implements ConsumerTrackingComponent {
    public final ConsumerTrackingComponentImpl consumerTrackingComponentImpl = this;

    public Provider controllerProvider;

    public Provider repositoryProvider;

    public Provider<ConsumerTrackingWrapper> wrapperProvider;

    public ConsumerTrackingComponentImpl(ConsumerTrackingModule consumerTrackingModuleParam,
        CommonSingletonComponent component) {
      initialize(consumerTrackingModuleParam, component);

    }

    public final void initialize(final ConsumerTrackingModule consumerTrackingModuleParam,
        final CommonSingletonComponent component) {
      // These three assignments must stay in this order, because each create() captures the
      // current value of the previous provider field; moving one earlier would pass null and fail
      // at the first get().
      this.controllerProvider = DoubleCheck.provider(ConsumerTrackingModule_ProvideController$syroria_consumer_tracking_releaseFactory.create(consumerTrackingModuleParam));
      this.repositoryProvider = DoubleCheck.provider(ConsumerTrackingModule_ProvideRepository$syroria_consumer_tracking_releaseFactory.create(consumerTrackingModuleParam, controllerProvider));
      this.wrapperProvider = DoubleCheck.provider(ConsumerTrackingModule_ProvideReferralCommandWrapper$syroria_consumer_tracking_releaseFactory.create(consumerTrackingModuleParam, repositoryProvider));
    }

    @Override
    public ConsumerTrackingWrapper getWrapper() {
      return wrapperProvider.get();
    }
  }
}
