package ru.gardetra.sbis.catalog_screens.presentation.classifiers

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.catalog_screens.data.classifier.Classifier

/**
 * Результат списка классификаторов единиц измерения.
 */
sealed interface ClassifierListFragmentResult : Parcelable {

    /** Выбран классификатор [classifier]. */
    @Parcelize
    data class ChangeClassifier(val classifier: Classifier) : ClassifierListFragmentResult

    /** Открыта папка ([isFolder]) или произошёл возврат в корень. */
    @Parcelize
    data class OpenFolder(val isFolder: Boolean) : ClassifierListFragmentResult

    /** Нажата кнопка «назад». */
    @Parcelize
    data object ClickBack : ClassifierListFragmentResult

    /** Нажата кнопка закрытия. */
    @Parcelize
    data object ClickClose : ClassifierListFragmentResult
}
