package ru.gardetra.sbis.catalog_screens.presentation.classifiers

import android.os.Bundle
import android.os.Parcelable

import java.util.HashMap
import java.util.UUID

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.catalog.mu.crud.generated.MuFilter
import ru.gardetra.sbis.catalog.mu.crud.generated.MuViewModel
import ru.gardetra.sbis.catalog_screens.presentation.classifiers.ui.ClassifierListFragment
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.DefaultFragmentContract
import ru.gardetra.sbis.crud4.hierarchy_storage.ListComponentFragment
import ru.gardetra.sbis.service.generated.PathModel

/**
 * Контракт классификаторов в виде списка.
 *
 * @property requestKey ключ запроса результата
 */
class ClassifierListFragmentContract(override val requestKey: String = "CLASSIFIER_LIST_DEFAULT_REQUEST_KEY") :
    DefaultFragmentContract<ClassifierListFragmentContract.ClassifierListFactory, ClassifierListFragmentResult>() {

    /**
     * Фабрика списка классификаторов
     */
    override val factory: ListFactory
        get() = ListFactory(requestKey)

    /**
     * Реализация извлечения результата
     */
    override fun extractResult(data: Bundle): ClassifierListFragmentResult =
        ClassifierListFragment.extractResult(data)


    /**
     * Фабрика создания списка классификаторов элементов номенклатуры
     */
    interface ClassifierListFactory : Parcelable {

        /**
         * Создаёт фрагмент списка классификаторов
         */
        fun create(): ListComponentFragment<MuViewModel, MuFilter, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ParcelableTuple1<UUID>>
    }

    /**
     * Фабрика списка классификаторов элементов номенклатуры
     *
     * @property requestKey ключ для получения результата об "изменении классификатора"
     */
    @Parcelize
    class ListFactory(private val requestKey: String) : ClassifierListFactory {

        /**
         * Создаёт фрагмент списка классификаторов
         */
        override fun create(): ListComponentFragment<MuViewModel, MuFilter, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ParcelableTuple1<UUID>> =
            ClassifierListFragment.newInstance(requestKey)
    }
}
