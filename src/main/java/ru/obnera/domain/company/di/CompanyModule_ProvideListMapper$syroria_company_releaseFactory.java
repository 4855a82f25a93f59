/*
 * Supplies the mapper from a service ListResult of generated Company records to a PagedListResult
 * of BaseItem-wrapped model companies by calling CompanyModule.provideListMapper$brand with an
 * Android Context. The Context comes from contextProvider on each get(), and the factory stores
 * nothing else.
 */
package ru.obnera.domain.company.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.HashMap;

import javax.inject.Provider;

import ru.evlaria.clients.common.generated.Company;
import ru.gardetra.sbis.common.data.model.base.BaseItem;
import ru.gardetra.sbis.common.modelmapper.BaseModelMapper;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.service.generated.ListResult;

/**
 * Only the metadata is scoped; the component's DoubleCheck keeps one mapper per component.
 */
@ScopeMetadata("ru.obnera.domain.company.di.CompanyScope")
@QualifierMetadata
@DaggerGenerated
public final class CompanyModule_ProvideListMapper$syroria_company_releaseFactory implements Factory<BaseModelMapper<ListResult<Company, HashMap<String, String>>, PagedListResult<BaseItem<ru.obnera.models.model.Company>>>> {
  public final CompanyModule module;

  /**
   * In DaggerCompanyComponent this is ContextProvider, which reads
   * CommonSingletonComponent.getContext() on every call.
   */
  public final Provider<Context> contextProvider;

  public CompanyModule_ProvideListMapper$syroria_company_releaseFactory(
      CompanyModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BaseModelMapper<ListResult<Company, HashMap<String, String>>, PagedListResult<BaseItem<ru.obnera.models.model.Company>>> get(
      ) {
    return provideListMapper$syroria_company_release(module, contextProvider.get());
  }

  public static CompanyModule_ProvideListMapper$syroria_company_releaseFactory create(
      CompanyModule module, Provider<Context> contextProvider) {
    return new CompanyModule_ProvideListMapper$syroria_company_releaseFactory(module, contextProvider);
  }

  public static BaseModelMapper<ListResult<Company, HashMap<String, String>>, PagedListResult<BaseItem<ru.obnera.models.model.Company>>> provideListMapper$syroria_company_release(
      CompanyModule instance, Context context) {
    // The null check turns a null mapper from the module into an immediate NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideListMapper$brand(context));
  }
}
