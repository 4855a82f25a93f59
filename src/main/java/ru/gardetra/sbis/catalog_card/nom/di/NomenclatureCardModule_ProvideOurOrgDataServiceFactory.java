/*
 * Supplies an OurOrgDataServiceWrapper that NomenclatureCardModule.provideOurOrgDataService builds
 * from the OurOrgFeature. Unlike the other module factories here, the result is marked @Nullable
 * and is returned without a null check, so consumers must handle a missing wrapper.
 */
package ru.gardetra.sbis.catalog_card.nom.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.our_organisations.feature.data.OurOrgDataServiceWrapper;
import ru.gardetra.sbis.our_organisations.feature.di.OurOrgFeature;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NomenclatureCardModule_ProvideOurOrgDataServiceFactory implements Factory<OurOrgDataServiceWrapper> {
  private final NomenclatureCardModule module;

  /**
   * Resolved on every get() instead of once at construction.
   */
  private final Provider<OurOrgFeature> ourOrgFeatureProvider;

  public NomenclatureCardModule_ProvideOurOrgDataServiceFactory(NomenclatureCardModule module,
      Provider<OurOrgFeature> ourOrgFeatureProvider) {
    this.module = module;
    this.ourOrgFeatureProvider = ourOrgFeatureProvider;
  }

  /**
   * The feature is fetched from its provider first, then the module is asked for the wrapper.
   */
  @Override
  @Nullable
  public OurOrgDataServiceWrapper get() {
    return provideOurOrgDataService(module, ourOrgFeatureProvider.get());
  }

  public static NomenclatureCardModule_ProvideOurOrgDataServiceFactory create(
      NomenclatureCardModule module, Provider<OurOrgFeature> ourOrgFeatureProvider) {
    return new NomenclatureCardModule_ProvideOurOrgDataServiceFactory(module, ourOrgFeatureProvider);
  }

  /**
   * There is no Preconditions check here, so a null from the module passes straight through to the
   * injection site.
   */
  @Nullable
  public static OurOrgDataServiceWrapper provideOurOrgDataService(NomenclatureCardModule instance,
      OurOrgFeature ourOrgFeature) {
    return instance.provideOurOrgDataService(ourOrgFeature);
  }
}
