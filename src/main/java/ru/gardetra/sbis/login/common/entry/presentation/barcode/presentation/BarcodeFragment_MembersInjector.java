/*
 * Dagger members injector that fills the interactor, barcodeReaderFeature and barcodeRouter fields
 * of a BarcodeFragment. It holds one provider per field. injectMembers asks each provider once and
 * assigns the results through the static inject methods, which write the fields directly, so these
 * fields cannot be private. The static methods can also be called alone to set a single field.
 */
package ru.gardetra.sbis.login.common.entry.presentation.barcode.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderFeature;
import ru.gardetra.sbis.login.common.entry.presentation.barcode.BarcodeInteractor;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class BarcodeFragment_MembersInjector implements MembersInjector<BarcodeFragment> {
  // One provider per injected field, in the same order as injectMembers uses them.
  private final Provider<BarcodeInteractor> interactorProvider;

  private final Provider<BarcodeReaderFeature> barcodeReaderFeatureProvider;

  private final Provider<BarcodeRouter> barcodeRouterProvider;

  public BarcodeFragment_MembersInjector(Provider<BarcodeInteractor> interactorProvider,
      Provider<BarcodeReaderFeature> barcodeReaderFeatureProvider,
      Provider<BarcodeRouter> barcodeRouterProvider) {
    this.interactorProvider = interactorProvider;
    this.barcodeReaderFeatureProvider = barcodeReaderFeatureProvider;
    this.barcodeRouterProvider = barcodeRouterProvider;
  }

  public static MembersInjector<BarcodeFragment> create(
      Provider<BarcodeInteractor> interactorProvider,
      Provider<BarcodeReaderFeature> barcodeReaderFeatureProvider,
      Provider<BarcodeRouter> barcodeRouterProvider) {
    return new BarcodeFragment_MembersInjector(interactorProvider, barcodeReaderFeatureProvider, barcodeRouterProvider);
  }

  @Override
  public void injectMembers(BarcodeFragment instance) {
    // Fields are set in the order interactor, reader feature, router. Each provider is asked on
    // this call, so whether the same object comes back each time depends on the provider.
    injectInteractor(instance, interactorProvider.get());
    injectBarcodeReaderFeature(instance, barcodeReaderFeatureProvider.get());
    injectBarcodeRouter(instance, barcodeRouterProvider.get());
  }

  // InjectedFieldSignature ties this method to the named field of BarcodeFragment; the assignment
  // overwrites any value already there.
  @InjectedFieldSignature("ru.gardetra.sbis.login.common.entry.presentation.barcode.presentation.BarcodeFragment.interactor")
  public static void injectInteractor(BarcodeFragment instance, BarcodeInteractor interactor) {
    instance.interactor = interactor;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.login.common.entry.presentation.barcode.presentation.BarcodeFragment.barcodeReaderFeature")
  public static void injectBarcodeReaderFeature(BarcodeFragment instance,
      BarcodeReaderFeature barcodeReaderFeature) {
    instance.barcodeReaderFeature = barcodeReaderFeature;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.login.common.entry.presentation.barcode.presentation.BarcodeFragment.barcodeRouter")
  public static void injectBarcodeRouter(BarcodeFragment instance, BarcodeRouter barcodeRouter) {
    instance.barcodeRouter = barcodeRouter;
  }
}
