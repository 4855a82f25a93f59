package ru.gardetra.sbis.catalog_decl.screens.category

import android.content.Context
import android.os.Parcelable

import androidx.fragment.app.DialogFragment

/**
 * Фабрика для создания панели выбора категории
 */
interface CategoryFragmentFactory {
    /**
     * @param context: контекст экрана из которого переходим
     * @param externalContext: контекст из экрана из которого переходим
     * @param params: параметры настройки панели выбора категории
     *
     * @return панель выбора категории в виде [DialogFragment]
     */
    fun createPanel(
        context: Context,
        externalContext: Parcelable? = null,
        params: CategoryParams = CategoryParams.SingleSelect()
    ): DialogFragment
}
