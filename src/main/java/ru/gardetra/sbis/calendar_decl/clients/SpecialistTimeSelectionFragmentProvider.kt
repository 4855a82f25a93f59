package ru.gardetra.sbis.calendar_decl.clients

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.plugin_struct.feature.Feature
import java.util.Date

/**
 * Specialist time selection fragment provider.
 */
interface SpecialistTimeSelectionFragmentProvider : Feature {

    /**
     * Returns specialist time selection fragment.
     *
     * @param args screen argument DTO
     * @param stubViewContentFactoryProvider provider of stub views
     */
    fun getSpecialistTimeSelectionFragment(
        args: TimeSelectionScreenArgs,
        initialDate: Date? = null,
        stubViewContentFactoryProvider: StubViewContentFactoryProvider = DefaultStubViewContentFactoryProvider()
    ): Fragment

    /**
     * Returns content creator of specialist time selection fragment.
     *
     * @param args screen argument DTO
     * @param stubViewContentFactoryProvider provider of stub views
     */
    fun getSpecialistTimeSelectionFragmentContentCreator(
        args: TimeSelectionScreenArgs,
        initialDate: Date? = null,
        period: SpecialistTimeSelectionPeriod,
        stubViewContentFactoryProvider: StubViewContentFactoryProvider = DefaultStubViewContentFactoryProvider()
    ): ContentCreatorParcelable
}
