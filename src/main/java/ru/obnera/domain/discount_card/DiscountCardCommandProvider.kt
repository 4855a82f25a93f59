package ru.obnera.domain.discount_card

import ru.obnera.domain.discount_card.command.DiscountCardCommandWrapper
import ru.obnera.domain.discount_card.command.DiscountCardListFilter
import ru.gardetra.sbis.viper.crud.FilterCommandWrapperProvider

/**
 * Провайдер команд для работы с дисконтными картами.
 */
interface DiscountCardCommandProvider :
    FilterCommandWrapperProvider<DiscountCardCommandWrapper, DiscountCardListFilter>
