package ru.gardetra.sbis.login.obnera.auth.contract

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.logging.domain.LogDeliveryService
import ru.gardetra.sbis.login.common.contract.AuthCommonDependency
import ru.gardetra.sbis.verification_decl.auth.auth_social.SocialFeature

/**
 * Зависимости авторизации Saby Clients от внешнего мира.
 */
interface SabyClientsAuthDependency : AuthCommonDependency {

    /** Экран веб-страницы. */
    fun getWebViewFragment(
        url: String,
        toolbarTitle: String,
        simpleTitle: String,
        shouldOpenInnerUrlInWebApp: Boolean
    ): Fragment

    /** Содержимое контейнера с веб-страницей. */
    fun getWebViewContentCreator(
        url: String,
        toolbarTitle: String,
        simpleTitle: String,
        shouldOpenInnerUrlInWebApp: Boolean
    ): ContentCreatorParcelable

    /** Вход через социальные сети, null если его нет. */
    fun getSocialFeature(): SocialFeature?

    /** Отправка логов, null если её нет. */
    fun getLoggingService(): LogDeliveryService?
}
