package ru.gardetra.sbis.base_components.fragment.selection.shadow

import android.view.View

/**
 * Сообщает, когда тень под шапкой окна выбора нужно показать или скрыть.
 */
interface ShadowVisibilityDispatcher {

    /**
     * Следить за [contentView] и передавать в [onVisibilityChanged] нужную видимость тени.
     */
    fun dispatchTo(contentView: View, onVisibilityChanged: (Boolean) -> Unit)
}
