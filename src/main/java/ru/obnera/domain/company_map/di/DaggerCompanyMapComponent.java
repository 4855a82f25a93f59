/*
 * Assembles the company-map object graph from a CommonSingletonComponent. The builder requires
 * that component, and initialize() then wires factories for a manager, a repository, a Context and
 * a list mapper. The manager, repository and mapper are wrapped in DoubleCheck, so each is built
 * on first use and then reused for the life of one CompanyMapComponentImpl. getWrapper and
 * getFilter are not cached: they run the module's provide methods on every call.
 */
package ru.obnera.domain.company_map.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.obnera.domain.company_map.command.CompanyMapCommandWrapper;
import ru.obnera.domain.company_map.command.CompanyMapFilter;
import ru.obnera.domain.company_map.command.CompanyMapRepository;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.modelmapper.BaseModelMapper;

@DaggerGenerated
public final class DaggerCompanyMapComponent {
  public static CompanyMapComponent.Builder builder() {
    return new CompanyMapComponentBuilder();
  }

  public static final class CompanyMapComponentBuilder implements CompanyMapComponent.Builder {
    public CommonSingletonComponent component;

    @Override
    public CompanyMapComponentBuilder commonSingletonComponent(CommonSingletonComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public CompanyMapComponent build() {
      // Throws IllegalStateException when commonSingletonComponent was never called, since the
      // Context comes from it.
      Preconditions.checkBuilderRequirement(component, CommonSingletonComponent.class);
      // Each build() makes a new module and component, so components never share a cached
      // repository or mapper.
      return new CompanyMapComponentImpl(new CompanyMapModule(), component);
    }
  }

  public static final class CompanyMapComponentImpl implements CompanyMapComponent {
    public final CompanyMapModule companyMapModule;

    public final CompanyMapComponentImpl companyMapComponentImpl = this;

    public Provider managerProvider;

    public Provider<CompanyMapRepository> repositoryProvider;

    public Provider<Context> contextProvider;

    public Provider mapperProvider;

    public CompanyMapComponentImpl(CompanyMapModule companyMapModuleParam,
        CommonSingletonComponent component) {
      this.companyMapModule = companyMapModuleParam;
      initialize(companyMapModuleParam, component);

    }

    public final void initialize(final CompanyMapModule companyMapModuleParam,
        final CommonSingletonComponent component) {
      // Order matters. Each create() captures the provider field's value at that moment, so
      // managerProvider must be set before the repository factory and contextProvider before the
      // mapper factory; otherwise those factories hold null.
      this.managerProvider = DoubleCheck.provider(CompanyMapModule_ProvideManager$syroria_company_map_releaseFactory.create(companyMapModuleParam));
      this.repositoryProvider = DoubleCheck.provider(CompanyMapModule_ProvideRepository$syroria_company_map_releaseFactory.create(companyMapModuleParam, managerProvider));
      // This provider is not cached: every Context lookup asks the CommonSingletonComponent again.
      this.contextProvider = new ContextProvider(component);
      this.mapperProvider = DoubleCheck.provider(CompanyMapModule_ProvideListMapper$syroria_company_map_releaseFactory.create(companyMapModuleParam, contextProvider));
    }

    @Override
    public CompanyMapFilter getFilter() {
      return CompanyMapModule_ProvideFilter$syroria_company_map_releaseFactory.provideFilter$syroria_company_map_release(companyMapModule);
    }

    @Override
    public CompanyMapCommandWrapper getWrapper() {
      // The raw mapper field is cast back to BaseModelMapper to match the provide method's
      // parameter; the repository and mapper are cached, but the wrapper itself is rebuilt on each
      // call.
      return CompanyMapModule_ProvideCommandWrapper$syroria_company_map_releaseFactory.provideCommandWrapper$syroria_company_map_release(companyMapModule, repositoryProvider.get(), (BaseModelMapper) mapperProvider.get());
    }

    public static final class ContextProvider implements Provider<Context> {
      public final CommonSingletonComponent component;

      public ContextProvider(CommonSingletonComponent component) {
        this.component = component;
      }

      @Override
      public Context get() {
        // Fails with a NullPointerException if the parent component returns a null Context.
        return Preconditions.checkNotNullFromComponent(component.getContext());
      }
    }
  }
}
