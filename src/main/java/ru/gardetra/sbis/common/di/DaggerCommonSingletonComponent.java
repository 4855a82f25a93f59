/*
 * Builds and holds the application-wide set of shared helpers for the common layer. A caller gets
 * the Factory through factory(), passes the application context and the themed context to create,
 * and receives a component whose getters hand out objects made by CommonSingletonModule. The two
 * contexts are stored directly. Every other object sits behind a memoizing provider set up once in
 * initialize, so it is built on its first request and the same instance is returned afterwards.
 * Providers that need the context read it through one shared instance provider, and the
 * AndroidSystem provider draws on three other providers.
 */
package ru.gardetra.sbis.common.di;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.common.feature.AndroidSystem;
import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker;
import ru.gardetra.sbis.common.rx.RxBus;
import ru.gardetra.sbis.common.util.AlternativeNetworkUtils;
import ru.gardetra.sbis.common.util.ClipboardManager;
import ru.gardetra.sbis.common.util.DeviceUtils;
import ru.gardetra.sbis.common.util.FileUriUtil;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.common.util.StringProvider;
import ru.gardetra.sbis.common.util.date.DateFormatUtils;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.common.util.uri.UriWrapper;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class DaggerCommonSingletonComponent {
  // Private so the class serves only as a holder for factory() and its nested types.
  private DaggerCommonSingletonComponent() {
  }

  // Returns a fresh, stateless Factory on each call; the component itself is only built when
  // create is called on it.
  public static CommonSingletonComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements CommonSingletonComponent.Factory {
    private Factory() {
    }

    @Override
    public CommonSingletonComponent create(Context appContext,
        SbisThemedContext themedApplicationContext) {
      // Both contexts are required: a null argument fails here with an exception before any module
      // or component exists.
      Preconditions.checkNotNull(appContext);
      Preconditions.checkNotNull(themedApplicationContext);
      // A new module instance is made per component, so two create calls yield two independent
      // components, each with its own cached objects.
      return new CommonSingletonComponentImpl(new CommonSingletonModule(), appContext, themedApplicationContext);
    }
  }

  // The cached objects live as long as this instance does, so whoever keeps the component keeps
  // the singletons.
  public static final class CommonSingletonComponentImpl implements CommonSingletonComponent {
    private final CommonSingletonComponentImpl commonSingletonComponentImpl = this;

    private Provider<AppLifecycleTracker> provideAppLifecycleTrackerProvider;

    /**
     * Wraps the application context so module factories can take it as a provider dependency like
     * any other binding.
     */
    private Provider<Context> applicationContextProvider;

    private Provider<NetworkUtils> provideNetworkUtilsProvider;

    private Provider<AlternativeNetworkUtils> provideAlternativeNetworkUtilsProvider;

    private Provider<FileUriUtil> provideFileUriUtilProvider;

    private Provider<ContentResolver> provideContentResolverProvider;

    private Provider<AssetManager> provideAssetManagerProvider;

    private Provider<DateFormatUtils> provideDateFormatUtilsProvider;

    private Provider<UriWrapper> provideUriWrapperProvider;

    private Provider<StringProvider> provideStringProvider;

    private Provider<ClipboardManager> provideClipboardManagerProvider;

    private Provider<RxBus> provideRxBusProvider;

    private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;

    private Provider<ScrollHelper> provideScrollEventProvider;

    private Provider<DeviceUtils> provideDeviceUtilsProvider;

    private Provider<ResourceProvider> provideResourceProvider;

    private Provider<AndroidSystem> provideAndroidSystemProvider;

    /**
     * Kept as plain fields so getContext and getThemedContext return the exact objects passed to
     * create, without going through a provider.
     */
    private final Context applicationContext;

    private final SbisThemedContext themedApplicationContext;

    private CommonSingletonComponentImpl(CommonSingletonModule commonSingletonModuleParam,
        Context applicationContextParam, SbisThemedContext themedApplicationContextParam) {



      this.applicationContext = applicationContextParam;

      this.themedApplicationContext = themedApplicationContextParam;
      // Runs after both fields are set; at this point no module object has been built yet.
      initialize(commonSingletonModuleParam, applicationContextParam, themedApplicationContextParam);

    }


    /**
     * Only wires the provider graph; the module methods run later, on the first get of each
     * provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CommonSingletonModule commonSingletonModuleParam,
        final Context appContextParam, final SbisThemedContext themedApplicationContextParam) {
      // DoubleCheck wraps each factory so the first get creates the object under a lock and every
      // later get returns that same object, even across threads.
      this.provideAppLifecycleTrackerProvider = DoubleCheck.provider(CommonSingletonModule_ProvideAppLifecycleTrackerFactory.create(commonSingletonModuleParam));
      // Must be assigned before the lines below, since their factories capture this provider when
      // they are created; moving it down would hand them a null reference.
      this.applicationContextProvider = InstanceFactory.create(appContextParam);
      this.provideNetworkUtilsProvider = DoubleCheck.provider(CommonSingletonModule_ProvideNetworkUtilsFactory.create(commonSingletonModuleParam, applicationContextProvider));
      this.provideAlternativeNetworkUtilsProvider = DoubleCheck.provider(CommonSingletonModule_ProvideAlternativeNetworkUtilsFactory.create(commonSingletonModuleParam, applicationContextProvider));
      this.provideFileUriUtilProvider = DoubleCheck.provider(CommonSingletonModule_ProvideFileUriUtilFactory.create(commonSingletonModuleParam, applicationContextProvider));
      this.provideContentResolverProvider = DoubleCheck.provider(CommonSingletonModule_ProvideContentResolverFactory.create(commonSingletonModuleParam, applicationContextProvider));
      this.provideAssetManagerProvider = DoubleCheck.provider(CommonSingletonModule_ProvideAssetManagerFactory.create(commonSingletonModuleParam, applicationContextProvider));
      // This factory, like the lifecycle tracker and RxBus ones, takes only the module because its
      // module method needs no context.
      this.provideDateFormatUtilsProvider = DoubleCheck.provider(CommonSingletonModule_ProvideDateFormatUtilsFactory.create(commonSingletonModuleParam));
      this.provideUriWrapperProvider = DoubleCheck.provider(CommonSingletonModule_ProvideUriWrapperFactory.create(commonSingletonModuleParam, applicationContextProvider));
      this.provideStringProvider = DoubleCheck.provider(CommonSingletonModule_ProvideStringProviderFactory.create(commonSingletonModuleParam, applicationContextProvider));
      this.provideClipboardManagerProvider = DoubleCheck.provider(CommonSingletonModule_ProvideClipboardManagerFactory.create(commonSingletonModuleParam, applicationContextProvider));
      this.provideRxBusProvider = DoubleCheck.provider(CommonSingletonModule_ProvideRxBusFactory.create(commonSingletonModuleParam));
      this.provideDefaultSharedPreferencesProvider = DoubleCheck.provider(CommonSingletonModule_ProvideDefaultSharedPreferencesFactory.create(commonSingletonModuleParam, applicationContextProvider));
      this.provideScrollEventProvider = DoubleCheck.provider(CommonSingletonModule_ProvideScrollEventFactory.create(commonSingletonModuleParam, applicationContextProvider));
      this.provideDeviceUtilsProvider = DoubleCheck.provider(CommonSingletonModule_ProvideDeviceUtilsFactory.create(commonSingletonModuleParam, applicationContextProvider));
      this.provideResourceProvider = DoubleCheck.provider(CommonSingletonModule_ProvideResourceProviderFactory.create(commonSingletonModuleParam, applicationContextProvider));
      // Must come last because it captures the content resolver, asset manager and shared
      // preferences providers, which have to be assigned above. For example, the first
      // getAndroidSystem call asks those three providers for their values, and each builds its
      // object once. A second getAndroidSystem call returns the cached AndroidSystem without
      // touching them again.
      this.provideAndroidSystemProvider = DoubleCheck.provider(CommonSingletonModule_ProvideAndroidSystemFactory.create(commonSingletonModuleParam, provideContentResolverProvider, provideAssetManagerProvider, provideDefaultSharedPreferencesProvider));
    }

    @Override
    public AppLifecycleTracker getAppLifecycleTracker() {
      return provideAppLifecycleTrackerProvider.get();
    }

    /**
     * Returns the application context given to create, not the themed one.
     */
    @Override
    public Context getContext() {
      return applicationContext;
    }

    @Override
    public SbisThemedContext getThemedContext() {
      return themedApplicationContext;
    }

    @Override
    public NetworkUtils getNetworkUtils() {
      return provideNetworkUtilsProvider.get();
    }

    @Override
    public AlternativeNetworkUtils getAlternativeNetworkUtils() {
      return provideAlternativeNetworkUtilsProvider.get();
    }

    @Override
    public FileUriUtil getFileUriUtil() {
      return provideFileUriUtilProvider.get();
    }

    @Override
    public ContentResolver getContentResolver() {
      return provideContentResolverProvider.get();
    }

    @Override
    public AssetManager getAssetManager() {
      return provideAssetManagerProvider.get();
    }

    @Override
    public DateFormatUtils getDateFormatUtils() {
      return provideDateFormatUtilsProvider.get();
    }

    @Override
    public UriWrapper getUriWrapper() {
      return provideUriWrapperProvider.get();
    }

    @Override
    public StringProvider getStringProvider() {
      return provideStringProvider.get();
    }

    @Override
    public ClipboardManager getClipboardManager() {
      return provideClipboardManagerProvider.get();
    }

    @Override
    public RxBus getRxBus() {
      return provideRxBusProvider.get();
    }

    @Override
    public SharedPreferences getSharedPreferences() {
      // Returns the same SharedPreferences instance that the AndroidSystem provider received,
      // since both go through one cached provider.
      return provideDefaultSharedPreferencesProvider.get();
    }

    @Override
    public ScrollHelper getScrollHelper() {
      // The getter and the provider have different names, but both refer to the single binding
      // from the module's scroll event method.
      return provideScrollEventProvider.get();
    }

    @Override
    public DeviceUtils getDeviceUtils() {
      return provideDeviceUtilsProvider.get();
    }

    @Override
    public ResourceProvider getResourceProvider() {
      return provideResourceProvider.get();
    }

    @Override
    public AndroidSystem getAndroidSystem() {
      return provideAndroidSystemProvider.get();
    }
  }
}
