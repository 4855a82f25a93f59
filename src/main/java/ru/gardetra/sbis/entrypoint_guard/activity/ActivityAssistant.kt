/*
 * Holds the activity settings that the guard reads: the factory for the screen shown when app
 * initialization fails, the action run on that failure, and the listeners told about user
 * interaction. Each setter takes the application only to restrict callers to an Application that
 * is also an entry point, and does not use it. The guard calls onInitFailure when initialization
 * reports failure. Entry point activities pass their user interaction callbacks on through
 * onUserInteraction and onUserLeaveHint.
 */
package ru.gardetra.sbis.entrypoint_guard.activity

import android.app.Application
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import java.util.concurrent.CopyOnWriteArrayList
import ru.gardetra.sbis.entrypoint_guard.EntryPointGuard

/**
 * Настройка поведения активити точек входа: экран ошибки инициализации, действие при ошибке
 * и слушатели взаимодействия пользователя.
 */
class ActivityAssistant internal constructor() {

    /** Фабрика экрана ошибки инициализации приложения. */
    fun interface InitFailureFactory {
        fun createFragment(error: String, throwable: Throwable): Fragment
    }

    /** Слушатель взаимодействия пользователя с активити. */
    interface UserActivityListener {

        @MainThread
        fun onUserInteraction(activity: ComponentActivity)

        @MainThread
        fun onUserLeaveHint(activity: ComponentActivity) = Unit
    }

    /**
     * Starts as DefaultInitFailureFactory and is read by the entry point activity when it has to
     * show the failure screen.
     */
    internal var initFailureFactory: InitFailureFactory = DefaultInitFailureFactory
        private set

    /**
     * The default does nothing, so a failure only shows the failure screen until an action is set.
     */
    private var initFailureAction: (Context, String, Throwable) -> Unit = { _, _, _ -> }

    /**
     * A copy-on-write list lets a listener be added while a dispatch is iterating over the list.
     * The same listener added twice is called twice.
     */
    private val userActivityListeners = CopyOnWriteArrayList<UserActivityListener>()

    fun <T> setInitFailureFactory(app: T, factory: InitFailureFactory)
            where T : Application, T : EntryPointGuard.EntryPoint {
        initFailureFactory = factory
    }

    /**
     * @param action действие при ошибке инициализации: контекст приложения, стек ошибки, ошибка
     */
    fun <T> setInitFailureAction(app: T, action: (Context, String, Throwable) -> Unit)
            where T : Application, T : EntryPointGuard.EntryPoint {
        initFailureAction = action
    }

    fun <T> addUserActivityListener(app: T, listener: UserActivityListener)
            where T : Application, T : EntryPointGuard.EntryPoint {
        userActivityListeners.add(listener)
    }

    internal fun onInitFailure(context: Context, error: Throwable) {
        // The action gets the application context, not the given one, together with the full stack
        // trace as text and the throwable.
        initFailureAction(context.applicationContext, error.stackTraceToString(), error)
    }

    internal fun onUserInteraction(activity: ComponentActivity) {
        // Listeners are called in the order they were added.
        userActivityListeners.forEach { it.onUserInteraction(activity) }
    }

    internal fun onUserLeaveHint(activity: ComponentActivity) {
        userActivityListeners.forEach { it.onUserLeaveHint(activity) }
    }
}
