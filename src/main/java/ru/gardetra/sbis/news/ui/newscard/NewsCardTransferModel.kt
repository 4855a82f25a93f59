package ru.gardetra.sbis.news.ui.newscard

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.news.data.model.MotivationEventData

/**
 * Данные, передаваемые карточке новости при открытии.
 *
 * @property motivationEvent событие мотивации, с которым открывается карточка.
 * @property isSectionComment открыть ли карточку на разделе комментариев.
 */
@Parcelize
data class NewsCardTransferModel(
    val motivationEvent: MotivationEventData? = null,
    val isSectionComment: Boolean = false
) : Parcelable
