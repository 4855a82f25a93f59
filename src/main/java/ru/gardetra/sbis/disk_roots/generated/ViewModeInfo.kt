package ru.gardetra.sbis.disk_roots.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
* Информация о выбранном отражении
* (например тип отражения - талица или плитка.
* Имя тайла отражения
* Иконка тайла отражения
*/
@Keep
@Parcelize
data class ViewModeInfo(
      /**
      * Тип отражения Таблица или плитка
      */
      public var viewModeId: ViewModeTypeEnum = ViewModeTypeEnum.TABLE,
      /**
      * Название под каким полем видимо отражение
      */
      public var title: String = "",
      /**
      * Имя иконки под которой показывается идентификационную
      * иконку в таблице или плитке
      */
      public var icon: String? = null
) : Parcelable
