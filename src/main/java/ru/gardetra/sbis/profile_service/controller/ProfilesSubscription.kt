package ru.gardetra.sbis.profile_service.controller

/**
 * Подписка на события контроллера профилей.
 */
interface ProfilesSubscription {

    /** Отключить подписку. */
    fun disable()

    /** Включить подписку. */
    fun enable()
}
