/*
 * Implements the about-tab component. The builder collects an AndroidComponent and a host
 * dependency and rejects nulls, and build() creates a fresh module and component instance. Inside
 * the instance, the router proxy, the image subject, a hidden-registry subject and the gallery
 * adapter each sit behind DoubleCheck, so each is created on its first request and then reused for
 * the life of that instance. The gallery adapter is built from the same image subject that
 * getImageModelSubject returns, which is how adapter clicks reach whoever subscribes to that
 * subject.
 */
package ru.gardetra.showcase.beautymasterdetails.di.view.about;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.subjects.Subject;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.Unit;

import ru.obnera.design.adapter.GalleryAdapter;
import ru.obnera.models.model.ImageUrlModel;
import ru.gardetra.sbis.android_ext_decl.AndroidComponent;
import ru.gardetra.sbis.viper.arch.router.RouterProxy;
import ru.gardetra.showcase.beautymasterdetails.contract.BeautyMasterDetailsHostDependency;
import ru.gardetra.showcase.beautymasterdetails.contract.internal.about.BeautyMasterDetailsAboutRouter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerBeautyMasterDetailsAboutViewComponent {
  private DaggerBeautyMasterDetailsAboutViewComponent() {
  }

  public static BeautyMasterDetailsAboutViewComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements BeautyMasterDetailsAboutViewComponent.Builder {
    private AndroidComponent androidComponent;

    private BeautyMasterDetailsHostDependency dependency;

    @Override
    public Builder androidComponent(AndroidComponent androidComponent) {
      this.androidComponent = Preconditions.checkNotNull(androidComponent);
      return this;
    }

    @Override
    public Builder dependency(BeautyMasterDetailsHostDependency dependency) {
      this.dependency = Preconditions.checkNotNull(dependency);
      return this;
    }

    @Override
    public BeautyMasterDetailsAboutViewComponent build() {
      // build() throws IllegalStateException if either setter was never called. The setters
      // themselves already throw NullPointerException on a null argument.
      Preconditions.checkBuilderRequirement(androidComponent, AndroidComponent.class);
      Preconditions.checkBuilderRequirement(dependency, BeautyMasterDetailsHostDependency.class);
      // Every build call makes its own module and component, so scoped objects are not shared
      // between components from separate build calls.
      return new BeautyMasterDetailsAboutViewComponentImpl(new BeautyMasterDetailsAboutViewModule(), androidComponent, dependency);
    }
  }

  private static final class BeautyMasterDetailsAboutViewComponentImpl implements BeautyMasterDetailsAboutViewComponent {
    private final BeautyMasterDetailsAboutViewModule module;

    private final AndroidComponent androidComponent;

    private final BeautyMasterDetailsHostDependency dependency;

    private Provider<RouterProxy<BeautyMasterDetailsAboutRouter>> provideRouterProxyProvider;

    private Provider<Subject<Pair<ImageUrlModel, ArrayList<String>>>> provideImageModelSubjectProvider;

    /**
     * Used only as an input to the gallery adapter. The component has no getter for it, so outside
     * code cannot reach this subject through the component.
     */
    private Provider<Subject<Unit>> provideHiddenRegistrySubjectProvider;

    private Provider<GalleryAdapter> provideGalleryAdapterProvider;

    private BeautyMasterDetailsAboutViewComponentImpl(final BeautyMasterDetailsAboutViewModule moduleParam,
        AndroidComponent androidComponentParam, BeautyMasterDetailsHostDependency dependencyParam) {
      this.module = moduleParam;
      this.androidComponent = androidComponentParam;
      this.dependency = dependencyParam;
      // DoubleCheck memoises the lambda. The first get() calls the module and fails with
      // NullPointerException if it returns null, and every later get() returns that same object.
      this.provideRouterProxyProvider = DoubleCheck.provider((Provider<RouterProxy<BeautyMasterDetailsAboutRouter>>) () ->
          Preconditions.checkNotNullFromProvides(moduleParam.provideRouterProxy$brand()));
      this.provideImageModelSubjectProvider = DoubleCheck.provider((Provider<Subject<Pair<ImageUrlModel, ArrayList<String>>>>) () ->
          Preconditions.checkNotNullFromProvides(moduleParam.provideImageModelSubject()));
      this.provideHiddenRegistrySubjectProvider = DoubleCheck.provider((Provider<Subject<Unit>>) () ->
          Preconditions.checkNotNullFromProvides(moduleParam.provideHiddenRegistrySubject()));
      // The adapter lambda reads the image subject through its memoised provider. So the adapter
      // emits into the very subject instance that getImageModelSubject returns, whichever of the
      // two is requested first.
      this.provideGalleryAdapterProvider = DoubleCheck.provider((Provider<GalleryAdapter>) () ->
          Preconditions.checkNotNullFromProvides(moduleParam.provideGalleryAdapter(
              provideImageModelSubjectProvider.get(), provideHiddenRegistrySubjectProvider.get())));
    }

    @Override
    public RouterProxy<BeautyMasterDetailsAboutRouter> getRouterProxy() {
      return provideRouterProxyProvider.get();
    }

    @Override
    public BeautyMasterDetailsAboutRouter getRouter() {
      // Unscoped in the module: a new router on every request.
      return Preconditions.checkNotNullFromProvides(module.provideRouter$brand(androidComponent, dependency));
    }

    @Override
    public GalleryAdapter getGalleryAdapter() {
      return provideGalleryAdapterProvider.get();
    }

    @Override
    public Subject<Pair<ImageUrlModel, ArrayList<String>>> getImageModelSubject() {
      return provideImageModelSubjectProvider.get();
    }
  }
}
