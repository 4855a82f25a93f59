package ru.gardetra.sbis.saby_maps.impl.ui.confirmation_dialogs

import android.os.Parcelable

import java.io.Serializable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel

/**
 * Parcelable-класс для создания листа моделей для создания кнопок диалоговых окон
 *
 * @param buttons список моделей для создания кнопок диалоговых окон
 */
@Parcelize
class ConfirmationButtonListFactory(
    private val buttons: ArrayList<ButtonModel<String>>,
): () -> List<ButtonModel<String>>, Parcelable, Serializable {

    /**
     * Returns the stored list itself rather than a copy. Every call yields the same button models.
     */
    override fun invoke(): List<ButtonModel<String>> = buttons
}
