/*
 * Dagger-generated component for the barcode reader's singleton graph. builder() returns a
 * Builder, which must receive an application Context through appContext before build() creates the
 * component. build() pairs a new BarcodeReaderSingletonDiModule with that context. The component
 * wraps each of the module's three factories in DoubleCheck, so each accessor returns one lazily
 * created instance for the life of that component object.
 */
package ru.gardetra.sbis.barcodereader;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeEventContainer;
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderFeature;
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeScanEventContainer;

@DaggerGenerated
public final class DaggerBarcodeReaderSingletonComponent {
  private DaggerBarcodeReaderSingletonComponent() {
  }

  public static BarcodeReaderSingletonComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements BarcodeReaderSingletonComponent.Builder {
    private Context appContext;

    private Builder() {
    }

    @Override
    public Builder appContext(Context appContext) {
      // Rejects a null context at this call, so the failure points at the caller instead of
      // surfacing later inside build().
      Preconditions.checkNotNull(appContext);
      this.appContext = appContext;
      return this;
    }

    @Override
    public BarcodeReaderSingletonComponent build() {
      // Fails with an exception that names Context if appContext was never called on this builder.
      Preconditions.checkBuilderRequirement(appContext, Context.class);
      // Each build() call creates a new module and a new component, so the singletons are scoped
      // to one component: two built components hold separate instances.
      return new BarcodeReaderSingletonComponentImpl(new BarcodeReaderSingletonDiModule(), appContext);
    }
  }

  public static final class BarcodeReaderSingletonComponentImpl implements BarcodeReaderSingletonComponent {
    private final BarcodeReaderSingletonComponentImpl barcodeReaderSingletonComponentImpl = this;

    private Provider<BarcodeEventContainer> barcodeDetectListenerProvider;

    private Provider<BarcodeScanEventContainer> barcodeScanListenerProvider;

    private Provider<BarcodeReaderFeature> barcodeReaderFeatureProvider;

    private BarcodeReaderSingletonComponentImpl(BarcodeReaderSingletonDiModule barcodeReaderSingletonDiModuleParam, Context appContextParam) {

      initialize(barcodeReaderSingletonDiModuleParam, appContextParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final BarcodeReaderSingletonDiModule barcodeReaderSingletonDiModuleParam, final Context appContextParam) {
      // With DoubleCheck, the first get() calls the factory and every later get() returns that
      // same object, with thread-safe initialisation. The three providers are independent, so each
      // object is created only when it is first requested.
      this.barcodeDetectListenerProvider = DoubleCheck.provider(BarcodeReaderSingletonDiModule_BarcodeDetectListenerFactory.create(barcodeReaderSingletonDiModuleParam));
      this.barcodeScanListenerProvider = DoubleCheck.provider(BarcodeReaderSingletonDiModule_BarcodeScanListenerFactory.create(barcodeReaderSingletonDiModuleParam));
      this.barcodeReaderFeatureProvider = DoubleCheck.provider(BarcodeReaderSingletonDiModule_BarcodeReaderFeatureFactory.create(barcodeReaderSingletonDiModuleParam));
    }

    @Override
    public BarcodeEventContainer barcodeEventContainer() {
      // The first call creates the container and later calls return the cached one; the scan and
      // feature accessors below behave the same way.
      return barcodeDetectListenerProvider.get();
    }

    @Override
    public BarcodeScanEventContainer barcodeScanEventContainer() {
      return barcodeScanListenerProvider.get();
    }

    @Override
    public BarcodeReaderFeature barcodeReaderFeature() {
      return barcodeReaderFeatureProvider.get();
    }
  }
}
