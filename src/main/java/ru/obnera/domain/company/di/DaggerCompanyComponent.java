/*
 * Wires the company bindings into one component that depends on CommonSingletonComponent for its
 * Context. Builder needs that parent component set before build(), and each build creates a fresh
 * CompanyModule and a separate graph. initialize chains the factories, each wrapped in
 * DoubleCheck, so the wrapper, repository, list command and list mapper are created once per
 * component and shared. The filter and the Context aren't memoized and are fetched anew on every
 * request.
 */
package ru.obnera.domain.company.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.obnera.domain.company.command.CompanyCommandWrapper;
import ru.obnera.domain.company.command.CompanyRepository;
import ru.obnera.models.model.CompanyListFilter;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;

@DaggerGenerated
public final class DaggerCompanyComponent {
  public static CompanyComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements CompanyComponent.Builder {
    public CommonSingletonComponent component;

    @Override
    public Builder commonSingletonComponent(CommonSingletonComponent component) {
      // checkNotNull makes a null argument fail here with NullPointerException rather than later
      // in build().
      this.component = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public CompanyComponent build() {
      // If commonSingletonComponent was never called, build() throws IllegalStateException naming
      // CommonSingletonComponent.
      Preconditions.checkBuilderRequirement(component, CommonSingletonComponent.class);
      // Each build makes a new module, so two components never share scoped instances.
      return new CompanyComponentImpl(new CompanyModule(), component);
    }
  }

  public static final class CompanyComponentImpl implements CompanyComponent {
    public final CompanyComponentImpl self = this;

    /**
     * The provider fields are raw types, so the getters below cast their results.
     */
    public Provider commandWrapperProvider;

    public Provider repositoryProvider;

    public Provider listMapperProvider;

    public Provider managerProvider;

    public Provider companyConfigManagerProvider;

    public Provider contextProvider;

    public Provider listCommandProvider;

    public final CompanyModule companyModule;

    public CompanyComponentImpl(CompanyModule companyModuleParam,
        CommonSingletonComponent commonSingletonComponentParam) {
      this.companyModule = companyModuleParam;

      initialize(companyModuleParam, commonSingletonComponentParam);

    }

    public final void initialize(final CompanyModule companyModuleParam,
        final CommonSingletonComponent commonSingletonComponentParam) {
      // Order matters here: each create call captures the current value of the provider fields it
      // receives. Because of that, managers come before the repository, the context before the
      // mapper, and the repository and mapper before the list command and the wrapper; reordering
      // would pass null providers.
      this.managerProvider = DoubleCheck.provider(CompanyModule_ProvideManager$syroria_company_releaseFactory.create(companyModuleParam));
      this.companyConfigManagerProvider = DoubleCheck.provider(CompanyModule_ProvideCompanyConfigManager$syroria_company_releaseFactory.create(companyModuleParam));
      this.repositoryProvider = DoubleCheck.provider(CompanyModule_ProvideRepository$syroria_company_releaseFactory.create(companyModuleParam, managerProvider, companyConfigManagerProvider));
      // The context provider is not wrapped in DoubleCheck, so every Context request goes to the
      // parent component.
      this.contextProvider = new ContextProvider(commonSingletonComponentParam);
      this.listMapperProvider = DoubleCheck.provider(CompanyModule_ProvideListMapper$syroria_company_releaseFactory.create(companyModuleParam, contextProvider));
      this.listCommandProvider = DoubleCheck.provider(CompanyModule_ProvideListCommand$syroria_company_releaseFactory.create(companyModuleParam, repositoryProvider, listMapperProvider));
      this.commandWrapperProvider = DoubleCheck.provider(CompanyModule_ProvideCommandWrapper$syroria_company_releaseFactory.create(companyModuleParam, repositoryProvider, listCommandProvider, listMapperProvider));
    }

    @Override
    public CompanyCommandWrapper getWrapper() {
      return (CompanyCommandWrapper) commandWrapperProvider.get();
    }

    @Override
    public CompanyRepository getRepository() {
      return (CompanyRepository) repositoryProvider.get();
    }

    @Override
    public CompanyListFilter getFilter() {
      // Calls the module directly with no provider, so each getFilter() runs the module method
      // again.
      return CompanyModule_ProvideFilter$syroria_company_releaseFactory.provideFilter$syroria_company_release(companyModule);
    }

    public static final class ContextProvider implements Provider<Context> {
      public final CommonSingletonComponent commonSingletonComponent;

      public ContextProvider(CommonSingletonComponent commonSingletonComponent) {
        this.commonSingletonComponent = commonSingletonComponent;
      }

      @Override
      public Context get() {
        // A null Context from the parent component raises NullPointerException here.
        return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getContext());
      }
    }
  }
}
