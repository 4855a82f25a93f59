package ru.gardetra.sbis.design.cloud_view.content.quote

import java.util.UUID

/**
 * Слушатель нажатия на цитату в облаке сообщения.
 */
interface QuoteClickListener {

    /**
     * Нажата цитата сообщения [quotedMessageUuid] внутри сообщения [enclosingMessageUuid].
     */
    fun onQuoteClicked(quotedMessageUuid: UUID, enclosingMessageUuid: UUID)
}
