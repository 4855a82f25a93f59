package ru.gardetra.sbis.design.filter.decl.model

import android.os.Build
import android.os.Bundle

import androidx.fragment.app.Fragment

import java.io.Serializable

import ru.gardetra.sbis.design.filter.decl.SbisFilterCatalogProvider

/**
 * Модель параметра фильтрации в виде, предусматривающем перемещение пользователя между экранами
 * для выбора значения.
 */
data class SbisFilterCatalogModel<F : Fragment, DATA : Serializable>(
    /**
     * Заголовок.
     */
    override val title: SbisFilterStringProvider,

    /**
     * Ключ для получения выбранного значения.
     * Может быть использован для доступа к значению из Bundle.
     */
    override val key: String,

    /**
     * Провайдер каталога.
     */
    val provider: SbisFilterCatalogProvider<F, DATA>,

    /**
     * Значение.
     */
    override val value: List<SbisFilterSelectorItem<DATA>>,

    /**
     * Начальное значение.
     */
    override val presetValue: List<SbisFilterSelectorItem<DATA>> = value
) : SbisFilterItemModel<List<SbisFilterSelectorItem<DATA>>> {

    /** @SelfDocumented */
    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    override fun getValue(bundle: Bundle): List<SbisFilterSelectorItem<DATA>> {
        // From API 33 the typed overload is used. The class token covers only the raw type, so the
        // DATA argument is cast unchecked.
        val value: ArrayList<SbisFilterSelectorItem<DATA>>? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelableArrayList(key, SbisFilterSelectorItem::class.java) as ArrayList<SbisFilterSelectorItem<DATA>>?
        } else {
            // Older API levels offer only the untyped, deprecated overload.
            bundle.getParcelableArrayList(key)
        }
        // A missing key gives null, so the preset list is used. A stored empty list is kept as is.
        return value ?: presetValue
    }
}
