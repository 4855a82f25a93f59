package ru.gardetra.sbis.design.webview.file

import android.net.Uri
import android.webkit.ValueCallback

/**
 * Виджет в вебвью, который во время взаимодействия с пользователем может запросить открыть окно выбора файлов.
 * Интерфейс используется для обработки такого запроса.
 */
interface ShowFilesChooserListener {
    /**
     * Вызывается, когда виджет в вебвью запросил отобразить нативное окно выбора файлов.
     * Для возврата результата выбора файлов следует использовать [resultCallback].
     */
    fun onShowFilesChooser(resultCallback: ValueCallback<Array<Uri>>)
}
