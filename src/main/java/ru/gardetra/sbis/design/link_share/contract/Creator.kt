/*
 * Parcelable content creator that holds only params; each createFragment call builds a new
 * LinkShareFragment from those params.
 */
package ru.gardetra.sbis.design.link_share.contract

import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.link_share.presentation.view.LinkShareFragment
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.link_share.ui.model.SbisLinkShareParams

/**
 * Создаёт экран шаринга ссылки для контейнера (шторки).
 */
@Parcelize
internal class Creator(private val params: SbisLinkShareParams) : ContentCreatorParcelable {

    override fun createFragment(): Fragment = LinkShareFragment.newInstance(params)
}
