package ru.gardetra.sbis.common.di

import android.content.ContentResolver
import android.content.Context
import android.content.SharedPreferences
import android.content.res.AssetManager
import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.common.feature.AndroidSystem
import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.common.util.AlternativeNetworkUtils
import ru.gardetra.sbis.common.util.ClipboardManager
import ru.gardetra.sbis.common.util.DeviceUtils
import ru.gardetra.sbis.common.util.FileUriUtil
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.StringProvider
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.common.util.uri.UriWrapper
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/**
 * Компонент общих утилит приложения, от которого зависят компоненты модулей.
 */
@PerApp
@Component(modules = [CommonSingletonModule::class])
interface CommonSingletonComponent : Feature {

    fun getAppLifecycleTracker(): AppLifecycleTracker
    fun getContext(): Context
    fun getThemedContext(): SbisThemedContext
    fun getNetworkUtils(): NetworkUtils
    fun getAlternativeNetworkUtils(): AlternativeNetworkUtils
    fun getFileUriUtil(): FileUriUtil
    fun getContentResolver(): ContentResolver
    fun getAssetManager(): AssetManager
    fun getDateFormatUtils(): DateFormatUtils
    fun getUriWrapper(): UriWrapper
    fun getStringProvider(): StringProvider
    fun getClipboardManager(): ClipboardManager
    fun getRxBus(): RxBus
    fun getSharedPreferences(): SharedPreferences
    fun getScrollHelper(): ScrollHelper
    fun getDeviceUtils(): DeviceUtils
    fun getResourceProvider(): ResourceProvider
    fun getAndroidSystem(): AndroidSystem

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance appContext: Context,
            @BindsInstance themedApplicationContext: SbisThemedContext
        ): CommonSingletonComponent
    }
}
