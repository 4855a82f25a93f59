package ru.gardetra.sbis.design.recipient_selection.domain.factory

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.common_views.SearchSpan
import ru.gardetra.sbis.communication_decl.selection.recipient.data.RecipientGeneralIntId
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.design_selection.contract.data.SelectionGeneralItem
import ru.gardetra.sbis.persons.PersonName

/**
 * Элемент выбора получателей с идентификатором [RecipientGeneralIntId].
 *
 * @param id идентификатор контакта.
 * @param title заголовок контакта.
 * @param subtitle необязательный параметр, подзаголовок контакта.
 * @param photoData фото/инициалы контакта.
 * @param personName PersonName представления для получения данных о сотруднике.
 * @param titleHighlights выделения в [title].
 *
 * @see SelectionGeneralItem
 */
@Parcelize
data class RecipientGeneralIntItem(
    override val id: RecipientGeneralIntId,
    override val title: String,
    override val subtitle: String?,
    override val photoData: PhotoData,
    override val personName: PersonName?,
    override val titleHighlights: List<SearchSpan> = emptyList(),
) : RecipientItem, SelectionGeneralItem, Parcelable
