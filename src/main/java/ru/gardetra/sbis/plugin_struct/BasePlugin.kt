package ru.gardetra.sbis.plugin_struct

import android.app.Application
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/**
 * Базовый плагин: хранит приложение и контекст с темой, переданные при регистрации.
 */
abstract class BasePlugin<C> : Plugin<C> {

    /** Приложение, доступно после передачи плагина в менеджер плагинов. */
    lateinit var application: Application
        private set

    /** Контекст приложения с темой. */
    lateinit var themedAppContext: SbisThemedContext
        private set

    override fun attach(application: Application, themedAppContext: SbisThemedContext) {
        this.application = application
        this.themedAppContext = themedAppContext
    }

    override fun initialize() = Unit

    override fun doAfterInitialize() = Unit
}
