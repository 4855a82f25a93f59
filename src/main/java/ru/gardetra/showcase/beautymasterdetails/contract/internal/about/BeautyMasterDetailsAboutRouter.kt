package ru.gardetra.showcase.beautymasterdetails.contract.internal.about

import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderArgs

/**
 * Переходы с вкладки "О мастере".
 */
internal interface BeautyMasterDetailsAboutRouter {

    /** Открыть просмотр фото. */
    fun toViewerSlider(args: ViewerSliderArgs)
}
