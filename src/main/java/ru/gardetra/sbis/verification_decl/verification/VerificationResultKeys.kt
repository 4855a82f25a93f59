package ru.gardetra.sbis.verification_decl.verification

import java.io.Serializable

/**
 * Ключи, под которыми экран подтверждения возвращает результат.
 *
 * @property requestKey ключ запроса результата фрагмента
 * @property bundleKey ключ значения в бандле результата
 */
data class VerificationResultKeys(
    val requestKey: String,
    val bundleKey: String
) : Serializable
