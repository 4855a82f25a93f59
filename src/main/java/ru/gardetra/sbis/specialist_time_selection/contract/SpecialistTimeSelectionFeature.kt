/*
 * Implements SpecialistTimeSelectionFragmentProvider by passing the caller's arguments to
 * SpecialistTimeSelectionMviFragment, either as a ready fragment or as a parcelable Creator for
 * dialog content. In both paths a null initialDate becomes today's local date. A given Date is
 * turned into a LocalDate from its year, month and day fields, read in the default time zone. The
 * two paths differ in what they forward: the fragment gets a fixed header mode and no period,
 * while the Creator gets the period and no header mode.
 */
package ru.gardetra.sbis.specialist_time_selection.contract

import androidx.fragment.app.Fragment
import java.util.Date
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar_decl.clients.SpecialistTimeSelectionFragmentProvider
import ru.gardetra.sbis.calendar_decl.clients.SpecialistTimeSelectionPeriod
import ru.gardetra.sbis.calendar_decl.clients.StubViewContentFactoryProvider
import ru.gardetra.sbis.calendar_decl.clients.TimeSelectionScreenArgs
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.specialist_time_selection.SpecialistTimeSelectionMviFragment
import ru.gardetra.sbis.specialist_time_selection.data.TimeSelectionHeaderMode

/**
 * Реализация фичи с публичным UI-модулем окна выбора времени специалиста.
 */
internal class SpecialistTimeSelectionFeature : SpecialistTimeSelectionFragmentProvider {

    /**
     * The fragment is always built without a header, and no period is passed to it.
     */
    override fun getSpecialistTimeSelectionFragment(
        args: TimeSelectionScreenArgs,
        initialDate: Date?,
        stubViewContentFactoryProvider: StubViewContentFactoryProvider
    ): Fragment {
        return SpecialistTimeSelectionMviFragment.newInstance(
            screenArgs = args,
            initialScrollDate = initialDate?.let { LocalDate.fromDateFields(it) } ?: LocalDate.now(),
            headerMode = TimeSelectionHeaderMode.WithoutHeader,
            stubViewContentFactoryProvider = stubViewContentFactoryProvider
        )
    }

    /**
     * This path passes the caller's period on and sets no header mode, leaving that choice to the
     * Creator.
     */
    override fun getSpecialistTimeSelectionFragmentContentCreator(
        args: TimeSelectionScreenArgs,
        initialDate: Date?,
        period: SpecialistTimeSelectionPeriod,
        stubViewContentFactoryProvider: StubViewContentFactoryProvider
    ): ContentCreatorParcelable {
        return SpecialistTimeSelectionMviFragment.Creator(
            screenArgs = args,
            initialScrollDate = initialDate?.let { LocalDate.fromDateFields(it) } ?: LocalDate.now(),
            period = period,
            stubViewContentFactoryProvider = stubViewContentFactoryProvider
        )
    }
}
