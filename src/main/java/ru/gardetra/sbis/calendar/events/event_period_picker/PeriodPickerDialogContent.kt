/*
 * FragmentContent that plugs the period picker into a design container by supplying the theme, a
 * tablet width, the fragment and a titled header. Both lateinit fields are set only in getFragment
 * or onRestoreFragment, so the header button must not be pressed before one of them runs or
 * UninitializedPropertyAccessException is thrown. The header's left button first publishes the
 * result through the fragment and then closes the container, so the result is set before the
 * dialog goes away.
 */
package ru.gardetra.sbis.calendar.events.event_period_picker

import android.content.Context
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import org.joda.time.LocalDateTime
import ru.gardetra.sbis.design.container.ContainerViewModel
import ru.gardetra.sbis.design.container.FragmentContent
import ru.gardetra.sbis.design.container.SbisContainer
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.header.createContainerHeaderTitled

/**
 * Аргументы для [PeriodPickerDialogContainer.newInstance]
 *
 * @param startTime начальное время выбранного периода по умолчанию
 * @param endTime конечное время выбранного периода по умолчанию
 * @param isOneDay true, если выбирается период в пределах одного дня, false - если любые даты
 * @param headerTitleRes идентификатор заголовка
 * @param resultKey ключ для возвращаемого результата
 */
internal class PeriodPickerDialogContent(
    private val startTime: LocalDateTime?,
    private val endTime: LocalDateTime?,
    private val isOneDay: Boolean,
    @StringRes private val headerTitleRes: Int,
    private val resultKey: String
) : FragmentContent {

    override fun theme() = R.style.EventPeriodPickerTheme

    /**
     * Returns a dimen resource id, not a pixel value.
     */
    override fun customWidth(): Int =
        ru.gardetra.sbis.design.design_dialogs.R.dimen.design_dialogs_tablet_container_dialog_default_min_width

    private lateinit var fragment: PeriodPickerDialogContainer
    private lateinit var containerViewModel: ContainerViewModel

    override fun getFragment(containerFragment: SbisContainerImpl): Fragment {
        // Each call builds a new fragment from the constructor values, and the header acts on the
        // reference stored here.
        fragment = PeriodPickerDialogContainer.newInstance(startTime, endTime, isOneDay)
        initContent(containerFragment)
        return fragment
    }

    override fun getHeaderView(context: Context, container: SbisContainer): View {
        return context.createContainerHeaderTitled(
            titleRes = headerTitleRes,
            listenerLeftButton = {
                fragment.onAccept(resultKey)
                containerViewModel.closeContainer()
            }
        )
    }

    /**
     * After recreation the fragment passed in replaces the stored reference, so the header acts on
     * the live instance. The cast throws if any other fragment type arrives.
     */
    override fun onRestoreFragment(containerFragment: SbisContainerImpl, fragment: Fragment) {
        this.fragment = fragment as PeriodPickerDialogContainer
        initContent(containerFragment)
    }

    /**
     * Shared by both entry paths, so containerViewModel is set whenever fragment is.
     */
    private fun initContent(containerFragment: SbisContainerImpl) {
        containerViewModel = containerFragment.viewModel
    }
}
