package ru.gardetra.sbis.viewer.factory

import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderArgs
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory
import ru.gardetra.sbis.viewer.slider.presentation.ViewerSliderActivity
import ru.gardetra.sbis.viewer.slider.presentation.ViewerSliderConfig

/**
 * Реализация [ViewerSliderIntentFactory]: интент экрана слайдера с настройками по умолчанию.
 */
internal class ViewerSliderIntentFactoryInit : ViewerSliderIntentFactory {

    override fun createViewerSliderIntent(context: Context, args: ViewerSliderArgs): Intent =
        ViewerSliderActivity.createIntent(context, ViewerSliderConfig(args))
}
