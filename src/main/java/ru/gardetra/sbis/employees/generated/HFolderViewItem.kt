package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep

import java.util.ArrayList
import java.util.Date
import java.util.HashMap

import ru.gardetra.sbis.CXX.ParcelableTuple2

/**
 * Модель поисковой выдачи по папкам
 */
@Keep
data class HFolderViewItem(
    /**
     * Наименование папки
     */
    var name: String = "",
    /**
     * ФИО руководителя поддерева, если это папка
     */
    var chiefName: String = "",
    /**
     * Количество сотрудников в узле
     */
    var employeesCount: Long = 0,
    /**
     * Дата увольнения, если это сотрудник
     */
    var dismissalDate: Date? = null,
    /**
     * Признак наличия подпапок в папке
     */
    var hasSubfolders: Boolean = false,
    /**
     * Идентификатор изображения
     */
    var faceId: Long = 0,
    /**
     * SortIndex для упорядочивания массива по SortIndex
     */
    var index: Long = 0,
    /**
     * Параметр для работы выделения результатов поиска
     */
    var searchHighlights: HashMap<HFolderViewItemSearchFields, ArrayList<ParcelableTuple2<Int, Int>>> = HashMap()
)
