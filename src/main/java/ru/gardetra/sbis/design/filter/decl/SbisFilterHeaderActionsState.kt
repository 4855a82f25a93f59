package ru.gardetra.sbis.design.filter.decl

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * @exclude
 * Состояние кнопок действий в заголовке фильтра.
 */
@Parcelize
data class SbisFilterHeaderActionsState(
    val isResetButtonVisible: Boolean = false,
    val isApplyButtonVisible: Boolean = false
) : Parcelable
