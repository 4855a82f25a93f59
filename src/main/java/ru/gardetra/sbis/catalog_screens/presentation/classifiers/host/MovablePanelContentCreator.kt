/*
 * A parcelable creator that rebuilds the panel content as a classifier host fragment, carrying
 * only the request key it was given.
 */
package ru.gardetra.sbis.catalog_screens.presentation.classifiers.host

import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable

/**
 * Создаёт содержимое шторки: [ClassifierHostFragment] с ключом результата [requestKey].
 */
@Parcelize
internal class MovablePanelContentCreator(
    private val requestKey: String
) : ContentCreatorParcelable {
    override fun createFragment(): Fragment = ClassifierHostFragment.newInstance(requestKey)
}
