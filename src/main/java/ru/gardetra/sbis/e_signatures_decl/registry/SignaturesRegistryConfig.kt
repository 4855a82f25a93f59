package ru.gardetra.sbis.e_signatures_decl.registry

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Конфигурация для фрагмента реестра регистрации ЭД на подписание
 */
@Parcelize
data class SignaturesRegistryConfig(
    /** Признак наличия собственного элемента с FAB-кнопкой */
    val hasOwnFab: Boolean = true,
    /** Признак наличия большого заголовка */
    val hasLargeTitle: Boolean = false,
    /** Признак наличия навигации назад */
    val hasBackNavigation: Boolean = true
) : Parcelable
