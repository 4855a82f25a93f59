package ru.gardetra.sbis.catalog_screens.presentation.classifiers.ui.view

import ru.gardetra.sbis.catalog_screens.data.classifier.Classifier

/**
 * Действия пользователя в списке классификаторов.
 */
interface ClassifierListActions {

    /** Выбран классификатор [classifier]. */
    fun onItemClicked(classifier: Classifier)

    /** Открыта папка ([isFolder]) или произошёл возврат в корень. */
    fun openFolder(isFolder: Boolean)

    /** Нажата кнопка «назад». */
    fun backButtonClicked()

    /** Нажата кнопка закрытия. */
    fun closeButtonClicked()
}
