package ru.gardetra.sbis.catalog_card.nom.view.attributes_view.attribute_editor

import android.os.Parcelable

import java.util.UUID

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.design.theme.res.PlatformSbisString

/**
 * Модель данных для [AttributeEditorFragment].
 *
 * @property id - id
 * @property title - заголовок редактируемой модели атрибута.
 * @property value - значение редактируемой модели атрибута.
 */
@Parcelize
data class AttributeEditorModel(
    val id: UUID = UUID.randomUUID(),
    val title: PlatformSbisString = PlatformSbisString.Value(""),
    val value: String = ""
) : Parcelable
