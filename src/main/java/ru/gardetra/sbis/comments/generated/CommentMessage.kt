package ru.gardetra.sbis.comments.generated

import androidx.annotation.Keep

/**
 * Сообщение обсуждения.
 *
 * @property rootUuid Идентификатор корневого сообщения.
 * @property themeUuid Идентификатор темы обсуждения.
 * @property messageUuid Идентификатор сообщения.
 * @property dateTime Дата и время сообщения.
 * @property authorUuid Идентификатор автора.
 * @property anchor Якорь сообщения.
 * @property text Текст сообщения.
 * @property authorName Имя автора.
 * @property authorPhotoUrl Адрес фотографии автора.
 * @property authorPhotoDecoration Оформление фотографии автора.
 * @property subheader Подзаголовок.
 * @property recipientsNameSubheader Подзаголовок с именами адресатов.
 * @property recipientsCountSubheader Подзаголовок с количеством адресатов.
 * @property attachments Список вложений сообщения.
 * @property messageType Тип сообщения.
 * @property childrenMessages Вложенные сообщения.
 * @property childrenMessagesHaveMore Признак наличия ещё не загруженных вложенных сообщений.
 * @property isHidden Признак скрытого сообщения.
 * @property canEdit Признак возможности редактировать сообщение.
 * @property canDelete Признак возможности удалить сообщение.
 * @property canAnswer Признак возможности ответить на сообщение.
 * @property canReport Признак возможности пожаловаться на сообщение.
 * @property rating Модель рейтинга.
 * @property ratePermission Разрешение на оценку сообщения.
 * @property syncStatus Статус синхронизации сообщения.
 * @property isRead Признак прочитанного сообщения.
 * @property fullName Полное имя.
 * @property personName Блок полного имени автора.
 * @property isDeleted Признак: сообщение удалено.
 * @property onDeleteQuestion Вид вопроса при удалении сообщения.
 * @property emotionPanel Модель панели эмоций.
 */
@Keep public data class CommentMessage(
    var rootUuid: java.util.UUID,
    var themeUuid: java.util.UUID,
    var messageUuid: java.util.UUID,
    var dateTime: java.util.Date,
    var authorUuid: java.util.UUID,
    var anchor: ru.gardetra.sbis.comments.generated.CommentAnchor,
    var text: String? = null,
    var authorName: String = "",
    var authorPhotoUrl: String = "",
    var authorPhotoDecoration: ru.gardetra.sbis.profiles.generated.PersonDecoration? = null,
    var subheader: String = "",
    var recipientsNameSubheader: String = "",
    var recipientsCountSubheader: String = "",
    var attachments: ArrayList<ru.gardetra.sbis.socnet.generated.Attachment> = ArrayList(),
    var messageType: ru.gardetra.sbis.comments.generated.CommentMessageType =
      ru.gardetra.sbis.comments.generated.CommentMessageType.ROOT,
    var childrenMessages: ArrayList<ru.gardetra.sbis.comments.generated.CommentMessage> =
      ArrayList(),
    var childrenMessagesHaveMore: Boolean = false,
    var isHidden: Boolean = false,
    var canEdit: Boolean = false,
    var canDelete: Boolean = false,
    var canAnswer: Boolean = false,
    var canReport: Boolean = false,
    var rating: ru.gardetra.sbis.socnet.generated.Rating? = null,
    var ratePermission: ru.gardetra.sbis.socnet.generated.Permission =
      ru.gardetra.sbis.socnet.generated.Permission.NONE,
    var syncStatus: ru.gardetra.sbis.common.generated.SyncStatus =
      ru.gardetra.sbis.common.generated.SyncStatus.SUCCEEDED,
    var isRead: Boolean = false,
    var fullName: String = "",
    var personName: ru.gardetra.sbis.profiles.generated.PersonName =
      ru.gardetra.sbis.profiles.generated.PersonName(),
    var isDeleted: Boolean = false,
    var onDeleteQuestion: ru.gardetra.sbis.comments.generated.OnDeleteQuestionKind =
      ru.gardetra.sbis.comments.generated.OnDeleteQuestionKind.NONE,
    var emotionPanel: ru.gardetra.sbis.emotion.generated.EmotionPanel? = null
)
