package ru.obnera.declaration.feature.chips_menu.ui

import android.os.Parcelable
import androidx.lifecycle.ViewModelStoreOwner
import io.reactivex.Observable
import io.reactivex.subjects.Subject
import java.lang.ref.WeakReference
import ru.obnera.models.model.chips_menu_elements.ChipsIds

/**
 * Навигация по папкам меню в два уровня (папки первого и второго уровня) с поиском.
 */
interface LevelFolders {

    /** Подключить списки папок к владельцу view model [viewModelStoreOwnerReference]. */
    fun init(viewModelStoreOwnerReference: WeakReference<ViewModelStoreOwner>)

    /** Выбор папки первого уровня. */
    fun getFirstLevelFolderSelections(): Subject<FolderSelection>

    /** Состояния прокрутки списка первого уровня. */
    fun getFirstLevelScrollEvents(): Subject<Parcelable>

    /** Выбор папки второго уровня. */
    fun getSecondLevelFolderSelections(): Subject<FolderSelection>

    /** Состояния прокрутки списка второго уровня. */
    fun getSecondLevelScrollEvents(): Subject<Parcelable>

    /** Изменения текста поиска. */
    fun getTextChangeEvents(): Observable<String>

    /** Смены видимости строки поиска. */
    fun getSearchVisibilityChangeEvents(): Observable<Boolean>

    /** Сбросить выбор папок. */
    fun resetFolderState()

    /** Выбрать папки, к которым относится элемент с [chipsIds]. */
    fun selectFoldersByChipsIds(chipsIds: ChipsIds)

    /** Выбрать папку первого уровня. */
    fun selectFirstLevelFolder(folder: FolderSelection)

    /** Выбрать папку второго уровня. */
    fun selectSecondLevelFolder(folder: FolderSelection)

    /** Восстановить прокрутку списка первого уровня. */
    fun setFirstLevelListState(state: Parcelable)

    /** Задать текст поиска. */
    fun setSearchPanelText(text: String)

    /** Развернуть или свернуть строку поиска. */
    fun setSearchVisible(isVisible: Boolean)

    /** Восстановить прокрутку списка второго уровня. */
    fun setSecondLevelListState(state: Parcelable)
}
