package ru.obnera.domain.syroria_referral

import ru.obnera.domain.syroria_referral.command.ReferralCommandWrapper
import ru.gardetra.sbis.viper.crud.BaseCommandWrapperProvider

/**
 * Провайдер команд бонусной программы.
 */
interface ReferralCommandProvider : BaseCommandWrapperProvider<ReferralCommandWrapper>
