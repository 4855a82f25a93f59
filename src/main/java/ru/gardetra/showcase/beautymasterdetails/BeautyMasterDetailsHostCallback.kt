package ru.gardetra.showcase.beautymasterdetails

import ru.obnera.declaration.feature.chips_menu.ui.ChipsMenuFragmentProvider
import ru.obnera.declaration.feature.orderflow.ui.OrderFlowHostFragmentProvider
import ru.gardetra.sbis.common_catalog_items_decl.screen_feature.CartContentCreatorProvider
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory
import ru.gardetra.showcase.beautymasterdetails.contract.BeautyMasterDetailsHostDependency

/**
 * Зависимости деталей мастера через провайдеры плагина; каждый провайдер читается, когда
 * создаётся колбэк (при сборке компонента).
 */
internal class BeautyMasterDetailsHostCallback :
    BeautyMasterDetailsHostDependency,
    OrderFlowHostFragmentProvider by BeautyMasterDetailsPlugin.orderFlowHostFragmentProvider.get(),
    ViewerSliderIntentFactory by BeautyMasterDetailsPlugin.viewerSliderIntentFactory.get(),
    CartContentCreatorProvider by BeautyMasterDetailsPlugin.cartContentCreatorProvider.get(),
    ChipsMenuFragmentProvider by BeautyMasterDetailsPlugin.chipsMenuFragmentProvider.get()
