/*
 * Assembles the gallery list component from three supplied parts: a shared singleton component, a
 * gallery command provider and a gallery dependency. The builder collects them and build hands
 * them to the implementation. The implementation returns the command provider and dependency
 * exactly as given. It forwards context and resource-provider requests to the singleton component
 * on every call. All three setters must be called before build.
 */
package ru.gardetra.showcase.gallery.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import ru.obnera.domain.gallery.CompanyGalleryCommandProvider;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.showcase.gallery.contract.GalleryDependency;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerGalleryListComponent {
  private DaggerGalleryListComponent() {
  }

  public static GalleryListComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements GalleryListComponent.Builder {
    private CommonSingletonComponent commonSingletonComponent;

    private CompanyGalleryCommandProvider companyGalleryCommandProvider;

    private GalleryDependency dependency;

    private Builder() {
    }

    @Override
    public Builder commonSingletonComponent(CommonSingletonComponent component) {
      // Each setter rejects null at once through checkNotNull, so a bad argument fails at the call
      // that passed it. Setting a part twice keeps the last value.
      this.commonSingletonComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder companyGalleryCommandProvider(
        CompanyGalleryCommandProvider companyGalleryCommandProvider) {
      this.companyGalleryCommandProvider = Preconditions.checkNotNull(companyGalleryCommandProvider);
      return this;
    }

    @Override
    public Builder dependency(GalleryDependency dependency) {
      this.dependency = Preconditions.checkNotNull(dependency);
      return this;
    }

    @Override
    public GalleryListComponent build() {
      // Each requirement check throws IllegalStateException naming the class when its setter was
      // never called, so build fails before any component exists.
      Preconditions.checkBuilderRequirement(commonSingletonComponent, CommonSingletonComponent.class);
      Preconditions.checkBuilderRequirement(companyGalleryCommandProvider, CompanyGalleryCommandProvider.class);
      Preconditions.checkBuilderRequirement(dependency, GalleryDependency.class);
      return new GalleryListComponentImpl(commonSingletonComponent, companyGalleryCommandProvider, dependency);
    }
  }

  public static final class GalleryListComponentImpl implements GalleryListComponent {
    private final CommonSingletonComponent commonSingletonComponent;

    private final GalleryListComponentImpl galleryListComponentImpl = this;

    private final CompanyGalleryCommandProvider companyGalleryCommandProvider;

    private final GalleryDependency dependency;

    private GalleryListComponentImpl(CommonSingletonComponent commonSingletonComponent,
        CompanyGalleryCommandProvider companyGalleryCommandProviderParam,
        GalleryDependency dependencyParam) {

      this.commonSingletonComponent = commonSingletonComponent;
      this.companyGalleryCommandProvider = companyGalleryCommandProviderParam;
      this.dependency = dependencyParam;
    }

    @Override
    public CompanyGalleryCommandProvider getCompanyGalleryCommandProvider(
        ) {
      return companyGalleryCommandProvider;
    }

    @Override
    public Context getContext() {
      // Not cached: each call asks the singleton component again and throws NullPointerException
      // if it returns null. getResourceProvider below follows the same rule.
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getContext());
    }

    @Override
    public GalleryDependency getDependency() {
      return dependency;
    }

    @Override
    public ResourceProvider getResourceProvider() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getResourceProvider());
    }
  }
}
