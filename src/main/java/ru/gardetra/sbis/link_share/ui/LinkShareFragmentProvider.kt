package ru.gardetra.sbis.link_share.ui

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.link_share.ui.model.SbisLinkShareParams
import ru.gardetra.sbis.plugin_struct.feature.Feature

/** Поставщик фрагментов модуля. */
interface LinkShareFragmentProvider : Feature {

    /**
     * Получить фрагмент внутреннего шаринга.
     *
     * @param params параметры шаринга
     * @return фрагмент
     */
    fun getLinkShareFragment(params: SbisLinkShareParams): Fragment

    /**
     * Получить фабрику создания контента шаринга.
     */
    fun getLinkShareContentCreator(params: SbisLinkShareParams): ContentCreatorParcelable

    /**
     * Получить инициатор шаринга.
     *
     * @param params параметры шаринга
     * @param fm контекстно-зависимый fragmentManager
     * @param containerId идентификатор контейнера
     * @return View контрола шаринга
     */
    fun getLinkShareInvoker(
        context: Context,
        params: SbisLinkShareParams,
        fm: FragmentManager,
        containerId: Int
    ): View

    /**
     * Получить кнопку для вызова шаринга
     */
    fun getLinkShareInvokerButton(context: Context): View
}
