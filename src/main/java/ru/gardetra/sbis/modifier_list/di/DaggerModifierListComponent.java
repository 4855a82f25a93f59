/*
 * Builds the modifier-list component from two required pieces, a CommonSingletonComponent and a
 * CatalogUtilsProvider. Callers get a Builder through builder(), set both values, and call
 * build(), which returns a ModifierListComponentImpl holding them. The implementation returns the
 * catalog utils provider it stores. It forwards context and resource-provider requests to the
 * common component on every call.
 */
package ru.gardetra.sbis.modifier_list.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.common_catalog_items_decl.controller_feature.CatalogUtilsProvider;

@DaggerGenerated
public final class DaggerModifierListComponent {
  private DaggerModifierListComponent() {
  }

  public static ModifierListComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements ModifierListComponent.Builder {
    private CatalogUtilsProvider catalogUtilsProvider;

    private CommonSingletonComponent commonSingletonComponent;

    private Builder() {
    }

    @Override
    public Builder catalogUtilsProvider(CatalogUtilsProvider catalogUtilsProvider) {
      // Each setter rejects null at once with a NullPointerException, so a value can be missing at
      // build time only if its setter was never called.
      this.catalogUtilsProvider = Preconditions.checkNotNull(catalogUtilsProvider);
      return this;
    }

    @Override
    public Builder commonSingletonComponent(CommonSingletonComponent commonSingletonComponent) {
      this.commonSingletonComponent = Preconditions.checkNotNull(commonSingletonComponent);
      return this;
    }

    @Override
    public ModifierListComponent build() {
      // The checks run in this order. If neither value was set, the IllegalStateException names
      // CommonSingletonComponent first.
      Preconditions.checkBuilderRequirement(commonSingletonComponent, CommonSingletonComponent.class);
      Preconditions.checkBuilderRequirement(catalogUtilsProvider, CatalogUtilsProvider.class);
      return new ModifierListComponentImpl(commonSingletonComponent, catalogUtilsProvider);
    }
  }

  public static final class ModifierListComponentImpl implements ModifierListComponent {
    private final ModifierListComponentImpl modifierListComponentImpl = this;

    private final CommonSingletonComponent commonSingletonComponent;

    private final CatalogUtilsProvider catalogUtilsProvider;

    private ModifierListComponentImpl(CommonSingletonComponent commonSingletonComponent,
        CatalogUtilsProvider catalogUtilsProvider) {

      this.catalogUtilsProvider = catalogUtilsProvider;
      this.commonSingletonComponent = commonSingletonComponent;

    }

    @Override
    public CatalogUtilsProvider getCatalogUtilsProvider() {
      return catalogUtilsProvider;
    }

    @Override
    public Context getContext() {
      // Nothing is cached here: each call asks the common component again, and throws if it
      // returns null.
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getContext());
    }

    @Override
    public ResourceProvider getResourceProvider() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getResourceProvider());
    }
  }
}
