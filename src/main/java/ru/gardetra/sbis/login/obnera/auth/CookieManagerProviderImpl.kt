package ru.gardetra.sbis.login.obnera.auth

import ru.gardetra.sbis.login.obnera.auth.contract.SabyClientsAuthDependency
import ru.gardetra.sbis.network_native.httpclient.CookieManager
import ru.gardetra.sbis.network_native.httpclient.CookieManagerProvider

/**
 * Поставщик cookie-менеджера сессии. Менеджер берётся из компонента авторизации при запросе,
 * так что компонент создаётся не раньше первого обращения.
 */
internal class CookieManagerProviderImpl(
    private val dependency: SabyClientsAuthDependency
) : CookieManagerProvider {

    override fun cookieManager(): CookieManager = SabyClientsAuthPlugin.singletonComponent.cookieManager
}
