/*
 * Implements the promocode screen provider by returning a parcelable creator rather than a
 * fragment. The creator keeps the params it was given and builds PromocodeDetailsFragment through
 * newInstance each time createFragment is called.
 */
package ru.evlaria.clients.promocode_details.contract

import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.evlaria.clients.promocode_details.presentation.view.PromocodeDetailsFragment
import ru.obnera.declaration.feature.promocode.PromocodeDetailsFragmentProvider
import ru.obnera.declaration.feature.promocode.PromocodeDetailsParams
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable

/**
 * Отдаёт создатель экрана промокода; фрагмент создаётся, когда его попросит контейнер.
 */
class PromocodeDetailsFeature : PromocodeDetailsFragmentProvider {

    override fun getPromocodeDetailsFragment(params: PromocodeDetailsParams): ContentCreatorParcelable =
        Creator(params)

    /**
     * Parcelize lets the creator, together with the params it holds, be written to a Parcel, so
     * those params can still reach the fragment after the creator has been parcelled.
     */
    @Parcelize
    internal class Creator(private val params: PromocodeDetailsParams) : ContentCreatorParcelable {
        override fun createFragment(): Fragment = PromocodeDetailsFragment.newInstance(params)
    }
}
