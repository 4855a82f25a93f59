package ru.gardetra.sbis.modalwindows.dialogalert

/**
 * Диалог подтверждения «да/нет».
 */
class PopupConfirmation private constructor() {

    /**
     * Получатель ответа на диалог с запросом [requestCode]; [text] - введённый в диалоге текст.
     */
    interface DialogYesNoWithTextListener {

        /** Пользователь согласился. */
        fun onYes(requestCode: Int, text: String?)

        /** Пользователь отказался. */
        fun onNo(requestCode: Int, text: String?) = Unit
    }
}
