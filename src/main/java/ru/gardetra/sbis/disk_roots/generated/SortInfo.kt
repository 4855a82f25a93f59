package ru.gardetra.sbis.disk_roots.generated

import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Keep
@Parcelize
data class SortInfo(
        /**
         * Идентификатор для сортировки
         */
        public var sortId: String = "",
        /**
         * Название под каким полем сортировка (первоначально на
         * основании названия это поле будет видимо
         */
        public var title: String = "",
        /**
         * Имя иконки под которой показывать идентификационную
         * иконку в таблице или плитке
         */
        public var icon: String = ""
) : Parcelable
