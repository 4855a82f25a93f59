package ru.gardetra.sbis.verification_decl.auth.auth_social.data

/** Поставщик входа через социальную сеть. */
enum class SocialProvider {
    VK,
    GOOGLE,
    YANDEX,
    ESIA,
    APPLE,
    EMPTY
}
