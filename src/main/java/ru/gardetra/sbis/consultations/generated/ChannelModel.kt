package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Модель канала.
 */
@Keep
data class ChannelModel(

    /** Идентификатор. */
    var id: UUID,

    /** Первичный ключ. */
    var pk: Long = 0L,

    /** Наименование канала. */
    var name: String = "",

    /** Тип канала. */
    var type: String = "",

    /** Подтип канала. */
    var subType: Short = 0,

    /** Идентификатор диалога. */
    var dialogId: UUID? = null,

    /** Описание канала. */
    var channelDescription: String? = null,

    /** Признак включения или выключения канала для клиентов. */
    var clientVisibility: Boolean = false,

    /** Признак включения или выключения канала для операторов. */
    var operatorVisibility: Boolean = false,

    /** Внешняя ссылка на звонок. */
    var callLink: String? = null,

    /** Идентификатор изображения. */
    var iconId: UUID? = null,

    /** Наименование иконки канала. */
    var iconName: String? = null,

    /** Признак закрытия канала. */
    var closed: Boolean = false,

    /** Идентификатор приветственного сообщения. */
    var greetingMsg: UUID? = null,

    /** Текст приветственного сообщения. */
    var greetingMsgText: String = "",

    /** ИД и имя объекта, с которым связано приветственное сообщение. */
    var greetingObject: String = "",

    /** Расширенный текст приветственного сообщения. */
    var greetingMsgRich: String = "",

    /** Тип группы. */
    var groupType: Short = 0,

    /** Идентификатор папки. */
    var folderId: UUID? = null,

    /** Результат поиска каналов. */
    var searchResult: ChannelSearchResult? = null
)
