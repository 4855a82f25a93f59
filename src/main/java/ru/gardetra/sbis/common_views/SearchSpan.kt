package ru.gardetra.sbis.common_views

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Найденный при поиске фрагмент текста: символы с [start] (включительно) по [end] (не включая).
 */
@Parcelize
data class SearchSpan(val start: Int, val end: Int) : Parcelable
