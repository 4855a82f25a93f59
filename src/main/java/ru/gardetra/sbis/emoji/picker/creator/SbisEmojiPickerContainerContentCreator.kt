/*
 * Supplies the tablet container with a picker fragment sized by fixed tablet width and height
 * resources. Being parcelable, it carries the data source and both optional listeners, and each
 * content it creates hands them to a fresh picker fragment.
 */
package ru.gardetra.sbis.emoji.picker.creator

import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import android.os.Parcelable
import ru.gardetra.sbis.design.container.ContentCreator
import ru.gardetra.sbis.design.container.FragmentContent
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.design_emoji.R
import ru.gardetra.sbis.emoji.api.SbisEmojiPickerDataSource
import ru.gardetra.sbis.emoji.api.SbisEmojiSearchRequestListener
import ru.gardetra.sbis.emoji.api.SbisEmojiSelectionChangeListener
import ru.gardetra.sbis.emoji.picker.SbisEmojiPickerContentFragment

/** Создатель фрагмента [SbisEmojiPickerContentFragment]. */
@Parcelize
internal class SbisEmojiPickerContainerContentCreator(
    private val dataSource: SbisEmojiPickerDataSource,
    private val selectionChangeListener: SbisEmojiSelectionChangeListener?,
    private val searchRequestListener: SbisEmojiSearchRequestListener?
) : ContentCreator<FragmentContent>, Parcelable {

    /**
     * Each call returns a new anonymous content object that reads this creator's stored
     * properties.
     */
    override fun createContent(): FragmentContent =
        object : FragmentContent {

            // Height and width come from resources rather than being measured from the fragment,
            // so the container size stays fixed whatever the picker content is.
            override fun getCustomHeightDimen(): SbisDimen =
                SbisDimen.Res(R.dimen.design_emoji_picker_height_tablet)

            override fun getCustomWidthDimen(): SbisDimen =
                SbisDimen.Res(R.dimen.design_emoji_picker_width_tablet)

            // The container argument is not used; the fragment depends only on the values held by
            // the creator.
            override fun getFragment(containerFragment: SbisContainerImpl): SbisEmojiPickerContentFragment =
                SbisEmojiPickerContentFragment.newInstance(
                    dataSource,
                    selectionChangeListener,
                    searchRequestListener
                )

            // Turns off the container's default horizontal offset, so placement comes only from
            // the locators chosen by the caller.
            override fun useDefaultHorizontalOffset(): Boolean = false

            // Restoring does nothing extra; the restored fragment is left as it is.
            override fun onRestoreFragment(containerFragment: SbisContainerImpl, fragment: Fragment) = Unit
        }
}
