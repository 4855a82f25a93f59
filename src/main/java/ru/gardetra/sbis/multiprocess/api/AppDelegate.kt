package ru.gardetra.sbis.multiprocess.api

import android.app.Application
import android.content.Context
import android.content.res.AssetManager
import android.content.res.Configuration
import android.content.res.Resources
import java.io.IOException

/**
 *
 * Делегат с методами жизненного цикла приложения, общий для родительского и дочерних процессов.
 *
 */
interface AppDelegate<T : Application> {

    @Throws(InterruptedException::class, IOException::class)
    fun onCreate(app: T)

    /**
     * По умолчанию возвращает результат resourcesProvider, но можно переопределить.
     */
    fun getResources(resourcesProvider: () -> Resources): Resources {
        // By default, the provider's Resources are returned unchanged.
        return resourcesProvider()
    }

    /**
     * По умолчанию возвращает результат assetsProvider, но можно переопределить.
     */
    fun getAssets(assetsProvider: () -> AssetManager): AssetManager {
        return assetsProvider()
    }

    /**
     * Должен быть вызван в Application.attachBaseContext() с переданным base context'ом.
     */
    fun onAttachBaseContext(base: Context) = Unit

    /**
     * Преобразует конфигурацию; по умолчанию возвращает newConfig.
     */
    fun transformConfiguration(app: T, newConfig: Configuration): Configuration {
        // By default, the configuration passes through untransformed.
        return newConfig
    }
}
