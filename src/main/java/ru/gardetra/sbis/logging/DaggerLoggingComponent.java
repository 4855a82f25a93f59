/*
 * Builds the logging object graph from an application context and a LoggingDependency, and creates
 * subcomponents for the log settings fragment. The top-level builder checks that both inputs were
 * set. The component then creates six cached providers, so each feature, service, tree factory and
 * interactor is made once and shared by every caller of that component. A settings subcomponent
 * comes from a builder that keeps a reference to the parent, reuses the parent's delivery
 * interactor provider, and injects a view model into the fragment.
 */
package ru.gardetra.sbis.logging;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.base_components.BaseFragment;
import ru.gardetra.sbis.logging.domain.LogDeliveryService;
import ru.gardetra.sbis.logging.domain.LogPackageService;
import ru.gardetra.sbis.logging.log_packages.domain.LogDeliveryInteractor;
import ru.gardetra.sbis.logging.log_packages.domain.LogPackageInteractor;
import ru.gardetra.sbis.logging.settings.di.LogSettingsComponent;
import ru.gardetra.sbis.logging.settings.di.LogSettingsModule;
import ru.gardetra.sbis.logging.settings.di.LogSettingsModule_ProvideViewModelFactory;
import ru.gardetra.sbis.logging.settings.di.LogSettingsViewModelFactory;
import ru.gardetra.sbis.logging.settings.di.LogSettingsViewModelFactory_Factory;
import ru.gardetra.sbis.logging.settings.model.CategoryVm;
import ru.gardetra.sbis.logging.settings.view.LogSettingsFragment;
import ru.gardetra.sbis.logging.settings.view.LogSettingsFragment_MembersInjector;
import ru.gardetra.sbis.logging.settings.viewModel.LogSettingsViewModel;
import ru.gardetra.sbis.toolbox_decl.logging.LoggingFeature;
import ru.gardetra.sbis.toolbox_decl.logging.TransmittedTreeFactory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerLoggingComponent {
  private DaggerLoggingComponent() {
  }

  // Each call starts a new builder; its setters may be called in any order before build.
  public static LoggingComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements LoggingComponent.Builder {
    private Context appContext;

    private LoggingDependency loggingDependency;

    private Builder() {
    }

    @Override
    public Builder appContext(Context context) {
      // Null is rejected immediately with NullPointerException rather than at build time.
      this.appContext = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public Builder loggingDependency(LoggingDependency dependency) {
      this.loggingDependency = Preconditions.checkNotNull(dependency);
      return this;
    }

    @Override
    public LoggingComponent build() {
      // If either setter was never called, build throws IllegalStateException naming the missing
      // type, so both inputs are required.
      Preconditions.checkBuilderRequirement(appContext, Context.class);
      Preconditions.checkBuilderRequirement(loggingDependency, LoggingDependency.class);
      // Each build makes its own module and component, so cached instances belong to that
      // component and are not shared between two built components.
      return new LoggingComponentImpl(new LoggingComponentModule(), loggingDependency, appContext);
    }
  }

  // Collects the inputs for one log settings screen and stays bound to the parent component it was
  // created from.
  public static final class LogSettingsComponentBuilder implements LogSettingsComponent.Builder {
    private final LoggingComponentImpl loggingComponentImpl;

    private BaseFragment with;

    private CategoryVm parentCategory;

    private LogSettingsComponentBuilder(LoggingComponentImpl loggingComponentImpl) {
      this.loggingComponentImpl = loggingComponentImpl;

    }

    @Override
    public LogSettingsComponentBuilder with(BaseFragment with) {
      this.with = Preconditions.checkNotNull(with);
      return this;
    }

    @Override
    public LogSettingsComponentBuilder parentCategory(CategoryVm parentCategoryParam) {
      // Unlike with, the parent category is not null-checked and build does not require it, so
      // null is accepted here.
      this.parentCategory = parentCategoryParam;
      return this;
    }

    @Override
    public LogSettingsComponent build() {
      // Only the fragment is mandatory; leaving it unset makes build throw IllegalStateException.
      Preconditions.checkBuilderRequirement(with, BaseFragment.class);
      return new LogSettingsComponentImpl(loggingComponentImpl, new LogSettingsModule(), with, parentCategory);
    }
  }

  public static final class LoggingComponentImpl implements LoggingComponent {
    private final LoggingDependency loggingDependency;

    private final LoggingComponentImpl loggingComponentImpl = this;

    private Provider<LoggingFeature> provideLoggingFeatureProvider;

    private Provider<LogPackageService> provideLogPackageServiceProvider;

    private Provider<LogDeliveryService> provideLogDeliveryServiceProvider;

    private Provider<TransmittedTreeFactory> provideTransmittedTreeFactoryProvider;

    private Provider<LogPackageInteractor> provideLogPackageInteractorProvider;

    private Provider<LogDeliveryInteractor> provideLogDeliveryInteractorProvider;

    private LoggingComponentImpl(LoggingComponentModule loggingComponentModuleParam,
        LoggingDependency loggingDependencyParam, Context appContextParam) {
      // Kept as a plain field so getLoggingDependency returns the exact object given to the
      // builder.
      this.loggingDependency = loggingDependencyParam;
      initialize(loggingComponentModuleParam, loggingDependencyParam, appContextParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final LoggingComponentModule loggingComponentModuleParam,
        final LoggingDependency loggingDependencyParam, final Context appContextParam) {
      this.provideLoggingFeatureProvider = DoubleCheck.provider(LoggingComponentModule_ProvideLoggingFeatureFactory.create(loggingComponentModuleParam));
      this.provideLogPackageServiceProvider = DoubleCheck.provider(LoggingComponentModule_ProvideLogPackageServiceFactory.create(loggingComponentModuleParam));
      this.provideLogDeliveryServiceProvider = DoubleCheck.provider(LoggingComponentModule_ProvideLogDeliveryServiceFactory.create(loggingComponentModuleParam));
      this.provideTransmittedTreeFactoryProvider = DoubleCheck.provider(LoggingComponentModule_ProvideTransmittedTreeFactoryFactory.create(loggingComponentModuleParam));
      // The interactor receives the cached service provider, so any service it draws from that
      // provider is the same instance that logPackageService returns.
      this.provideLogPackageInteractorProvider = DoubleCheck.provider(LoggingComponentModule_ProvideLogPackageInteractorFactory.create(loggingComponentModuleParam, provideLogPackageServiceProvider));
      // Same pairing for delivery: the interactor draws from the cached provider that
      // logDeliveryService also uses.
      this.provideLogDeliveryInteractorProvider = DoubleCheck.provider(LoggingComponentModule_ProvideLogDeliveryInteractorFactory.create(loggingComponentModuleParam, provideLogDeliveryServiceProvider));
    }

    @Override
    public LoggingFeature getLoggingFeature() {
      return provideLoggingFeatureProvider.get();
    }

    @Override
    public LoggingDependency getLoggingDependency() {
      return loggingDependency;
    }

    @Override
    public LogSettingsComponent.Builder logSettingsComponentBuilder() {
      // Returns a new builder on every call, each holding this component, so several settings
      // screens can be built from one parent.
      return new LogSettingsComponentBuilder(loggingComponentImpl);
    }

    @Override
    public LogDeliveryService logDeliveryService() {
      return provideLogDeliveryServiceProvider.get();
    }

    @Override
    public LogDeliveryInteractor logDeliveryInteractor() {
      return provideLogDeliveryInteractorProvider.get();
    }

    @Override
    public LogPackageService logPackageService() {
      return provideLogPackageServiceProvider.get();
    }

    @Override
    public LogPackageInteractor logPackageInteractor() {
      return provideLogPackageInteractorProvider.get();
    }

    @Override
    public TransmittedTreeFactory transmitterTreeFactory() {
      return provideTransmittedTreeFactoryProvider.get();
    }
  }

  // Serves one settings fragment; its cached providers last as long as this instance, while the
  // delivery interactor comes from the parent.
  public static final class LogSettingsComponentImpl implements LogSettingsComponent {
    private final LogSettingsComponentImpl logSettingsComponentImpl = this;

    private final LoggingComponentImpl loggingComponentImpl;

    private Provider<BaseFragment> withProvider;

    private Provider<LogSettingsViewModelFactory> logSettingsViewModelFactoryProvider;

    private Provider<LogSettingsViewModel> provideViewModelProvider;

    private LogSettingsComponentImpl(LoggingComponentImpl loggingComponentImpl,
        LogSettingsModule logSettingsModuleParam, BaseFragment withParam,
        CategoryVm parentCategoryParam) {
      this.loggingComponentImpl = loggingComponentImpl;

      initialize(logSettingsModuleParam, withParam, parentCategoryParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final LogSettingsModule logSettingsModuleParam,
        final BaseFragment withParam, final CategoryVm parentCategoryParam) {
      this.withProvider = InstanceFactory.create(withParam);
      // Passes the parent's cached delivery interactor provider, so every settings screen works
      // against the same interactor; the view model factory itself is cached per subcomponent.
      this.logSettingsViewModelFactoryProvider = DoubleCheck.provider(LogSettingsViewModelFactory_Factory.create(loggingComponentImpl.provideLogDeliveryInteractorProvider));
      // The view model provider depends on the fragment and factory providers made just above,
      // which is why those are assigned first.
      this.provideViewModelProvider = DoubleCheck.provider(LogSettingsModule_ProvideViewModelFactory.create(logSettingsModuleParam, withProvider, logSettingsViewModelFactoryProvider));
    }

    @Override
    public void inject(LogSettingsFragment fragment) {
      injectLogSettingsFragment(fragment);
    }

    private LogSettingsFragment injectLogSettingsFragment(LogSettingsFragment instance) {
      // Because the provider is cached, injecting more than once through the same subcomponent
      // sets the same view model instance.
      LogSettingsFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      return instance;
    }
  }
}
