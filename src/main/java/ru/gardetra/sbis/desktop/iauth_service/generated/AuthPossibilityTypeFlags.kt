package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.EnumWithValue

/**
 * Способы входа, доступные для логина или телефона.
 */
@Keep
enum class AuthPossibilityTypeFlags : EnumWithValue
