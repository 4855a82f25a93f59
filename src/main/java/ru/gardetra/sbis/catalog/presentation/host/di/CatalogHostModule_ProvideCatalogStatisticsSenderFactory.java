/*
 * Adapts CatalogHostModule's statistics-sender method to Dagger's Factory interface, so the
 * component can obtain a Function1<CatalogStatistics, Unit> on demand. Each get() call goes
 * through the static provideCatalogStatisticsSender, which calls the module method again; this
 * class keeps no result between calls.
 */
package ru.gardetra.sbis.catalog.presentation.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.catalog.generated.CatalogStatistics;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CatalogHostModule_ProvideCatalogStatisticsSenderFactory implements Factory<Function1<CatalogStatistics, Unit>> {
  private final CatalogHostModule module;

  public CatalogHostModule_ProvideCatalogStatisticsSenderFactory(CatalogHostModule module) {
    this.module = module;
  }

  @Override
  public Function1<CatalogStatistics, Unit> get() {
    return provideCatalogStatisticsSender(module);
  }

  public static CatalogHostModule_ProvideCatalogStatisticsSenderFactory create(
      CatalogHostModule module) {
    return new CatalogHostModule_ProvideCatalogStatisticsSenderFactory(module);
  }

  public static Function1<CatalogStatistics, Unit> provideCatalogStatisticsSender(
      CatalogHostModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null sender.
    return Preconditions.checkNotNullFromProvides(instance.provideCatalogStatisticsSender());
  }
}
