package ru.gardetra.sbis.version_checker_decl.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Модель данных, необходимая для перехода по ссылке на установку обновления.
 *
 * @param packageId Идентификатор пакета приложения
 * @param uri Ссылка на источник обновления
 */
@Parcelize
data class UpdateSourceModel(
    val packageId: String,
    val uri: String
): Parcelable
