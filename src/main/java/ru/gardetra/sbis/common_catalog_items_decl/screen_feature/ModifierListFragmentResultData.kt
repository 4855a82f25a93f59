package ru.gardetra.sbis.common_catalog_items_decl.screen_feature

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Результат работы экрана списка модификаторов.
 *
 * @param modifiersLoaded флаг получения новых данных модификаторов. */
@Parcelize
data class ModifierListFragmentResultData(
        val modifiersLoaded: Boolean = false
) : Parcelable
