package ru.gardetra.sbis.multiprocess.impl.api.delegates

import android.app.Application
import android.content.Context
import android.content.res.AssetManager
import android.content.res.Configuration
import android.content.res.Resources

import java.io.IOException

import ru.gardetra.sbis.multiprocess.api.AppDelegate
import ru.gardetra.sbis.toolbox_decl.language.LocaleManager

/**
 * Делегат, предоставляющий функциональность окружения, к которому привязавывается приложение.
 *
 * @param T тип приложения
 *
 * @param localeManager менеджер локалей
 * @param initSteps шаги инициализации в порядке выполнения
 * @param useOriginalContext лямбда, вызываемая для приложения до начала инициализации
 *
 * @see LocaleManager
 * @see InitStep
 */
class ComplexAppDelegate<T : Application>(
    private val localeManager: LocaleManager<T>,
    private val initSteps: List<InitStep<in T>>,
    private val useOriginalContext: (T) -> Unit
) : AppDelegate<T> {

    /**
     * Stays false until onCreate, so assets and resources come from the original context until
     * then, even if a localized context is already attached.
     */
    private var isCreated = false
    private var localizableContext: Context? = null

    /**
     * Falls back to the original assets before onCreate, or when no localized context was stored.
     */
    override fun getAssets(provideOriginal: () -> AssetManager): AssetManager =
        if (isCreated) localizableContext?.assets ?: provideOriginal() else provideOriginal()

    override fun getResources(provideOriginal: () -> Resources): Resources =
        if (isCreated) localizableContext?.resources ?: provideOriginal() else provideOriginal()

    /**
     * The stored context is only consulted by getAssets and getResources after onCreate has set
     * isCreated.
     */
    override fun onAttachBaseContext(base: Context) {
        localizableContext = localeManager.attachBaseContext(base)
    }

    @Throws(IOException::class, InterruptedException::class)
    override fun onCreate(app: T) {
        // Runs while isCreated is still false, so anything it reads sees the original,
        // non-localized assets and resources.
        useOriginalContext(app)

        // Set before the locale manager and the steps run, so they already get the localized
        // resources.
        isCreated = true
        localeManager.onCreate(app)
        // Steps run in list order; an exception from one skips the remaining steps and propagates
        // out of onCreate.
        initSteps.forEach { it.onCreate(app) }
    }

    override fun transformConfiguration(app: T, newConfig: Configuration) =
        localeManager.transformConfiguration(app, newConfig)

    /**
     * Интерфейс, через стандартные точки жизненного цикла
     * позволяет осуществить инициализацию какой-либо зависимости.
     *
     * @param T тип приложения
     *
     * @see AppDelegate
     */
    interface InitStep<in T : Application> {

        /**
         * Выполнить инициализацию конкретного шага.
         * Вызывается в методе [Application.onCreate]
         *
         * @param app приложение, для которого работает делегат
         */
        @Throws(IOException::class, InterruptedException::class)
        fun onCreate(app: T)
    }
}
