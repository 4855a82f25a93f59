/*
 * Supplies the mapper that turns raw company folder list results into a paged list of gallery
 * folder items. get() reads a Context from its provider on every call and hands it, with the
 * module, to the static provide method. That method calls the module's provideListMapper$brand and
 * rejects a null result.
 */
package ru.obnera.domain.gallery.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.HashMap;

import javax.inject.Provider;

import ru.evlaria.clients.common.generated.CompanyFolder;
import ru.obnera.domain.gallery.model.GalleryFolder;
import ru.gardetra.sbis.common.data.model.base.BaseItem;
import ru.gardetra.sbis.common.modelmapper.BaseModelMapper;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.service.generated.ListResult;

@ScopeMetadata("ru.obnera.domain.gallery.di.CompanyGalleryScope")
@QualifierMetadata
@DaggerGenerated
public final class CompanyGalleryModule_ProvideListMapper$syroria_gallery_registry_releaseFactory implements Factory<BaseModelMapper<ListResult<CompanyFolder, HashMap<String, String>>, PagedListResult<BaseItem<GalleryFolder>>>> {
  public final CompanyGalleryModule module;

  /**
   * In the component this is a ContextProvider, which asks CommonSingletonComponent.getContext()
   * on every call.
   */
  public final Provider<Context> contextProvider;

  public CompanyGalleryModule_ProvideListMapper$syroria_gallery_registry_releaseFactory(
      CompanyGalleryModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BaseModelMapper<ListResult<CompanyFolder, HashMap<String, String>>, PagedListResult<BaseItem<GalleryFolder>>> get(
      ) {
    // A new Context lookup happens on each get(); the component wraps this factory in DoubleCheck,
    // so there the lookup runs only once.
    return provideListMapper$syroria_gallery_registry_release(module, contextProvider.get());
  }

  public static CompanyGalleryModule_ProvideListMapper$syroria_gallery_registry_releaseFactory create(
      CompanyGalleryModule module, Provider<Context> contextProvider) {
    return new CompanyGalleryModule_ProvideListMapper$syroria_gallery_registry_releaseFactory(module, contextProvider);
  }

  public static BaseModelMapper<ListResult<CompanyFolder, HashMap<String, String>>, PagedListResult<BaseItem<GalleryFolder>>> provideListMapper$syroria_gallery_registry_release(
      CompanyGalleryModule instance, Context context) {
    // A null mapper from the module raises a NullPointerException here instead of reaching the
    // list command.
    return Preconditions.checkNotNullFromProvides(instance.provideListMapper$brand(context));
  }
}
