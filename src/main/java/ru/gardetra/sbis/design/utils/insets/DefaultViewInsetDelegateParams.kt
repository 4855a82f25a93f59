package ru.gardetra.sbis.design.utils.insets

import android.view.View

/**
 * Параметры [DefaultViewInsetDelegate].
 *
 * @property viewsToAddInset вью, которым добавляются системные отступы
 * @property viewToOverrideInsetsListener вью, которые не должны сами обрабатывать системные отступы
 */
data class DefaultViewInsetDelegateParams(
    val viewsToAddInset: List<ViewToAddInset>,
    val viewToOverrideInsetsListener: List<View> = emptyList()
)
