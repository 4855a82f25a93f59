package ru.obnera.domain.consumer_tracking

import ru.obnera.domain.consumer_tracking.command.ConsumerTrackingWrapper
import ru.gardetra.sbis.viper.crud.BaseCommandWrapperProvider

/**
 * Спецификация провайдера обёртки команд ConsumerTracking.
 */
interface ConsumerTrackingProvider : BaseCommandWrapperProvider<ConsumerTrackingWrapper>
