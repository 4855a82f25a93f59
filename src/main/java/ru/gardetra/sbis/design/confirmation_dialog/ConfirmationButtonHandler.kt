package ru.gardetra.sbis.design.confirmation_dialog

import ru.gardetra.sbis.design.container.SbisContainerImpl

/**
 * Обработчик нажатий кнопок диалогов без собственного [ConfirmationButtonCallback]: его реализует
 * родительский фрагмент диалога (или активити).
 */
interface ConfirmationButtonHandler {

    /**
     * Нажата кнопка [buttonId] (строковое значение id кнопки) диалога с тегом [tag].
     */
    fun onButtonClick(tag: String?, buttonId: String, sbisContainer: SbisContainerImpl)
}
