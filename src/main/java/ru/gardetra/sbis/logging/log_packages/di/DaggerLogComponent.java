/*
 * Builds the logging screen's object graph for one Fragment: factory() returns a Factory whose
 * create wraps that fragment and a fresh LogModule in a LogComponentImpl. Each public accessor
 * builds its result on demand from private builder methods. Those methods call LogModule provider
 * functions, passing the fragment or the Application obtained from it. Nothing is cached, so every
 * call constructs new interactors, router, file-browser feature and view-model factory.
 */
package ru.gardetra.sbis.logging.log_packages.di;

import android.app.Application;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import kotlin.Unit;

import ru.gardetra.sbis.app_file_browser.feature.AppFileBrowserFeature;
import ru.gardetra.sbis.common.util.ClipboardManager;
import ru.gardetra.sbis.logging.log_packages.domain.LogDeliveryInteractor;
import ru.gardetra.sbis.logging.log_packages.domain.LogPackageInteractor;
import ru.gardetra.sbis.logging.log_packages.presentation.ClipboardCopier;
import ru.gardetra.sbis.logging.log_packages.presentation.LogPackageRouter;
import ru.gardetra.sbis.logging.log_packages.presentation.LogPackageViewHolderCallback;
import ru.gardetra.sbis.logging.log_packages.presentation.LogPackageViewModel;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerLogComponent {
  private DaggerLogComponent() {
  }

  // Entry point: returns a new Factory on each call, and since the Factory holds no state, create
  // can be called repeatedly.
  public static LogComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements LogComponent.Factory {
    private Factory() {
    }

    @Override
    public LogComponent create(Fragment fragment) {
      // A null fragment fails here, before any module work, because every provider below reads it.
      Preconditions.checkNotNull(fragment);
      return new LogComponentImpl(new LogModule(), fragment);
    }
  }

  public static final class LogComponentImpl implements LogComponent {
    private final LogModule logModule;

    private final Fragment fragment;

    private final LogComponentImpl logComponentImpl = this;

    private LogComponentImpl(LogModule logModuleParam, Fragment fragmentParam) {
      this.logModule = logModuleParam;
      this.fragment = fragmentParam;
    }

    @Override
    public ClipboardCopier clipboardCopier() {
      return new ClipboardCopier(clipboardManager());
    }

    @Override
    public LogPackageViewModel provideLogPackageViewModel() {
      // The view model comes from the module, which receives the fragment and a
      // LogPackageVmFactory built anew on this call.
      return LogModule_ProvideViewModelFactory.provideViewModel(logModule, fragment, logPackageVmFactory());
    }

    @Override
    public LogPackageViewHolderCallback logPackageViewHolderCallback() {
      return new LogPackageViewHolderCallback(logPackageInteractor());
    }

    /**
     * Called from both logPackageViewHolderCallback and logPackageVmFactory; each call yields a
     * separate interactor around a newly provided service.
     */
    private LogPackageInteractor logPackageInteractor() {
      return new LogPackageInteractor(LogModule_ProvideLogPackageServiceFactory.provideLogPackageService(logModule));
    }

    private ClipboardManager clipboardManager() {
      return LogModule_ProvideClipboardManager$logging_releaseFactory.provideClipboardManager$logging_release(logModule, provideApplication());
    }

    /**
     * The module derives the Application from the fragment; the result feeds both clipboardManager
     * and getShakeDetectorObservable.
     */
    private Application provideApplication() {
      return LogModule_ProvideApplicationFactory.provideApplication(logModule, fragment);
    }

    private LogPackageVmFactory logPackageVmFactory() {
      // Argument order must match the LogPackageVmFactory constructor: shake observable, delivery
      // interactor, package interactor, router, then file browser feature.
      return new LogPackageVmFactory(getShakeDetectorObservable(), logDeliveryInteractor(), logPackageInteractor(), logPackageRouter(), appFileBrowserFeature());
    }

    @Override
    public Observable<Unit> getShakeDetectorObservable() {
      return LogModule_ProvideShakeDetectorObservable$logging_releaseFactory.provideShakeDetectorObservable$logging_release(logModule, provideApplication());
    }

    private LogDeliveryInteractor logDeliveryInteractor() {
      return new LogDeliveryInteractor(LogModule_ProvideLogDeliveryServiceFactory.provideLogDeliveryService(logModule));
    }

    private LogPackageRouter logPackageRouter() {
      // appFileBrowserFeature is called again here, so the router and the view-model factory each
      // get their own instance rather than a shared one.
      return LogModule_ProvideRouter$logging_releaseFactory.provideRouter$logging_release(logModule, fragment, appFileBrowserFeature());
    }

    private AppFileBrowserFeature appFileBrowserFeature() {
      return LogModule_ProvideAppFileBrowserFeature$logging_releaseFactory.provideAppFileBrowserFeature$logging_release(logModule, fragment);
    }
  }
}
