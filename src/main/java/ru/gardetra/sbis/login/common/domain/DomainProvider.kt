package ru.gardetra.sbis.login.common.domain

import javax.inject.Inject

import ru.gardetra.sbis.network_native.httpclient.Server

/** Получатель URL-адреса облака */
class DomainProvider @Inject constructor() {
    /** Вернуть адрес текущего сервера */
    fun get(): String? {
        // Null when the server has no URI set.
        return Server.getInstance().serverURI?.toString()
    }

    /** Вернуть адрес текущего сервера или пустую строку, если нет */
    fun getOrEmpty(): String {
        // Gives callers a non-null address.
        return get() ?: ""
    }
}
