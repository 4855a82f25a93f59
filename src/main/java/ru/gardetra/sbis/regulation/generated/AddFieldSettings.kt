package ru.gardetra.sbis.regulation.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import java.util.UUID

/**
 * Параметры открытия экрана создания добавочного поля Документа
 *
 * @param folderUuid Идентификатор текущей папки
 * @param tab Идентификатор вкладки добавления реквизита
 */
@Keep
@Parcelize
data class AddFieldSettings(
        /**
         * Идентификатор текущей папки
         */
        var folderUuid: UUID,
        /**
         * Идентификатор вкладки добавления реквизита
         */
        var tab: String = "",
) : Parcelable
