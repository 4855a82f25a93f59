/*
 * Builds a CompanyMapCommandWrapper by passing a repository and a list mapper, each fetched from
 * its Provider on every get(), to the module's provideCommandWrapper$brand method. The constructor
 * and create() only store the module and the two providers, and no object is built until get()
 * runs. The component calls the static provide method directly, skipping the factory instance.
 */
package ru.obnera.domain.company_map.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.HashMap;

import javax.inject.Provider;

import ru.evlaria.clients.common.generated.CompanyOnMap;
import ru.obnera.domain.company_map.command.CompanyMapCommandWrapper;
import ru.obnera.domain.company_map.command.CompanyMapRepository;
import ru.obnera.models.model.CompanyMapMarker;
import ru.gardetra.sbis.common.modelmapper.BaseModelMapper;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.service.generated.ListResult;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CompanyMapModule_ProvideCommandWrapper$syroria_company_map_releaseFactory implements Factory<CompanyMapCommandWrapper> {
  public final CompanyMapModule module;

  public final Provider<CompanyMapRepository> repositoryProvider;

  /**
   * Supplies a mapper that turns a ListResult of CompanyOnMap entries with a String-to-String map
   * into a PagedListResult of CompanyMapMarker; it is passed to the module as returned.
   */
  public final Provider<BaseModelMapper<ListResult<CompanyOnMap, HashMap<String, String>>, PagedListResult<CompanyMapMarker>>> mapperProvider;

  public CompanyMapModule_ProvideCommandWrapper$syroria_company_map_releaseFactory(
      CompanyMapModule module, Provider<CompanyMapRepository> repositoryProvider,
      Provider<BaseModelMapper<ListResult<CompanyOnMap, HashMap<String, String>>, PagedListResult<CompanyMapMarker>>> mapperProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public CompanyMapCommandWrapper get() {
    // Both providers are read on every call, so a provider that caches yields the same repository
    // or mapper each time, while one that does not yields a fresh object.
    return provideCommandWrapper$syroria_company_map_release(module, repositoryProvider.get(), mapperProvider.get());
  }

  public static CompanyMapModule_ProvideCommandWrapper$syroria_company_map_releaseFactory create(
      CompanyMapModule module, Provider<CompanyMapRepository> repositoryProvider,
      Provider<BaseModelMapper<ListResult<CompanyOnMap, HashMap<String, String>>, PagedListResult<CompanyMapMarker>>> mapperProvider) {
    return new CompanyMapModule_ProvideCommandWrapper$syroria_company_map_releaseFactory(module, repositoryProvider, mapperProvider);
  }

  public static CompanyMapCommandWrapper provideCommandWrapper$syroria_company_map_release(
      CompanyMapModule instance, CompanyMapRepository repository,
      BaseModelMapper<ListResult<CompanyOnMap, HashMap<String, String>>, PagedListResult<CompanyMapMarker>> mapper) {
    // Wrapping the module result means a provide method that returns null fails here with a
    // NullPointerException, not later where the wrapper is used.
    return Preconditions.checkNotNullFromProvides(instance.provideCommandWrapper$brand(repository, mapper));
  }
}
