package ru.gardetra.sbis.message_panel.helper

import ru.gardetra.sbis.communication_decl.communicator.media.data.MediaType
import ru.gardetra.sbis.communication_decl.communicator.media.getServiceObject
import ru.gardetra.sbis.communication_decl.communicator.media.isAudioMessage
import ru.gardetra.sbis.communication_decl.communicator.media.isVideoMessage
import ru.gardetra.sbis.communicator.generated.MessageContentItem
import ru.gardetra.sbis.communicator.generated.MessageContentItemType
import ru.gardetra.sbis.design.message_panel.common.R
import ru.gardetra.sbis.design.profile_decl.util.PersonNameTemplate
import ru.gardetra.sbis.message_panel.MessagePanelPlugin
import ru.gardetra.sbis.profiles.generated.PersonName

/**
 * Утилиты форматирования текста для панели сообщений
 */
internal object MessagePanelFormatUtils {

    /**
     * Only root indexes are scanned, and the first QUOTE among them wins. Every index must be
     * valid in messageContent. This is the last fallback, used when the root elements hold no text
     * of their own.
     */
    private fun findFirstQuoteItem(messageContent: List<MessageContentItem>,
                                   rootElements: List<Int>
    ): MessageContentItem? = rootElements
            .firstOrNull { messageContent[it].itemType == MessageContentItemType.QUOTE }
            ?.let { messageContent[it] }

    /**
     * Joins TEXT and LINK items with single spaces and skips every other type. For a text " Hi "
     * followed by a link, the result is "Hi " plus the link URL.
     */
    private fun findTextInChildren(itemList: List<MessageContentItem>,
                                   childIndexList: List<Int>
    ): String? {
        val builder = StringBuilder()
        childIndexList.map { itemList[it] }.forEach {
            builder.append(when {
                it.itemType == MessageContentItemType.TEXT && it.text.isNotEmpty() -> "${it.text.trim()} "

                it.itemType == MessageContentItemType.LINK && !it.linkUrl.isNullOrEmpty() -> "${it.linkUrl} "

                else -> ""
            })
        }
        // Gives null instead of an empty string, so the caller's ?: chain moves on to the quote
        // fallback.
        return builder.toString().trim().takeIf { it.isNotEmpty() }
    }

    /**
     * Audio is checked before video. Any other service object gives null.
     */
    private fun getMediaType(serviceObject: String): MediaType? {
        val mediaJson = serviceObject.getServiceObject()
        return when {
            mediaJson.isAudioMessage() -> MediaType.AUDIO
            mediaJson.isVideoMessage() -> MediaType.VIDEO
            else -> null
        }
    }

    /**
     * Audio and video messages are quoted with a fixed resource string instead of their content.
     * Any other media type gives null, and the caller then falls back to the text.
     */
    private fun getSubtitle(mediaType: MediaType): String? =
        when (mediaType) {
            MediaType.AUDIO -> MessagePanelPlugin.messagePanelComponent.resourceProvider
                .getString(R.string.design_message_panel_audio_message_text)
            MediaType.VIDEO -> MessagePanelPlugin.messagePanelComponent.resourceProvider
                    .getString(R.string.design_message_panel_video_message_text)
            else -> null
        }

    /**
     * Получить текст цитаты для сообщения о редактировании
     *
     * @param messageContent объекты текстового контента сообщения о редактировании
     * @param rootElements корневые элементы сообщения о редактировании
     * @return текст цитаты для сообщения о редактировании, null если сообщение о редактировании
     * содержит только нетекстовый контент
     */
    fun getEditMessageSubtitle(
        messageContent: List<MessageContentItem>,
        rootElements: List<Int>,
        mediaType: MediaType? = null
    ) =
        getMessageTextForQuote(messageContent, rootElements, mediaType)
            .takeIf { it.isNotBlank() }

    /**
     * Получить форматированную строку отображения фамилии отправителя*при необходимости иницилов*
     *
     * @param sender отправитель цитаты
     *
     */
    fun getFormattedSenderName(sender: PersonName): String =
            PersonNameTemplate.SURNAME_N.format(sender.last, sender.first)

    /**
     * Получить сообщение для цитаты
     *
     * @param messageContent объекты текстового контента цитаты
     * @param rootElements корневые элементы цитаты
     * @param serviceObject ServiceObject сообщения
     *
     * @return сформированное сообщение для цитаты
     */
    fun getMessageTextForQuote(
        messageContent: List<MessageContentItem>,
        rootElements: List<Int>,
        serviceObject: String
    ) = getMessageTextForQuote(messageContent, rootElements, getMediaType(serviceObject))

    /**
     * Получить сообщение для цитаты
     *
     * @param messageContent объекты текстового контента цитаты
     * @param rootElements корневые элементы цитаты
     * @param mediaType mediaType сообщения, для которого формируется цитата
     *
     * @return сформированное сообщение для цитаты
     */
    fun getMessageTextForQuote(messageContent: List<MessageContentItem>,
                               rootElements: List<Int>,
                               mediaType: MediaType? = null
    ): String =
            mediaType?.let { getSubtitle(it) }
                    ?: findTextInChildren(messageContent, rootElements)
                    ?: findFirstQuoteItem(messageContent, rootElements)?.let { findTextInChildren(messageContent, it.children) }
                            .orEmpty()
}
