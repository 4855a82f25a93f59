package ru.gardetra.sbis.design.info_box.models

import android.content.Context
import androidx.fragment.app.Fragment

/**
 * Объект-обертка.
 * Используется как входящий параметр [InfoBoxCustomViewProvider]
 *
 * @param [context] контекст, необходимый для создания любой [View]
 * @param [containerFragment] фрагмент-родитель, который открывает окно.
 */
data class InfoBoxCustomViewProviderHost(
        val context: Context,
        val containerFragment: Fragment
)
