package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

/**
 * Struct about certificate data params.
 */
@Keep
data class CertificateAuthParams(
        var certificate: String = ""
)
