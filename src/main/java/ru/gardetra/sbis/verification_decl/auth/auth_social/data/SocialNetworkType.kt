/*
 * Seven plain constants with no fields; their order sets each ordinal.
 */
package ru.gardetra.sbis.verification_decl.auth.auth_social.data

/** Тип социальной сети профиля. */
enum class SocialNetworkType {
    VK,
    FACEBOOK,
    GOOGLE,
    YANDEX,
    ODNOKLASSNIKI,
    MAILRU,
    GOSUSLUGI
}
