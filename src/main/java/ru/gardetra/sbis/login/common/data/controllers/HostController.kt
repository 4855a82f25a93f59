package ru.gardetra.sbis.login.common.data.controllers

import javax.inject.Inject

/**
 * Подписка на доступность стенда: при потере основного адреса переключает на запасной.
 * Хранит адрес текущего стенда и действие переключения, заданные последней подпиской.
 */
internal class HostController @Inject constructor() {

    private var hostUrl: String? = null
    private var switchHost: ((isMain: Boolean) -> Unit)? = null

    /** Подписаться на доступность стенда [hostUrl]; [switchHost] переключает его адрес. */
    fun updateSubscription(hostUrl: String, switchHost: (isMain: Boolean) -> Unit) {
        this.hostUrl = hostUrl
        this.switchHost = switchHost
    }

    /** Сообщить о доступности основного адреса текущего стенда. */
    fun onHostAvailabilityChanged(isMainAvailable: Boolean) {
        switchHost?.invoke(isMainAvailable)
    }
}
