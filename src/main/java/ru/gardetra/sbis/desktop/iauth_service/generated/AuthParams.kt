package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

/**
 * Параметры получения токена.
 */
@Keep
class AuthParams
