package ru.gardetra.sbis.service.generated

import androidx.annotation.Keep

import java.util.HashMap

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.service.IdentifierProtocol

/**
 * Иерархический список.
 *
 * @param VIEW_MODEL - тип данных.
 * @param VIEW_MODEL_ID - тип данных для идентификации иерархического списка.
 * @param FILTER - параметры фильтрации данных.
 */
@Keep
interface CollectionStorage<VIEW_MODEL : IdentifierProtocol<VIEW_MODEL_ID>, VIEW_MODEL_ID, FILTER> {

    /**
     * Получить данные иерархического списка.
     */
    fun get(): HierarchyCollection<VIEW_MODEL, VIEW_MODEL_ID>

    /**
     * Получить данные иерархического списка c учетом параметров.
     *
     * @return иерархический список.
     */
    fun getWithSettings(params: Settings<VIEW_MODEL_ID, SelectionData<VIEW_MODEL_ID>>): HierarchyCollection<VIEW_MODEL, VIEW_MODEL_ID>

    /**
     * Навигация вверх по страницам данных.
     */
    fun prev(): HierarchyCollection<VIEW_MODEL, VIEW_MODEL_ID>

    /**
     * Создание страницы и навигация вверх по страницам данных.
     *
     * @param view - Элемент относительно которого нужно производить навигацию вверх
     * @param folder - папка из которой были загружены данные
     */
    @Throws(InvalidRootException::class, SbisException::class)
    fun next(view: VIEW_MODEL_ID, folder: VIEW_MODEL_ID?): HierarchyCollection<VIEW_MODEL, VIEW_MODEL_ID>

    /**
     * Создание страницы и навигация вниз по страницам данных.
     *
     * @param folderId - папка, в которую производится переход
     */
    @Throws(InvalidRootException::class, SbisException::class)
    fun prev(folderId: VIEW_MODEL_ID?): HierarchyCollection<VIEW_MODEL, VIEW_MODEL_ID>

    /**
     * Создание страницы.
     *
     * @param folderId - папка, в которую производится переход
     */
    @Throws(InvalidRootException::class, SbisException::class)
    fun createPrev(folderId: VIEW_MODEL_ID?): HierarchyCollection<VIEW_MODEL, VIEW_MODEL_ID>

    /**
     * Применить нвйденную страницу.
     */
    fun commitPrev()

    /**
     * Сбросить найденную страницу.
     */
    fun rollbackPrev()

    /**
     * Переместить кнопки из одной папки в другую.
     *
     * @param path - Структура, которая описывает перемещения элементов из папки в папку
     */
    @Throws(InvalidRootException::class, SbisException::class)
    fun move(path: PathModel<VIEW_MODEL_ID, HashMap<String, String>>): HierarchyCollection<VIEW_MODEL, VIEW_MODEL_ID>

    /**
     * Отобразить только отмеченные кнопки
     */
    fun showMarked(): HierarchyCollection<VIEW_MODEL, VIEW_MODEL_ID>

    /**
     * Изменить фильтр списка.
     */
    fun changeFilter(filter: FILTER): HierarchyCollection<VIEW_MODEL, VIEW_MODEL_ID>

    /**
     * Освободить ресурсы.
     */
    fun dispose()
}
