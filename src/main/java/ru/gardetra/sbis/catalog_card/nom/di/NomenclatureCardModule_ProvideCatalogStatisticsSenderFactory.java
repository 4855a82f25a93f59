/*
 * Binds a function from CatalogStatistics to Unit, produced by
 * NomenclatureCardModule.provideCatalogStatisticsSender. Consumers receive the function object
 * itself and invoke it with CatalogStatistics values. The binding is unscoped and has no
 * dependencies.
 */
package ru.gardetra.sbis.catalog_card.nom.di;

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
public final class NomenclatureCardModule_ProvideCatalogStatisticsSenderFactory implements Factory<Function1<CatalogStatistics, Unit>> {
  private final NomenclatureCardModule module;

  public NomenclatureCardModule_ProvideCatalogStatisticsSenderFactory(
      NomenclatureCardModule module) {
    this.module = module;
  }

  /**
   * Because the binding carries no scope, each request returns the result of a new module call.
   */
  @Override
  public Function1<CatalogStatistics, Unit> get() {
    return provideCatalogStatisticsSender(module);
  }

  public static NomenclatureCardModule_ProvideCatalogStatisticsSenderFactory create(
      NomenclatureCardModule module) {
    return new NomenclatureCardModule_ProvideCatalogStatisticsSenderFactory(module);
  }

  /**
   * The returned function must not be null, and checkNotNullFromProvides throws a
   * NullPointerException otherwise.
   */
  public static Function1<CatalogStatistics, Unit> provideCatalogStatisticsSender(
      NomenclatureCardModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCatalogStatisticsSender());
  }
}
