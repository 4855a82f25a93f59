/*
 * Supplies the mapper from a paged ListResult of CompanyOnMap rows to a PagedListResult of
 * CompanyMapMarker by handing an Android Context to the module's provideListMapper$brand. get()
 * takes the Context from its provider and delegates to the static provide method. The scope
 * metadata names CompanyMapScope, and the component wraps this factory in DoubleCheck, so one
 * mapper is built per component.
 */
package ru.obnera.domain.company_map.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.HashMap;

import javax.inject.Provider;

import ru.evlaria.clients.common.generated.CompanyOnMap;
import ru.obnera.models.model.CompanyMapMarker;
import ru.gardetra.sbis.common.modelmapper.BaseModelMapper;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.service.generated.ListResult;

@ScopeMetadata("ru.obnera.domain.company_map.di.CompanyMapScope")
@QualifierMetadata
@DaggerGenerated
public final class CompanyMapModule_ProvideListMapper$syroria_company_map_releaseFactory implements Factory<BaseModelMapper<ListResult<CompanyOnMap, HashMap<String, String>>, PagedListResult<CompanyMapMarker>>> {
  public final CompanyMapModule module;

  public final Provider<Context> contextProvider;

  public CompanyMapModule_ProvideListMapper$syroria_company_map_releaseFactory(
      CompanyMapModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BaseModelMapper<ListResult<CompanyOnMap, HashMap<String, String>>, PagedListResult<CompanyMapMarker>> get(
      ) {
    // The Context is read when get() runs, not when the factory is made, so creating the factory
    // does not require the Context yet.
    return provideListMapper$syroria_company_map_release(module, contextProvider.get());
  }

  public static CompanyMapModule_ProvideListMapper$syroria_company_map_releaseFactory create(
      CompanyMapModule module, Provider<Context> contextProvider) {
    return new CompanyMapModule_ProvideListMapper$syroria_company_map_releaseFactory(module, contextProvider);
  }

  public static BaseModelMapper<ListResult<CompanyOnMap, HashMap<String, String>>, PagedListResult<CompanyMapMarker>> provideListMapper$syroria_company_map_release(
      CompanyMapModule instance, Context context) {
    // A null mapper from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideListMapper$brand(context));
  }
}
