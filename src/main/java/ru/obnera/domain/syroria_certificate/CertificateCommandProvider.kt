package ru.obnera.domain.syroria_certificate

import ru.obnera.domain.syroria_certificate.command.CertificateCommandWrapper
import ru.gardetra.sbis.viper.crud.BaseCommandWrapperProvider

/**
 * Провайдер команд сертификатов.
 */
interface CertificateCommandProvider : BaseCommandWrapperProvider<CertificateCommandWrapper>
