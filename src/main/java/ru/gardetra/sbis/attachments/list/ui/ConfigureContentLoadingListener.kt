package ru.gardetra.sbis.attachments.list.ui

import android.view.View
import ru.gardetra.sbis.design.progress.SbisLoadingIndicator

/**
 * Слушатель состояния загрузки.
 * Показывает индикатор загрузки во время загрузки и скрывает его после.
 */
private class ConfigureContentLoadingListener(
    private val indicator: SbisLoadingIndicator
) : (Boolean) -> Unit {

    override operator fun invoke(isLoading: Boolean) {
        // GONE rather than INVISIBLE, so the hidden indicator takes no layout space.
        indicator.visibility = if (isLoading) View.VISIBLE else View.GONE
    }
}
