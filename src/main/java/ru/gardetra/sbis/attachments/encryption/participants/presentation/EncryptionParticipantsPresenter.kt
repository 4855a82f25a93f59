package ru.gardetra.sbis.attachments.encryption.participants.presentation

import ru.gardetra.sbis.design.stubview.StubViewContent

/**
 * Презентер экрана участников шифрования вложения.
 */
internal interface EncryptionParticipantsPresenter {

    /** Экран показан: он получает уже загруженный список, а при первом показе список загружается. */
    fun attachView(view: EncryptionParticipantsView)

    fun detachView()

    /** Обновить список из облака. */
    fun onRefresh()

    /** Экран закрыт насовсем. */
    fun onDestroy()
}

/**
 * Экран участников шифрования вложения.
 */
internal interface EncryptionParticipantsView {

    fun showParticipants(participants: List<EncryptionParticipantVM>)

    /** Заглушка вместо списка: участников нет, нет сети или запись вложения не прочитать. */
    fun showStub(content: StubViewContent)
}
