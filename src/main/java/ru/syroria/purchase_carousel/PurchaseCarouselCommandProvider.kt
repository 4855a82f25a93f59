package ru.syroria.purchase_carousel

import ru.syroria.purchase_carousel.command.PurchaseCarouselCommandWrapper
import ru.gardetra.sbis.viper.crud.BaseCommandWrapperProvider

/**
 * Провайдер команд карусели акционных товаров.
 */
interface PurchaseCarouselCommandProvider : BaseCommandWrapperProvider<PurchaseCarouselCommandWrapper>
