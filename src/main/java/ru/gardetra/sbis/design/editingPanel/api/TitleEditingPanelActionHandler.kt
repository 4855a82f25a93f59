package ru.gardetra.sbis.design.editingPanel.api

import android.os.Parcelable

/**
 * onTitleConfirmed suspends and may return null. Provider must be Parcelable itself; the handler
 * it creates need not be.
 */
interface TitleEditingPanelActionHandler {

    /**
     * Обрабатывает подтверждение изменения текста в [TitleEditingPanel]
     * @param [environment] контекст обработки
     * @param [text] текст, который нужно обработать
     */
    suspend fun onTitleConfirmed(environment: TitleEditingPanelEnvironment, text: String)
    : TextConfirmationResult?

    /**
     * Сущность позволяющая создавать экземпляры [TitleEditingPanelActionHandler]
     */
    interface Provider : Parcelable {

        /**
         * Операция, вызываемая для получения экземпляра [TitleEditingPanelActionHandler]
         * @param [environment] окружение провайдера
         */
        fun provideTitleEditingPanelActionHandler(
            environment: ProviderEnvironment
        ): TitleEditingPanelActionHandler
    }


}
