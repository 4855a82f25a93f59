/*
 * Supplies a container with the full period picker. The creator keeps the transfer model, and each
 * getFragment call on the content builds a new PeriodPickerFragment from it.
 */
package ru.gardetra.sbis.design.period_picker.view.content_creator

import android.os.Parcelable
import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.container.ContentCreator
import ru.gardetra.sbis.design.container.FragmentContent
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.period_picker.R
import ru.gardetra.sbis.design.period_picker.decl.BigPickerTransferModel
import ru.gardetra.sbis.design.period_picker.view.period_picker.big.PeriodPickerFragment
import ru.gardetra.sbis.design.theme.res.SbisDimen

/**
 * Parcelable, so the creator and its model can be written to a Bundle.
 */
@Parcelize
class PeriodPickerContainerContentCreator(
    private val bigPickerTransferModel: BigPickerTransferModel
) : ContentCreator<FragmentContent>, Parcelable {

    override fun createContent(): FragmentContent {
        return object : FragmentContent {
            override fun getFragment(containerFragment: SbisContainerImpl): Fragment =
                PeriodPickerFragment.newInstance(bigPickerTransferModel)

            /**
             * Content width comes from the period_picker_width resource, and the default
             * horizontal offset is turned off below.
             */
            override fun getCustomWidthDimen(): SbisDimen.Res {
                return SbisDimen.Res(R.dimen.period_picker_width)
            }

            /**
             * A restored fragment gets no extra setup here.
             */
            override fun onRestoreFragment(containerFragment: SbisContainerImpl, fragment: Fragment) = Unit

            override fun useDefaultHorizontalOffset(): Boolean = false
        }
    }
}
