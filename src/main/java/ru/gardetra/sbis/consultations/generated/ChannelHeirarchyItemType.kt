package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep

/**
 * Тип элемента иерархии каналов: папка или канал своего вида.
 */
@Keep
enum class ChannelHeirarchyItemType {
    UNKNOWN,
    CHANNEL_FOLDER,
    SABYGET,
    WIDGET,
    ACCOUNT,
    SOCNET,
    LANDING;
}
