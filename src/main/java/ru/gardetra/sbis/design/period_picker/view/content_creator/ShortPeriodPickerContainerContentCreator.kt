/*
 * Supplies a container with the short period picker in the same way as the full picker's creator.
 * The stored model is handed to a new ShortPeriodPickerFragment each time getFragment runs.
 */
package ru.gardetra.sbis.design.period_picker.view.content_creator

import android.os.Parcelable
import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.container.ContentCreator
import ru.gardetra.sbis.design.container.FragmentContent
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.period_picker.R
import ru.gardetra.sbis.design.period_picker.decl.ShortPickerTransferModel
import ru.gardetra.sbis.design.period_picker.view.short_period_picker.ShortPeriodPickerFragment
import ru.gardetra.sbis.design.theme.res.SbisDimen

/**
 * Parcelable, so the creator and its model can be saved in a Bundle.
 */
@Parcelize
class ShortPeriodPickerContainerContentCreator(
    private val shortPickerTransferModel: ShortPickerTransferModel
) : ContentCreator<FragmentContent>, Parcelable {

    override fun createContent(): FragmentContent {
        return object : FragmentContent {
            override fun getFragment(containerFragment: SbisContainerImpl): Fragment =
                ShortPeriodPickerFragment.newInstance(shortPickerTransferModel)

            /**
             * Declared as plain SbisDimen, yet returns the same period_picker_width resource as
             * the full picker, so both pickers share one width.
             */
            override fun getCustomWidthDimen(): SbisDimen {
                return SbisDimen.Res(R.dimen.period_picker_width)
            }

            /**
             * A restored fragment gets no extra setup, and the default horizontal offset is off.
             */
            override fun onRestoreFragment(containerFragment: SbisContainerImpl, fragment: Fragment) = Unit

            override fun useDefaultHorizontalOffset(): Boolean = false
        }
    }
}
