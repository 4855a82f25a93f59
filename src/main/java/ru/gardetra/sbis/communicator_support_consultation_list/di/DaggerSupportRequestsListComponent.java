/*
 * Wires a SupportRequestsListComponent from one FeatureModule. The Builder takes an optional
 * module, supplies a default one when none was given, and hands it to the component
 * implementation, whose constructor builds all providers once in initialize. After that,
 * getFeature returns a feature factory cached for the component's lifetime.
 * getSupportCConsultationMapperFactory and inject both draw on the same mapper-factory provider.
 */
package ru.gardetra.sbis.communicator_support_consultation_list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.communicator_support_consultation_list.feature.SupportConsultationListFragmentFactory;
import ru.gardetra.sbis.communicator_support_consultation_list.mapper.SupportConsultationMapperFactory;
import ru.gardetra.sbis.communicator_support_consultation_list.mapper.SupportConsultationMapperFactory_Impl;
import ru.gardetra.sbis.communicator_support_consultation_list.mapper.SupportConsultationMapper_Factory;
import ru.gardetra.sbis.communicator_support_consultation_list.presentation.SupportConsultationListFragment;
import ru.gardetra.sbis.communicator_support_consultation_list.presentation.SupportConsultationListFragment_MembersInjector;

@DaggerGenerated
public final class DaggerSupportRequestsListComponent {
  private DaggerSupportRequestsListComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static SupportRequestsListComponent create() {
    return new Builder().build();
  }

  public static final class SupportRequestsListComponentImpl implements SupportRequestsListComponent {
    private final SupportRequestsListComponentImpl supportRequestsListComponentImpl = this;

    private SupportConsultationMapper_Factory supportConsultationMapperProvider;

    private Provider<SupportConsultationListFragmentFactory> provideFeatureProvider;

    private Provider<SupportConsultationMapperFactory> supportConsultationMapperFactoryProvider;

    private SupportRequestsListComponentImpl(FeatureModule featureModuleParam) {

      initialize(featureModuleParam);

    }

    /**
     * Order matters: the mapper provider is created before the mapper-factory provider, which is
     * built from it and would otherwise receive null.
     */
    private void initialize(final FeatureModule featureModuleParam) {
      this.supportConsultationMapperProvider = SupportConsultationMapper_Factory.create();
      // DoubleCheck makes the first get call create the feature factory, and later calls return
      // that same instance for this component.
      this.provideFeatureProvider = DoubleCheck.provider(FeatureModule_ProvideFeatureFactory.create(featureModuleParam));
      this.supportConsultationMapperFactoryProvider = SupportConsultationMapperFactory_Impl.createFactoryProvider(supportConsultationMapperProvider);
    }

    @Override
    public SupportConsultationListFragmentFactory getFeature() {
      return provideFeatureProvider.get();
    }

    @Override
    public SupportConsultationMapperFactory getSupportCConsultationMapperFactory() {
      return supportConsultationMapperFactoryProvider.get();
    }

    @Override
    public void inject(SupportConsultationListFragment inviteFragment) {
      injectSupportConsultationListFragment(inviteFragment);
    }

    private SupportConsultationListFragment injectSupportConsultationListFragment(
        SupportConsultationListFragment instance) {
      // The fragment receives the provider itself, not an instance resolved here.
      SupportConsultationListFragment_MembersInjector.injectSupportConsultationMapperFactory(instance, supportConsultationMapperFactoryProvider);
      return instance;
    }
  }

  public static final class Builder {
    private FeatureModule featureModule;

    private Builder() {
    }

    public Builder featureModule(FeatureModule featureModule) {
      // A null module is rejected here with a NullPointerException instead of falling back to the
      // default.
      this.featureModule = Preconditions.checkNotNull(featureModule);
      return this;
    }

    public SupportRequestsListComponent build() {
      // If no module was set through featureModule, a new FeatureModule is created with its
      // no-argument constructor; create relies on this.
      if (featureModule == null) {
        this.featureModule = new FeatureModule();
      }
      return new SupportRequestsListComponentImpl(featureModule);
    }
  }
}
