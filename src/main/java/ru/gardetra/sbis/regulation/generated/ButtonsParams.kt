package ru.gardetra.sbis.regulation.generated

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ButtonsParams(

        /** Массив кнопок со списком кодов, которые нужно скрыть */
        var hidden: ArrayList<String> = arrayListOf(),

        /** Что отображать в месте кнопки при переключении режима на сканирование и назад на отрисовку кнопок прохода */
        var passageButtonViewMode: String? = null

) : Parcelable
