package ru.gardetra.sbis.design.filter.decl

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import java.io.Serializable
import ru.gardetra.sbis.android_ext_decl.args.KeySpec
import ru.gardetra.sbis.android_ext_decl.args.KeySpecImpl
import ru.gardetra.sbis.android_ext_decl.args.boolean
import ru.gardetra.sbis.android_ext_decl.args.getArrayList
import ru.gardetra.sbis.android_ext_decl.args.string
import ru.gardetra.sbis.android_ext_decl.getParcelableArrayListUniversally
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterSelectorItem

/**
 * Интерфейс-провайдер зависимостей компонента выбраного каталога по данным фильтра.
 *
 * @param F тип [Fragment], описывающий контрол фильтра
 * @see SbisFilterCatalogFragmentFactory
 * @see SbisFilterCatalogRouter
 * @see SbisFilterCatalogDataController
 */
interface SbisFilterCatalogProvider<F : Fragment, DATA : Serializable> {

    /**
     * Фабрика для создания фрагмента компонента выбранного каталога по данным фильтра.
     */
    val fragmentFactory: SbisFilterCatalogFragmentFactory<F, DATA>

    /**
     * Контроллер данных для компонента выбранного каталога по данным фильтра.
     */
    val catalogDataController: SbisFilterCatalogDataController<F>

    /**
     * Отправка результатов выбора в каталоге.
     */
    @Suppress("PropertyName")
    companion object SelectionResultDispatcher {

        /** Ключ запроса результата фрагмента-каталога. */
        const val FILTER_CATALOG_REQUEST_KEY = "SBIS_FILTER_CATALOG_REQUEST_KEY"

        /**
         * Общий тег [Bundle] отправки фрагментом-каталогом своего изменившего своего выбора.
         * См. [dispatchChangedSelectionResult].
         */
        private const val FILTER_CATALOG_CHANGED_KEY = "SBIS_FILTER_CATALOG_CHANGED"

        /**
         * Ключ, с помощью которого можно установить или получить переданные из фрагмента-каталога отобранные элементы
         * через [dispatchChangedSelectionResult] по их тегу.
         */
        val filterCatalogChangedKeySpec: KeySpec<List<SbisFilterSelectorItem<*>>> = KeySpecImpl(
            FILTER_CATALOG_CHANGED_KEY,
            { bundle: Bundle, key: String, list: List<SbisFilterSelectorItem<*>>? ->
                bundle.putParcelableArrayList(key, list?.getArrayList())
            },
            Bundle::getParcelableArrayListUniversally,
            { intent: Intent, key: String, list: List<SbisFilterSelectorItem<*>>? ->
                intent.putParcelableArrayListExtra(key, list?.getArrayList())
            },
            Intent::getParcelableArrayListUniversally
        )

        /** Общий тег [Bundle] отправки фрагментом-каталогом отобранные элементы по умолчанию. */
        private const val FILTER_CATALOG_FINISHED_KEY = "SBIS_FILTER_CATALOG_FINISHED"

        /**
         * Ключ, с помощью которого можно установить или получить отобранные из фрагмента-каталога элементы
         * через [dispatchFinishedSelectionResult].
         */
        val filterCatalogFinishedKeySpec: KeySpec<List<SbisFilterSelectorItem<*>>> = KeySpecImpl(
            FILTER_CATALOG_FINISHED_KEY,
            { bundle: Bundle, key: String, list: List<SbisFilterSelectorItem<*>>? ->
                bundle.putParcelableArrayList(key, list?.getArrayList())
            },
            Bundle::getParcelableArrayListUniversally,
            { intent: Intent, key: String, list: List<SbisFilterSelectorItem<*>>? ->
                intent.putParcelableArrayListExtra(key, list?.getArrayList())
            },
            Intent::getParcelableArrayListUniversally
        )

        /**
         * Общий тег [Bundle] отправки фрагментом-каталогом изменений заголовка каталога
         */
        private const val FILTER_CATALOG_CHANGED_TITLE_KEY = "SBIS_FILTER_CATALOG_CHANGED_TITLE"

        /**
         * Ключ, с помощью которого можно установить или получить изменения заголовка каталога
         * через [dispatchChangedTitle]
         */
        val filterCatalogChangedTitleKeySpec: KeySpec<String> =
            KeySpec.string(FILTER_CATALOG_CHANGED_TITLE_KEY)

        /**
         * Общий тег [Bundle] отправки фрагментом-каталогом флага о том, что выбор завершен.
         */
        private const val FILTER_CATALOG_FINISHED_FLAG_KEY = "SBIS_FILTER_CATALOG_FINISHED_FLAG"

        /**
         * Ключ, с помощью которого можно установить и получить флаг того, что выбор в фрагменте-каталоге
         * завершен через [dispatchFinishedSelectionResult].
         */
        val filterCatalogFinishedFlagKeySpec: KeySpec<Boolean> = KeySpec.boolean(
            FILTER_CATALOG_FINISHED_FLAG_KEY
        )

        /**
         * Уведомляет результат-подтверждение об измененном выборе в фрагменте каталога.
         *
         * Можно использовать, чтобы известить родительский фрагмент-фильтр от промежуточном выборе.
         * @param selection отобранные в каталоге элементы.
         * @param fragment - фрагмент каталог, в которой произошел изменения.
         *
         * @see FILTER_CATALOG_CHANGED_KEY
         */
        fun dispatchChangedSelectionResult(
            fragment: Fragment,
            selection: List<SbisFilterSelectorItem<*>>
        ) {
            // A fresh Bundle per call, so each result carries only the current selection and no
            // keys left over from earlier dispatches.
            val bundle = Bundle()
            // The list is stored as a parcelable ArrayList under FILTER_CATALOG_CHANGED_KEY; an
            // empty selection is still sent as an empty list.
            filterCatalogChangedKeySpec.put(
                bundle, selection
            )
            // The request key carries the catalog's tag, e.g. tag "catalog" gives
            // "SBIS_FILTER_CATALOG_REQUEST_KEY_catalog", so the parent must listen per tag. A null
            // tag produces the suffix "null". This shares its key with the finished result: if
            // neither is delivered yet, FragmentManager keeps only the latest one.
            fragment.setFragmentResult("${FILTER_CATALOG_REQUEST_KEY}_${fragment.tag}", bundle)
        }

        // Unlike the selection results, the title goes under the bare request key without the tag,
        // so a listener on the tagged key never sees it.
        fun dispatchChangedTitle(fragment: Fragment, title: String?) {
            val bundle = Bundle()
            // Null is passed straight to the key spec; the caller may clear the title this way.
            filterCatalogChangedTitleKeySpec.put(
                bundle, title
            )
            // The title result comes from the same key for every catalog, so the receiver cannot
            // tell which catalog sent it.
            fragment.setFragmentResult(FILTER_CATALOG_REQUEST_KEY, bundle)
        }

        /**
         * Уведомляет результат-подтверждение об окончательно-измененном выборе в фрагменте каталога.
         *
         * Можно использовать, чтобы известить родительский фрагмент-фильтр от онончательном выборе.
         * @param selection отобранные в каталоге элементы. Опциональный.
         * @param fragment - фрагмент каталог, в которой произошел изменения.
         *
         * @see FILTER_CATALOG_FINISHED_KEY
         */
        fun dispatchFinishedSelectionResult(
            fragment: Fragment,
            selection: List<SbisFilterSelectorItem<*>>? = null
        ) {
            val bundle = Bundle()
            // With the default null selection the list entry is null, and the flag below is what
            // marks the result as final.
            filterCatalogFinishedKeySpec.put(
                bundle, selection
            )
            // The flag is always true here, so a receiver can tell this result apart from an
            // intermediate one under the same tagged key.
            filterCatalogFinishedFlagKeySpec.put(
                bundle, true
            )
            fragment.setFragmentResult("${FILTER_CATALOG_REQUEST_KEY}_${fragment.tag}", bundle)
        }
    }
}
