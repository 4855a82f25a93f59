package ru.gardetra.devices.generic.generated

import androidx.annotation.Keep

/**
 * Объект, содержащий данные о представлении результата операции с устройством.
 */
@Keep
data class ViewConfigure(
    /**
     * Код внешнего устройства.
     */
    var type: Int = 0,
    /**
     * Язык разметки, используемый при отображении сообщения.
     */
    var markupLanguageType: MarkupLanguageType = MarkupLanguageType.PLAIN_TEXT
)
