/*
 * Wires the object graph of the barcode screen for one BarcodeFragment. factory().create checks
 * both arguments and builds a component with a new BarcodeModule. In initialize, that component
 * turns the fragment into a constant provider and chains module factories: a command runner and a
 * resource provider from the fragment, a barcode reader feature from the parent component's base
 * dependency, then a router from those four and an interactor from the router. Each chained
 * provider is wrapped in DoubleCheck, so each object is made once per component on first get().
 * inject then writes the interactor, router and reader feature into the fragment.
 */
package ru.gardetra.sbis.login.common.entry.presentation.barcode.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderFeature;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.login.common.contract.AuthCommonDependency;
import ru.gardetra.sbis.login.common.di.BaseLoginSingletonComponent;
import ru.gardetra.sbis.login.common.entry.presentation.barcode.BarcodeInteractor;
import ru.gardetra.sbis.login.common.entry.presentation.barcode.BarcodeInteractor_Factory;
import ru.gardetra.sbis.login.common.entry.presentation.barcode.presentation.BarcodeFragment;
import ru.gardetra.sbis.login.common.entry.presentation.barcode.presentation.BarcodeFragment_MembersInjector;
import ru.gardetra.sbis.login.common.entry.presentation.barcode.presentation.BarcodeRouter;
import ru.gardetra.sbis.login.common.entry.presentation.barcode.presentation.BarcodeRouter_Factory;
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "ConstantConditions"
})
public final class DaggerBarcodeComponent {
  private DaggerBarcodeComponent() {
  }

  public static BarcodeComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements BarcodeComponent.Factory {
    private Factory() {
    }

    @Override
    public BarcodeComponent create(BarcodeFragment fragment,
        BaseLoginSingletonComponent baseLoginSingletonComponent) {
      // Fails with NullPointerException before anything is built, so a component never holds a
      // null fragment or parent.
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(baseLoginSingletonComponent);
      // Each component gets its own BarcodeModule instance.
      return new BarcodeComponentImpl(new BarcodeModule(), baseLoginSingletonComponent, fragment);
    }
  }

  public static final class BarcodeComponentImpl implements BarcodeComponent {
    private final BarcodeComponentImpl barcodeComponentImpl = this;

    private Provider<FragmentCommandRunner<BarcodeFragment>> provideCommandRunner$auth_common_releaseProvider;

    private Provider<BarcodeFragment> fragmentProvider;

    private Provider<AuthCommonDependency> getBaseDependencyProvider;

    private Provider<BarcodeReaderFeature> provideBarcodeReaderFeature$auth_common_releaseProvider;

    private Provider<ResourceProvider> resourceProvider$auth_common_releaseProvider;

    private Provider<BarcodeRouter> barcodeRouterProvider;

    private Provider<BarcodeInteractor> barcodeInteractorProvider;

    private BarcodeComponentImpl(BarcodeModule barcodeModule,
        BaseLoginSingletonComponent baseLoginSingletonComponent,
        BarcodeFragment fragmentParam) {

      initialize(barcodeModule, baseLoginSingletonComponent, fragmentParam);

    }

    private void initialize(final BarcodeModule barcodeModule,
        final BaseLoginSingletonComponent baseLoginSingletonComponent,
        final BarcodeFragment fragmentParam) {
      // InstanceFactory returns this exact fragment on every get(), so every object below that
      // needs a fragment is bound to the same one.
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      this.provideCommandRunner$auth_common_releaseProvider = DoubleCheck.provider(BarcodeModule_ProvideCommandRunner$auth_common_releaseFactory.create(barcodeModule, fragmentProvider));
      // Reads the base dependency from the parent component on each call and does not cache it;
      // only the reader feature built from it is cached.
      this.getBaseDependencyProvider = new GetBaseDependencyProvider(baseLoginSingletonComponent);
      this.provideBarcodeReaderFeature$auth_common_releaseProvider = DoubleCheck.provider(BarcodeModule_ProvideBarcodeReaderFeature$auth_common_releaseFactory.create(barcodeModule, getBaseDependencyProvider));
      this.resourceProvider$auth_common_releaseProvider = DoubleCheck.provider(BarcodeModule_ResourceProvider$auth_common_releaseFactory.create(barcodeModule, fragmentProvider));
      // Must come after the three providers it uses. Those fields are still null before they are
      // assigned, so moving this line up would pass null providers into the factory.
      this.barcodeRouterProvider = DoubleCheck.provider(BarcodeRouter_Factory.create(provideCommandRunner$auth_common_releaseProvider, fragmentProvider, provideBarcodeReaderFeature$auth_common_releaseProvider, resourceProvider$auth_common_releaseProvider));
      this.barcodeInteractorProvider = DoubleCheck.provider(BarcodeInteractor_Factory.create(barcodeRouterProvider));
    }

    @Override
    public void inject(BarcodeFragment fragment) {
      injectBarcodeFragment(fragment);
    }

    private BarcodeFragment injectBarcodeFragment(BarcodeFragment instance) {
      // The router and interactor are DoubleCheck-wrapped, so the router the interactor was built
      // with is the same object injected on the next line.
      BarcodeFragment_MembersInjector.injectInteractor(instance, barcodeInteractorProvider.get());
      BarcodeFragment_MembersInjector.injectBarcodeRouter(instance, barcodeRouterProvider.get());
      BarcodeFragment_MembersInjector.injectBarcodeReaderFeature(instance, provideBarcodeReaderFeature$auth_common_releaseProvider.get());
      return instance;
    }

    public static final class GetBaseDependencyProvider implements Provider<AuthCommonDependency> {
      private final BaseLoginSingletonComponent baseLoginSingletonComponent;

      public GetBaseDependencyProvider(BaseLoginSingletonComponent baseLoginSingletonComponent) {
        this.baseLoginSingletonComponent = baseLoginSingletonComponent;
      }

      @Override
      public AuthCommonDependency get() {
        // Throws NullPointerException if the parent component returns null for its base
        // dependency.
        return Preconditions.checkNotNullFromComponent(baseLoginSingletonComponent.getBaseDependency());
      }
    }
  }
}
