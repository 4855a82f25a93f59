package ru.gardetra.showcase.company_details_about.presentation.adapter.widget.menu_header

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import ru.obnera.declaration.feature.chips_menu.ui.FolderSelection
import ru.obnera.models.model.chips_menu_elements.ChipsIds

/**
 * Состояние шапки меню-чипсов ленты "О компании": его меняет презентер, показывает [HeaderMenuLayout].
 */
class HeaderMenuViewModel : ViewModel() {

    /** Имя открытой папки; пустое в корне меню. */
    val folderHeaderName = MutableLiveData("")

    /** Показана ли строка поиска. */
    val isSearchShown = MutableLiveData(false)

    /** Выбранная папка первого уровня. */
    val selectedFirstLevelFolder = MutableLiveData<FolderSelection>()

    /** Прокрутить чипсы к папке элемента. */
    val scrollToChipFolderSubject: Subject<ChipsIds> = PublishSubject.create()

    /** Сбросить выбор папок. */
    val resetFolderStateSubject: Subject<Unit> = PublishSubject.create()
}
