/*
 * Builds the dependency container for the catalog item details feature from three supplied
 * objects: a common component, a custom catalog data source and a feature dependency. Callers get
 * a Builder, set all three, then call build, which checks them and returns a component. The
 * component hands the stored data source and dependency straight back, but fetches the context
 * from the common component on each call.
 */
package ru.gardetra.sbis.catalog_item_details.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.catalog_item_details.contract.CatalogItemDetailsDependency;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.custom_catalog_data_source.CustomCatalogDataSource;

@DaggerGenerated
public final class DaggerCatalogItemDetailsComponent {
  private DaggerCatalogItemDetailsComponent() {
  }

  /**
   * Each call returns a fresh, empty Builder; this is the only way to reach a component, because
   * both constructors are private.
   */
  public static CatalogItemDetailsComponent.Builder builder() {
    return new Builder();
  }

  public static final class CatalogItemDetailsComponentImpl implements CatalogItemDetailsComponent {
    private final CommonSingletonComponent commonSingletonComponent;

    private final CustomCatalogDataSource customCatalogDataSource;

    private final CatalogItemDetailsDependency dependency;

    private final CatalogItemDetailsComponentImpl catalogItemDetailsComponentImpl = this;

    private CatalogItemDetailsComponentImpl(CommonSingletonComponent commonSingletonComponent,
        CustomCatalogDataSource customCatalogDataSource, CatalogItemDetailsDependency dependency) {


      this.dependency = dependency;
      this.commonSingletonComponent = commonSingletonComponent;
      this.customCatalogDataSource = customCatalogDataSource;
    }

    @Override
    public Context getContext() {
      // Asks the common component on every call instead of caching, and throws
      // NullPointerException if it returns null.
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getContext());
    }

    @Override
    public CustomCatalogDataSource getCustomCatalogDataSource() {
      return customCatalogDataSource;
    }

    @Override
    public CatalogItemDetailsDependency getDependency() {
      return dependency;
    }
  }

  public static final class Builder implements CatalogItemDetailsComponent.Builder {
    private CommonSingletonComponent commonSingletonComponent;

    private CustomCatalogDataSource customCatalogDataSource;

    private CatalogItemDetailsDependency dependency;

    private Builder() {
    }

    @Override
    public Builder commonSingletonComponent(CommonSingletonComponent commonSingletonComponent) {
      // Null is rejected at once with NullPointerException; a later call overwrites the previous
      // value.
      this.commonSingletonComponent = Preconditions.checkNotNull(commonSingletonComponent);
      return this;
    }

    @Override
    public Builder customCatalogDataSource(CustomCatalogDataSource customCatalogDataSource) {
      this.customCatalogDataSource = Preconditions.checkNotNull(customCatalogDataSource);
      return this;
    }

    @Override
    public Builder dependency(CatalogItemDetailsDependency dependency) {
      this.dependency = Preconditions.checkNotNull(dependency);
      return this;
    }

    /**
     * Throws IllegalStateException naming the first unset dependency, checked in the order below.
     * The Builder keeps its values, so calling build again creates a second component sharing the
     * same three objects.
     */
    @Override
    public CatalogItemDetailsComponent build() {
      Preconditions.checkBuilderRequirement(commonSingletonComponent, CommonSingletonComponent.class);
      Preconditions.checkBuilderRequirement(customCatalogDataSource, CustomCatalogDataSource.class);
      Preconditions.checkBuilderRequirement(dependency, CatalogItemDetailsDependency.class);
      return new CatalogItemDetailsComponentImpl(commonSingletonComponent, customCatalogDataSource, dependency);
    }
  }
}
