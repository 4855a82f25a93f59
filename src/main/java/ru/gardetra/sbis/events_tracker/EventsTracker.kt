package ru.gardetra.sbis.events_tracker

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Трекер событий пользователя.
 */
interface EventsTracker : Feature {

    /**
     * Пользователь вошёл в аккаунт.
     */
    fun onLogin()

    /**
     * Пользователь вышел из аккаунта.
     */
    fun onLogout()
}
