package ru.gardetra.sbis.news.ui.repost.wizard

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.socnet.generated.PublicationDestinationMenuItem

/**
 * Параметры мастера репоста.
 *
 * @property uuid идентификатор репостируемой публикации.
 * @property warning предупреждение, показываемое при репосте.
 * @property destinations куда можно опубликовать репост.
 */
@Parcelize
data class RepostWizardParams(
    val uuid: UUID,
    val warning: String?,
    val destinations: List<PublicationDestinationMenuItem>
) : Parcelable
