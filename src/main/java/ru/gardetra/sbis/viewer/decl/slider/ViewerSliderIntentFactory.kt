package ru.gardetra.sbis.viewer.decl.slider

import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фабрика интента экрана слайдера просмотровиков.
 */
interface ViewerSliderIntentFactory : Feature {

    /** Интент слайдера, открытого по [args]. */
    fun createViewerSliderIntent(context: Context, args: ViewerSliderArgs): Intent

    /** Содержимое слайдера с вложением [attachmentId] для приложения [packageName]. */
    fun createViewerSliderContent(attachmentId: String, packageName: String): ViewerSliderContent
}
