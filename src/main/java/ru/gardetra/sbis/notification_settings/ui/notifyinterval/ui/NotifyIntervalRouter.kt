/*
 * Router for the notify-interval screen. It closes the screen and unlocks its panel through
 * whatever host contains it, found by casting the parent fragment or the activity to a capability
 * interface.
 */
package ru.gardetra.sbis.notification_settings.ui.notifyinterval.ui

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.mvi_extension.router.BaseRouter
import ru.gardetra.sbis.mvi_extension.router.Router
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.modalwindows.movable_container.Lockable

/**
 * Навигация экрана выбора интервала уведомлений.
 */
internal interface NotifyIntervalRouter : Router<Fragment> {

    /** Закрыть экран. */
    fun closeScreen()

    /** Контент загружен: панель с экраном можно двигать. */
    fun showContent()
}

internal class NotifyIntervalRouterImpl : BaseRouter<Fragment>(), NotifyIntervalRouter {

    /**
     * When the parent fragment is not Container.Closeable, the as? cast yields null and the call
     * does nothing.
     */
    override fun closeScreen() = execute {
        (parentFragment as? Container.Closeable)?.closeContainer()
    }

    /**
     * The parent fragment is tried first, and the activity only when the parent is not Lockable.
     * lockPanel(false) lets the panel move; with neither host Lockable, nothing happens.
     */
    override fun showContent() = execute {
        (parentFragment as? Lockable ?: activity as? Lockable)?.lockPanel(false)
    }
}
