package ru.gardetra.sbis.catalog_screens.presentation.category.host

import android.os.Parcelable
import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.catalog_decl.screens.category.CategoryParams
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable

/**
 * Класс для создания контента перемещаемой панели.
 *
 * @property requestKey   ключ, с которым придет результат обратно в [FragmentListener].
 * @property params параметры экрана.
 */
@Parcelize
internal class MovablePanelContentCreator(
    private val requestKey: String,
    private val externalContext: Parcelable?,
    private val params: CategoryParams
) : ContentCreatorParcelable {

    /**
     * Each call builds a new host fragment from the stored arguments.
     */
    override fun createFragment(): Fragment {
        return CategoryHostFragment.newInstance(requestKey, externalContext, params)
    }
}
