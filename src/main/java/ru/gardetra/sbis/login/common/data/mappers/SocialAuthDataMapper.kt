/*
 * Builds two server request objects for social network sign-in from one SocialAuthData: the full
 * external auth payload and the shorter registration parameters. Both use the private
 * provider-to-text conversion, so each request names the provider the same way.
 */
package ru.gardetra.sbis.login.common.data.mappers

import javax.inject.Inject

import ru.gardetra.sbis.auth_register.generated.SocnetRegistrationParams
import ru.gardetra.sbis.desktop.iauth_service.generated.ExternalAuthData
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialAuthData
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialProvider

/**
 *  Маппер авторизационных данных для соцсети
 *  [SocialAuthData] -> [ExternalAuthData]
 *                   -> [SocnetRegistrationParams]
 */
class SocialAuthDataMapper @Inject constructor() {

    /**
     * Gives the provider name as sent to the server. The when is exhaustive, so each new
     * SocialProvider value needs its own text here.
     */
    private fun SocialProvider.toRest(): String {
        return when (this) {
            SocialProvider.VK -> "VK"
            SocialProvider.GOOGLE -> "Google"
            SocialProvider.YANDEX -> "Yandex"
            SocialProvider.ESIA -> "Esia"
            SocialProvider.APPLE -> "Apple"
            SocialProvider.EMPTY -> "Empty"
        }
    }

    /**
     * Copies each field one to one, except that the provider goes through toRest and authDeviceId
     * lands in deviceId.
     */
    fun convert(data: SocialAuthData): ExternalAuthData {
        return ExternalAuthData().apply {
            this.provider = data.provider.toRest()
            this.type = data.type
            this.code = data.code
            this.accessToken = data.accessToken
            this.state = data.state
            this.url = data.url
            this.redirectUri = data.redirectUri
            this.email = data.email
            this.firstName = data.firstName
            this.lastName = data.lastName
            this.codeVerifier = data.codeVerifier
            this.deviceId = data.authDeviceId
        }
    }

    /**
     * Returns null for null input. Otherwise it carries only the provider, token, code, state,
     * code verifier and device id, and leaves out the type, URLs, email and names.
     */
    fun toController(data: SocialAuthData?): SocnetRegistrationParams? {
        return if (data != null) {
            SocnetRegistrationParams().apply {
                this.provider = data.provider.toRest()
                this.accessToken = data.accessToken
                this.code = data.code
                this.state = data.state
                this.codeVerifier = data.codeVerifier
                this.deviceId = data.authDeviceId
            }
        } else null
    }

}
