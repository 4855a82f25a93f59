package ru.gardetra.sbis.verification_decl.auth.auth_social.data

/**
 * Данные, полученные от социальной сети для входа.
 */
data class SocialAuthData(
    val provider: SocialProvider = SocialProvider.EMPTY,
    val type: String = "",
    val code: String? = null,
    val accessToken: String? = null,
    val state: String? = null,
    val url: String? = null,
    val redirectUri: String? = null,
    val email: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val codeVerifier: String? = null,
    val authDeviceId: String? = null
)
