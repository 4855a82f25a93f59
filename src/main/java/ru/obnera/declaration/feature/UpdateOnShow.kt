package ru.obnera.declaration.feature

/**
 * Экран, который обновляет свои данные при повторном показе.
 */
interface UpdateOnShow {

    /** Обновить данные экрана; [data] - данные для обновления, если есть. */
    fun updateData(data: Any?)
}
