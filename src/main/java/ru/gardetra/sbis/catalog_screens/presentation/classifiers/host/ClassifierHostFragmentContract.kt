/*
 * Describes how to open the classifier selection panel and how to read what it returned. Each
 * access to factory creates a new object that holds requestKey. Its createPanel builds a movable
 * container dialog whose content comes from MovablePanelContentCreator. A result is either
 * ChangeClassifier carrying the chosen Classifier or the CancelSelectClassifier object, and both
 * are parcelable so they can be unpacked by ClassifierHostFragment.extractResult.
 */
package ru.gardetra.sbis.catalog_screens.presentation.classifiers.host

import android.content.Context
import android.os.Bundle
import android.os.Parcelable

import androidx.fragment.app.DialogFragment

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.catalog_common.view.buildFragment
import ru.gardetra.sbis.catalog_screens.data.classifier.Classifier
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.DefaultFragmentContract
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment

/**
 * Контракт шторки позволяющей выбрать одного из зарегистрированных классификаторов.
 */
class ClassifierHostFragmentContract(override val requestKey: String = "CLASSIFIER_REQUEST_KEY") :
    DefaultFragmentContract<ClassifierHostFragmentContract.ClassifierHostFragmentFactory, ClassifierHostFragmentContract.ClassifierFragmentResult>() {

    /**
     * The anonymous factory captures this contract's requestKey, so the panel reports under that
     * key.
     */
    override val factory: ClassifierHostFragmentFactory
        get() = object : ClassifierHostFragmentFactory {

            // Builds the dialog through the builder extension buildFragment, which needs a
            // Context.
            override fun createPanel(context: Context): DialogFragment =
                ContainerMovableDialogFragment.Builder().buildFragment(MovablePanelContentCreator(requestKey), context)
        }

    /**
     * Реализация извлечения результата
     */
    override fun extractResult(data: Bundle) = ClassifierHostFragment.extractResult(data)

    /**
     * Фабрика панели выбора классификатора
     */
    interface ClassifierHostFragmentFactory {

        /**
         * Открыть панель
         */
        fun createPanel(context: Context): DialogFragment
    }

    /**
     * Результат операции
     */
    interface ClassifierFragmentResult : Parcelable {

        /**
         * Выбор классификатора
         */
        @Parcelize
        data class ChangeClassifier(val classifier: Classifier) : ClassifierFragmentResult

        /**
         * Выбор не был произведён
         */
        @Parcelize
        data object CancelSelectClassifier : ClassifierFragmentResult
    }
}
