package ru.gardetra.sbis.news.util

import android.content.Context
import java.text.DateFormat
import java.util.Date
import ru.gardetra.sbis.common.util.UrlUtils
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.motivation.MotivationPersonData
import ru.gardetra.sbis.socnet.generated.FeedEventType
import ru.gardetra.sbis.socnet.generated.MotivationRecipient

/**
 * Общие правила новостей: виды событий ленты, форматы дат, адреса и данные получателей мотивации.
 */
object NewsUtil {

    /** Событие - мотивация (благодарность или замечание сотрудникам). */
    @JvmStatic
    fun isMotivation(eventType: FeedEventType?): Boolean = eventType == FeedEventType.MOTIVATION

    /** Событие - приглашение в группу. */
    @JvmStatic
    fun isInvitation(eventType: FeedEventType?): Boolean = eventType == FeedEventType.INVITATION

    /** Дата и время публикации новости (как в ленте). */
    @JvmStatic
    fun formatPublishDate(date: Date?): String =
        date?.let { DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(it) }.orEmpty()

    /** Дата мотивации: только день, без времени. */
    @JvmStatic
    fun formatMotivationDate(date: Date?): String =
        date?.let { DateFormat.getDateInstance(DateFormat.LONG).format(it) }.orEmpty()

    /** Адрес страницы группы [groupUuid] на сайте сервиса, null для пустого идентификатора. */
    @JvmStatic
    fun getGroupUrl(groupUuid: String?): String? =
        groupUuid?.takeIf { it.isNotBlank() }?.let { "${UrlUtils.getMainServiceUrl()}/group/$it" }

    /** Данные получателя мотивации [recipient] для строки получателя; [withNote] - с его заметкой. */
    @JvmStatic
    fun getMotivationPersonData(context: Context, recipient: MotivationRecipient, withNote: Boolean): MotivationPersonData =
        MotivationPersonData(
            uuid = recipient.person.toString(),
            name = recipient.name,
            position = recipient.position,
            note = recipient.comment.takeIf { withNote },
            photo = getViewDataForRecipient(context, recipient)
        )

    /** Фото получателя мотивации [recipient] для коллажа. */
    @JvmStatic
    fun getViewDataForRecipient(context: Context, recipient: MotivationRecipient): PhotoData =
        PersonData(uuid = recipient.person, photoUrl = UrlUtils.formatUrl(recipient.url))
}
