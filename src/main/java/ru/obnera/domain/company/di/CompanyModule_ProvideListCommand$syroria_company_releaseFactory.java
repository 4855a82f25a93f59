/*
 * Supplies the paged company list command by passing a CompanyRepository and the company list
 * mapper to CompanyModule.provideListCommand$brand. Each get() call resolves both providers and
 * calls the module again, and the factory keeps no state beyond the module and the two providers.
 * In DaggerCompanyComponent the result is memoized through DoubleCheck and then fed into the
 * command wrapper factory as its command provider.
 */
package ru.obnera.domain.company.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.HashMap;

import javax.inject.Provider;

import ru.evlaria.clients.common.generated.CompanyFilter;
import ru.evlaria.clients.common.generated.DataRefreshedCompanyManagerCallback;
import ru.obnera.domain.company.command.CompanyRepository;
import ru.obnera.models.model.Company;
import ru.gardetra.sbis.common.data.model.base.BaseItem;
import ru.gardetra.sbis.common.modelmapper.BaseModelMapper;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand;
import ru.gardetra.sbis.service.generated.ListResult;

/**
 * As in the other company factories, the scope is metadata only; memoizing happens in the
 * component.
 */
@ScopeMetadata("ru.obnera.domain.company.di.CompanyScope")
@QualifierMetadata
@DaggerGenerated
public final class CompanyModule_ProvideListCommand$syroria_company_releaseFactory implements Factory<BaseListObservableCommand<PagedListResult<BaseItem<Company>>, CompanyFilter, DataRefreshedCompanyManagerCallback>> {
  /**
   * This is the same module instance that the component hands to each company factory.
   */
  public final CompanyModule module;

  public final Provider<CompanyRepository> repositoryProvider;

  /**
   * This resolves to the same DoubleCheck-wrapped mapper that the wrapper factory later receives,
   * so the command and the wrapper share one mapper per component.
   */
  public final Provider<BaseModelMapper<ListResult<ru.evlaria.clients.common.generated.Company, HashMap<String, String>>, PagedListResult<BaseItem<Company>>>> mapperProvider;

  public CompanyModule_ProvideListCommand$syroria_company_releaseFactory(
      CompanyModule module, Provider<CompanyRepository> repositoryProvider,
      Provider<BaseModelMapper<ListResult<ru.evlaria.clients.common.generated.Company, HashMap<String, String>>, PagedListResult<BaseItem<Company>>>> mapperProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public BaseListObservableCommand<PagedListResult<BaseItem<Company>>, CompanyFilter, DataRefreshedCompanyManagerCallback> get(
      ) {
    // The repository is resolved before the mapper because of left-to-right argument evaluation;
    // the mapper in turn needs a Context from the parent component.
    return provideListCommand$syroria_company_release(module, repositoryProvider.get(), mapperProvider.get());
  }

  public static CompanyModule_ProvideListCommand$syroria_company_releaseFactory create(
      CompanyModule module, Provider<CompanyRepository> repositoryProvider,
      Provider<BaseModelMapper<ListResult<ru.evlaria.clients.common.generated.Company, HashMap<String, String>>, PagedListResult<BaseItem<Company>>>> mapperProvider) {
    return new CompanyModule_ProvideListCommand$syroria_company_releaseFactory(module, repositoryProvider, mapperProvider);
  }

  public static BaseListObservableCommand<PagedListResult<BaseItem<Company>>, CompanyFilter, DataRefreshedCompanyManagerCallback> provideListCommand$syroria_company_release(
      CompanyModule instance, CompanyRepository repository,
      BaseModelMapper<ListResult<ru.evlaria.clients.common.generated.Company, HashMap<String, String>>, PagedListResult<BaseItem<Company>>> mapper) {
    // A null from the module method ends in NullPointerException here instead of a null command
    // being handed on.
    return Preconditions.checkNotNullFromProvides(instance.provideListCommand$brand(repository, mapper));
  }
}
