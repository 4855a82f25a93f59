package ru.gardetra.sbis.design_dialogs.dialogs.container

import android.os.Bundle

/**
 * Получатель действий из содержимого вложенного контейнера (например, нажатий кнопок диалога).
 */
interface ContentActionHandler {

    /** Выполнено действие [actionId] с данными [data]. */
    fun onContentAction(actionId: String, data: Bundle?)
}
