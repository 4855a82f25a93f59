package ru.gardetra.sbis.android_ext_decl

import androidx.lifecycle.LiveData

/**
 * Показ модального диалога ожидания.
 */
interface ProgressDialogHost {
    /**
     * Показать диалог ожидания.
     * @param title заголовок диалога
     * @param message сообщение
     */
    fun showProgressDialog(title: String, message: String? = null) {}

    /**
     * Скрыть диалог ожидания.
     */
    fun hideProgressDialog() {}

    /**
     * Установить сообщение диалога ожидания.
     * @param message сообщение
     */
    fun setProgressMessage(message: String) {}

    /**
     * Текущий текст диалога ожидания.
     */
    val progressTextLiveData: LiveData<CharSequence?>
}
