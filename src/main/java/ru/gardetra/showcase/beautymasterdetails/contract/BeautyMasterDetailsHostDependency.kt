package ru.gardetra.showcase.beautymasterdetails.contract

import ru.obnera.declaration.feature.chips_menu.ui.ChipsMenuFragmentProvider
import ru.obnera.declaration.feature.orderflow.ui.OrderFlowHostFragmentProvider
import ru.gardetra.sbis.common_catalog_items_decl.screen_feature.CartContentCreatorProvider
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory

/**
 * Зависимости деталей мастера от других фич.
 */
interface BeautyMasterDetailsHostDependency :
    OrderFlowHostFragmentProvider,
    ViewerSliderIntentFactory,
    CartContentCreatorProvider,
    ChipsMenuFragmentProvider
