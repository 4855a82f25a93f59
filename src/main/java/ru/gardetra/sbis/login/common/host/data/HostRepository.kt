package ru.gardetra.sbis.login.common.host.data

import android.content.Context

import androidx.tracing.Trace

import ru.gardetra.sbis.common.util.AppConfig
import ru.gardetra.sbis.network_native.apiservice.contract.ApiService
import ru.gardetra.sbis.network_native.httpclient.CookieManager
import ru.gardetra.sbis.network_native.httpclient.HttpProtocol
import ru.gardetra.sbis.network_native.httpclient.Server

import timber.log.Timber

/**
 * A saved custom host equal to this value is not applied to a non-CUSTOM stand in initHost.
 */
private const val ONLINE_MAIN = "app.example"

/**
 * HostRepository:
 * Класс работы с насторйками стенда:
 * 1. Инициализация стенда
 * 2. Изменение стенда
 * 3. Получения списка доступных стендов
 * 4. Получения сохраненного стенда
 * 5. Установка кастомного стенда
 * 6. Переключение стенда когда основной становится недоспупным
 * 7. Проверка - является ли новый стенд тем же, что мы используем сейчас
 */
class HostRepository(
    private val context: Context,
    private val cookieManager: CookieManager,
    private val hostService: HostService,
    private val apiServiceProvider: ApiService.Provider
) {

    private val apiService: ApiService by lazy { apiServiceProvider.apiService() }

    /**
     * Переключение на стенд. Если указан [domain], он задаётся как основной url и зеркало стенда.
     * Стенд сохраняется, а серверный url передаётся в апи и как серверный домен.
     */
    private fun changeToMergedStandAndDomain(host: Server.Host, domain: String?): String {
        // Host is an enum entry, so this changes the URL of that entry for the whole process. The
        // domain becomes both the main and the mirror URL.
        domain?.let { host.changeHostAndMirrorUrl(it, it) }
        val server = Server.getInstance()
        server.setHttpsHost(host)
        // When serverURI is null, the error is logged and work goes on with an empty URL, so the
        // base URL becomes "/".
        val serverUrl = server.serverURI?.toString() ?: run {
            Timber.e("serverUri doesn't set")
            return@run ""
        }
        // The host is saved both as the server host and as the custom host. initHost reads the
        // custom value back to restore the URL.
        Server.saveServerHost(context, host)
        Server.saveCustomHost(context, host)
        apiService.setBaseUrl("$serverUrl/")
        hostService.setServerDomain(serverUrl)
        return host.hostUrl
    }

    /**
     * Сеттим кастомный стенд, если его url не совпадает с основным url или зеркалом прода.
     */
    private fun changeToOffline(host: Server.Host): String {
        // These are the PROD URLs. A CUSTOM entry pointing at either one is left as it is.
        val mainUrl = Server.Host.PROD.hostUrl
        val mirrorUrl = Server.Host.PROD.mirror
        //если обычный host или зеркало - не переключаем
        if (host.hostUrl != mainUrl && host.hostUrl != mirrorUrl) {
            setCustomHost(host.hostUrl)
        }
        return host.hostUrl
    }

    /**
     * Выполнение смены стенда
     */
    fun changeHost(host: Server.Host, domain: String? = null): String {
        Trace.beginSection("HostRepository#changeHost")
        try {
            // For CUSTOM the domain is ignored.
            return if (host == Server.Host.CUSTOM) {
                changeToOffline(host)
            } else {
                changeToMergedStandAndDomain(host, domain)
            }
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Получение сохраненного стенда.
     * По умолчанию если не был ранее сохранен, он зависит от AppConfig::isDebug. Либо Фикс, либо Прод.
     */
    fun getSavedHostType(): Server.Host {
        Trace.beginSection("HostRepository#getSavedHostType")
        try {
            val defaultHost = if (AppConfig.isDebug()) Server.Host.FIX else Server.Host.PROD
            return Server.getSavedServerHost(context) ?: defaultHost
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Получить все доступные стенды
     */
    fun getStands(): MutableList<Server.Host> {
        Trace.beginSection("HostRepository#getStands")
        try {
            // This is a new list, so callers can change it without touching the enum entries.
            return Server.Host.entries.toMutableList()
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Инициализация стенда. Переопределяем стенд исходя из сохраннёного + если CUSTOM - присваиваем нужный URL.
     */
    fun initHost(): Server.Host {
        Trace.beginSection("HostRepository#initHost")
        try {
            // This must run first, because everything below relies on Server.getInstance() and the
            // saved state.
            Server.init(cookieManager, apiService)
            val host = Server.getSavedServerHost(context) ?: run {
                if (AppConfig.isDebug()) Server.Host.FIX else Server.Host.PROD
            }
            if (host == Server.Host.CUSTOM) {
                host.hostUrl = Server.getSavedCustomHost(context)
                Server.getInstance().host = host
            } else {
                val savedHost = Server.getSavedCustomHost(context)
                // This restores the saved URL onto the stand's enum entry.
                if (savedHost != ONLINE_MAIN) {
                    host.hostUrl = savedHost
                }
                Server.getInstance().setHttpsHost(host)
                Server.saveServerHost(context, host)
            }
            // A saved CUSTOM host is set through the host property and is not saved again.
            apiService.setBaseUrl("${host.fullHostUrl}/")
            return host
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Проверям: текущий стенд && домен, которые мы хотим установить, такие как были установлены до.
     */
    fun isSameHost(host: Server.Host, domain: String?): Boolean {
        Trace.beginSection("HostRepository#isSameHost")
        try {
            // Elvis binds tighter than &&, so this reads as (domain matches or is null) && host is
            // current. For example, hostUrl "a.b.c" with domain "b" and the same current host
            // gives true.
            return domain?.let { host.hostUrl.contains(it) } ?: true && host == Server.getInstance().host
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Задаём кастомный стенд. Частный случай.
     */
    fun setCustomHost(customHost: String): String {
        Trace.beginSection("HostRepository#setCustomHost")
        try {
            // This changes the URL of the shared CUSTOM enum entry before it becomes the current
            // host.
            Server.Host.CUSTOM.apply {
                hostUrl = customHost
                Server.getInstance().setHost(this)
            }
            Server.saveServerHost(context, Server.Host.CUSTOM)
            Server.saveCustomHost(context, Server.Host.CUSTOM)
            // The custom base URL always uses the HTTP scheme and is not taken from fullHostUrl.
            apiService.setBaseUrl("${HttpProtocol.HTTP.protocolName}://$customHost/")
            return customHost
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Переключение текущего стенда на основной или запасной url, если стенд не кастомный.
     * Параметр [isMain] - переключиться ли на основной url.
     */
    fun switchToAvailableHost(isMain: Boolean) {
        Trace.beginSection("HostRepository#switchToAvailableHost")
        try {
            // Custom stands are never switched to the main or mirror URL.
            if (Server.getInstance().host == Server.Host.CUSTOM) {
                return
            }
            when (isMain) {
                true -> Server.Host.switchToMain()
                false -> Server.Host.switchToMirror()
            }
            // This is read again because switchToMain/switchToMirror replaced the current host.
            val host = Server.getInstance().host
            Server.saveServerHost(context, host)
            apiService.setBaseUrl("${host.fullHostUrl}/")
        } finally {
            Trace.endSection()
        }
    }
}
