/*
 * Dagger component at app scope that exposes shared Android utilities to other modules'
 * components. Its Factory takes the application Context and a SbisThemedContext as bound
 * instances, and CommonSingletonModule builds the rest from them. Because the component carries
 * @PerApp, as does every module method, each accessor returns the same object for the life of one
 * component instance.
 */
package ru.gardetra.sbis.common.di;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import dagger.BindsInstance;
import dagger.Component;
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
import ru.gardetra.sbis.common.util.di.PerApp;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.common.util.uri.UriWrapper;
import ru.gardetra.sbis.plugin_struct.feature.Feature;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

/**
 * Компонент общих утилит приложения, от которого зависят компоненты модулей.
 * Java interface, so that Kotlin callers may read its members both as getX() and as properties.
 */
@PerApp
@Component(modules = CommonSingletonModule.class)
public interface CommonSingletonComponent extends Feature {

    AppLifecycleTracker getAppLifecycleTracker();
    /**
     * Returns the appContext given to Factory.create, which is also the Context that module
     * methods take as a parameter.
     */
    Context getContext();
    SbisThemedContext getThemedContext();
    NetworkUtils getNetworkUtils();
    AlternativeNetworkUtils getAlternativeNetworkUtils();
    FileUriUtil getFileUriUtil();
    ContentResolver getContentResolver();
    AssetManager getAssetManager();
    DateFormatUtils getDateFormatUtils();
    UriWrapper getUriWrapper();
    /**
     * Backed by a ResourceProvider that is distinct from the one getResourceProvider returns,
     * because the module builds each of them separately.
     */
    StringProvider getStringProvider();
    ClipboardManager getClipboardManager();
    RxBus getRxBus();
    SharedPreferences getSharedPreferences();
    ScrollHelper getScrollHelper();
    DeviceUtils getDeviceUtils();
    ResourceProvider getResourceProvider();
    AndroidSystem getAndroidSystem();

    @Component.Factory
    interface Factory {
        /**
         * Both arguments become bindings, so each call to create yields a separate component with
         * its own set of app-scoped objects.
         */
        CommonSingletonComponent create(
            @BindsInstance Context appContext,
            @BindsInstance SbisThemedContext themedApplicationContext
        );
    }
}
