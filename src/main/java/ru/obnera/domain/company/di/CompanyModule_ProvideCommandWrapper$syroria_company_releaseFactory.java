/*
 * Builds the CompanyCommandWrapper binding by pulling a CompanyRepository, a paged company list
 * command and a list mapper from their providers and passing them to
 * CompanyModule.provideCommandWrapper$brand. Every get() call asks all three providers again and
 * calls the module once more, so the factory holds no instance of its own. Reuse comes only from
 * how the component wraps its providers, and DaggerCompanyComponent wraps each of them in
 * DoubleCheck. The static provide method does the same work without a factory, for callers that
 * already hold the dependencies.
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
import ru.obnera.domain.company.command.CompanyCommandWrapper;
import ru.obnera.domain.company.command.CompanyRepository;
import ru.obnera.models.model.Company;
import ru.gardetra.sbis.common.data.model.base.BaseItem;
import ru.gardetra.sbis.common.modelmapper.BaseModelMapper;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand;
import ru.gardetra.sbis.service.generated.ListResult;

/**
 * The scope here is only recorded metadata; this class caches nothing, and CompanyScope takes
 * effect only because the component wraps this factory in DoubleCheck.
 */
@ScopeMetadata("ru.obnera.domain.company.di.CompanyScope")
@QualifierMetadata
@DaggerGenerated
public final class CompanyModule_ProvideCommandWrapper$syroria_company_releaseFactory implements Factory<CompanyCommandWrapper> {
  /**
   * The component passes the same module instance to every company factory, so all bindings of one
   * component share it.
   */
  public final CompanyModule module;

  public final Provider<CompanyRepository> repositoryProvider;

  /**
   * In DaggerCompanyComponent this is listCommandProvider, which takes its own repository and
   * mapper from the same scoped providers used here.
   */
  public final Provider<BaseListObservableCommand<PagedListResult<BaseItem<Company>>, CompanyFilter, DataRefreshedCompanyManagerCallback>> commandProvider;

  /**
   * The mapper turns a service ListResult of generated Company records, with a string-to-string
   * map, into a PagedListResult of BaseItem-wrapped model Company objects.
   */
  public final Provider<BaseModelMapper<ListResult<ru.evlaria.clients.common.generated.Company, HashMap<String, String>>, PagedListResult<BaseItem<Company>>>> mapperProvider;

  public CompanyModule_ProvideCommandWrapper$syroria_company_releaseFactory(
      CompanyModule module, Provider<CompanyRepository> repositoryProvider,
      Provider<BaseListObservableCommand<PagedListResult<BaseItem<Company>>, CompanyFilter, DataRefreshedCompanyManagerCallback>> commandProvider,
      Provider<BaseModelMapper<ListResult<ru.evlaria.clients.common.generated.Company, HashMap<String, String>>, PagedListResult<BaseItem<Company>>>> mapperProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.commandProvider = commandProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public CompanyCommandWrapper get() {
    // Java evaluates the arguments left to right, so the repository is resolved first. Resolving
    // the command also resolves the repository and the mapper, and with DoubleCheck wrapping the
    // wrapper and the command receive the same instances.
    return provideCommandWrapper$syroria_company_release(module, repositoryProvider.get(), commandProvider.get(), mapperProvider.get());
  }

  /**
   * The component builds this factory with create instead of calling the constructor.
   */
  public static CompanyModule_ProvideCommandWrapper$syroria_company_releaseFactory create(
      CompanyModule module, Provider<CompanyRepository> repositoryProvider,
      Provider<BaseListObservableCommand<PagedListResult<BaseItem<Company>>, CompanyFilter, DataRefreshedCompanyManagerCallback>> commandProvider,
      Provider<BaseModelMapper<ListResult<ru.evlaria.clients.common.generated.Company, HashMap<String, String>>, PagedListResult<BaseItem<Company>>>> mapperProvider) {
    return new CompanyModule_ProvideCommandWrapper$syroria_company_releaseFactory(module, repositoryProvider, commandProvider, mapperProvider);
  }

  public static CompanyCommandWrapper provideCommandWrapper$syroria_company_release(
      CompanyModule instance, CompanyRepository repository,
      BaseListObservableCommand<PagedListResult<BaseItem<Company>>, CompanyFilter, DataRefreshedCompanyManagerCallback> command,
      BaseModelMapper<ListResult<ru.evlaria.clients.common.generated.Company, HashMap<String, String>>, PagedListResult<BaseItem<Company>>> mapper) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // get() never yields a null wrapper.
    return Preconditions.checkNotNullFromProvides(instance.provideCommandWrapper$brand(repository, command, mapper));
  }
}
