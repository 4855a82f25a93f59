/*
 * Builds the view-level graph for the add-review screen on top of an AddReviewComponent. Builder
 * takes the parent component, an AndroidComponent and AddReviewParams, and build() creates a fresh
 * AddReviewViewModule for each component. The constructor stores the parent, the module and the
 * android component, then runs initialize. initialize wires providers in dependency order: params
 * and parent-backed providers first, then the interactor and router proxy, then the resource
 * provider, and finally the presenter that consumes them. The interactor, router proxy and
 * presenter are cached per component instance. The dependency, resource provider and router
 * getters fetch or build their values on each call.
 */
package ru.gardetra.sbis.showcase.review_creator.di.view;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.obnera.declaration.feature.review_creator.ui.AddReviewParams;
import ru.gardetra.sbis.android_ext_decl.AndroidComponent;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.common.util.ResourceProvider_Factory;
import ru.gardetra.sbis.showcase.review_creator.contract.AddReviewDependency;
import ru.gardetra.sbis.showcase.review_creator.contract.internal.AddReviewInteractor;
import ru.gardetra.sbis.showcase.review_creator.contract.internal.AddReviewRouter;
import ru.gardetra.sbis.showcase.review_creator.contract.internal.AddReviewViewContract;
import ru.gardetra.sbis.showcase.review_creator.di.AddReviewComponent;
import ru.gardetra.sbis.showcase.review_creator.di.DomainCommandProvider;
import ru.gardetra.sbis.showcase.review_creator.presentation.view.AddReviewFragment;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;
import ru.gardetra.sbis.viper.arch.router.RouterProxy;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAddReviewViewComponent {
  private DaggerAddReviewViewComponent() {
  }

  public static AddReviewViewComponent.Builder builder() {
    return new Builder();
  }

  public static final class AddReviewViewComponentImpl implements AddReviewViewComponent {
    private final AddReviewViewComponentImpl addReviewViewComponentImpl = this;

    /**
     * Wraps the params given to the builder; InstanceFactory returns that same object on every
     * get().
     */
    private Provider<AddReviewParams> paramsProvider;

    private final AddReviewComponent addReviewComponent;

    private Provider<DomainCommandProvider> getDomainCommandProvider;

    private Provider<LoginInterface> getLoginInterfaceProvider;

    private Provider<AddReviewInteractor> provideInteractor$review_creator_releaseProvider;

    private Provider<RouterProxy<AddReviewRouter>> provideRouterProxy$review_creator_releaseProvider;

    private Provider<Context> getContextProvider;

    private Provider<ResourceProvider> resourceProvider;

    private Provider<AddReviewDependency> getDependencyProvider;

    private Provider<AddReviewViewContract.Presenter> providePresenter$review_creator_releaseProvider;

    private final AndroidComponent androidComponent;

    private AddReviewViewComponentImpl(AddReviewViewModule addReviewViewModuleParam,
        AddReviewComponent addReviewComponentParam, AndroidComponent androidComponentParam,
        AddReviewParams paramsParam) {
      this.addReviewComponent = addReviewComponentParam;
      this.addReviewViewModule = addReviewViewModuleParam;
      this.androidComponent = androidComponentParam;

      // initialize reads only its arguments, not the fields set above, but every provider field
      // stays null until it returns.
      initialize(addReviewViewModuleParam, addReviewComponentParam, androidComponentParam, paramsParam);

    }

    /**
     * The module is kept as a field only for getRouter, which calls the router factory's static
     * helper directly. The other bindings capture the module inside their factories during
     * initialize.
     */
    private final AddReviewViewModule addReviewViewModule;

    @SuppressWarnings("unchecked")
    private void initialize(final AddReviewViewModule addReviewViewModuleParam,
        final AddReviewComponent addReviewComponentParam,
        final AndroidComponent androidComponentParam, final AddReviewParams paramsParam) {
      // InstanceFactory.create throws on null, but the builder has already rejected a null params,
      // so this cannot fail here.
      this.paramsProvider = InstanceFactory.create(paramsParam);
      this.getDomainCommandProvider = new GetDomainCommandProviderProvider(addReviewComponentParam);
      this.getLoginInterfaceProvider = new GetLoginInterfaceProvider(addReviewComponentParam);
      // DoubleCheck.provider memoizes the first result with thread-safe double-checked locking, so
      // one interactor exists per component instance. The domain command provider and login
      // interface are read from the parent only when that instance is first created.
      this.provideInteractor$review_creator_releaseProvider = DoubleCheck.provider(AddReviewViewModule_ProvideInteractor$review_creator_releaseFactory.create(addReviewViewModuleParam, getDomainCommandProvider, getLoginInterfaceProvider));
      this.provideRouterProxy$review_creator_releaseProvider = DoubleCheck.provider(AddReviewViewModule_ProvideRouterProxy$review_creator_releaseFactory.create(addReviewViewModuleParam));
      this.getContextProvider = new GetContextProvider(addReviewComponentParam);
      // ResourceProvider_Factory is not wrapped in DoubleCheck, so each get() creates a new
      // ResourceProvider from the parent's context.
      this.resourceProvider = ResourceProvider_Factory.create(getContextProvider);
      this.getDependencyProvider = new GetDependencyProvider(addReviewComponentParam);
      // This line must come last in initialize because it captures the provider fields assigned
      // above; placing it earlier would capture nulls. The presenter is memoized, so every
      // getPresenter() on this component returns the same instance.
      this.providePresenter$review_creator_releaseProvider = DoubleCheck.provider(AddReviewViewModule_ProvidePresenter$review_creator_releaseFactory.create(addReviewViewModuleParam, paramsProvider, provideInteractor$review_creator_releaseProvider, provideRouterProxy$review_creator_releaseProvider, resourceProvider, getDependencyProvider));
    }

    @Override
    public void inject(AddReviewFragment addReviewFragment) {
    }

    @Override
    public AddReviewDependency getDependency() {
      return Preconditions.checkNotNullFromComponent(addReviewComponent.getDependency());
    }

    @Override
    public AddReviewViewContract.Presenter getPresenter() {
      return providePresenter$review_creator_releaseProvider.get();
    }

    /**
     * Builds a new ResourceProvider on each call from the parent's context, checked for null. This
     * instance is separate from the one created through the resourceProvider binding for the
     * presenter.
     */
    @Override
    public ResourceProvider getResourceProvider() {
      return new ResourceProvider(Preconditions.checkNotNullFromComponent(addReviewComponent.getContext()));
    }

    @Override
    public AddReviewRouter getRouter() {
      // Passes the stored module and android component to the router factory's static helper, so
      // each call asks the module for a new router instead of reading a cached provider.
      return AddReviewViewModule_ProvideRouter$review_creator_releaseFactory.provideRouter$review_creator_release(addReviewViewModule, androidComponent, Preconditions.checkNotNullFromComponent(addReviewComponent.getDependency()));
    }

    /**
     * Adapts AddReviewComponent.getDomainCommandProvider to a Provider. The parent is queried on
     * each get(), and a null result throws NullPointerException. The three nested classes below
     * follow the same pattern for the login interface, context and dependency.
     */
    public static final class GetDomainCommandProviderProvider implements Provider<DomainCommandProvider> {
      private final AddReviewComponent addReviewComponent;

      public GetDomainCommandProviderProvider(AddReviewComponent addReviewComponent) {
        this.addReviewComponent = addReviewComponent;
      }

      @Override
      public DomainCommandProvider get() {
        return Preconditions.checkNotNullFromComponent(addReviewComponent.getDomainCommandProvider());
      }
    }

    public static final class GetLoginInterfaceProvider implements Provider<LoginInterface> {
      private final AddReviewComponent addReviewComponent;

      public GetLoginInterfaceProvider(AddReviewComponent addReviewComponent) {
        this.addReviewComponent = addReviewComponent;
      }

      @Override
      public LoginInterface get() {
        return Preconditions.checkNotNullFromComponent(addReviewComponent.getLoginInterface());
      }
    }

    public static final class GetContextProvider implements Provider<Context> {
      private final AddReviewComponent addReviewComponent;

      public GetContextProvider(AddReviewComponent addReviewComponent) {
        this.addReviewComponent = addReviewComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(addReviewComponent.getContext());
      }
    }

    public static final class GetDependencyProvider implements Provider<AddReviewDependency> {
      private final AddReviewComponent addReviewComponent;

      public GetDependencyProvider(AddReviewComponent addReviewComponent) {
        this.addReviewComponent = addReviewComponent;
      }

      @Override
      public AddReviewDependency get() {
        return Preconditions.checkNotNullFromComponent(addReviewComponent.getDependency());
      }
    }
  }

  public static final class Builder implements AddReviewViewComponent.Builder {
    private AddReviewComponent addReviewComponent;

    private AndroidComponent androidComponent;

    private AddReviewParams params;

    private Builder() {
    }

    @Override
    public Builder component(AddReviewComponent component) {
      this.addReviewComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder androidComponent(AndroidComponent androidComponent) {
      this.androidComponent = Preconditions.checkNotNull(androidComponent);
      return this;
    }

    @Override
    public Builder params(AddReviewParams params) {
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public AddReviewViewComponent build() {
      Preconditions.checkBuilderRequirement(addReviewComponent, AddReviewComponent.class);
      Preconditions.checkBuilderRequirement(androidComponent, AndroidComponent.class);
      Preconditions.checkBuilderRequirement(params, AddReviewParams.class);
      // A new AddReviewViewModule is created on every build(), so any state the module holds is
      // not shared between view components.
      return new AddReviewViewComponentImpl(new AddReviewViewModule(), addReviewComponent, androidComponent, params);
    }
  }
}
