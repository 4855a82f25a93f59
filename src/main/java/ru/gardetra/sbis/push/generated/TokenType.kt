package ru.gardetra.sbis.push.generated

import androidx.annotation.Keep

/**
 * Тип токена пуш-сервиса
 */
@Keep
enum class TokenType {
    FIREBASE,
    HUAWEI
}
