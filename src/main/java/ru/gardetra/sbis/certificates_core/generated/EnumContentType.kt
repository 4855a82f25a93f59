/*
 * Certificate content kinds, kept intact by @Keep through code shrinking.
 */
package ru.gardetra.sbis.certificates_core.generated

import androidx.annotation.Keep

/**
 * Вид содержимого сертификата.
 */
@Keep
enum class EnumContentType {
    NOMENCLATURE
}
