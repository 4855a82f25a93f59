/*
 * Panel content that places the address list in a child container and reports panel closing to the
 * panel's owner. The list is created from the parsed arguments only on first creation. The list
 * itself sends its results through the same sendExternalResult channel that this class uses for
 * closing.
 */
package ru.gardetra.sbis.address_chooser.impl.search_panel.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.address_chooser.R
import ru.gardetra.sbis.address_chooser.impl.search_panel.screen.AddressChooserSearchContract.createListContentFragment
import ru.gardetra.sbis.address_chooser.impl.search_panel.screen.AddressChooserSearchContract.parseArgs
import ru.gardetra.sbis.address_chooser.impl.search_panel.screen.AddressChooserSearchContract.sendExternalResult
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content

/**
 * Содержимое панели адресов: размещает справочник адресов и отдаёт результат панели её владельцу.
 */
internal class AddressChooserHostFragment : Fragment(), Content {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.address_chooser_search_host_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // После восстановления справочник уже восстановлен менеджером фрагментов.
        if (savedInstanceState == null) {
            // replace clears whatever the container held before adding the list, so the container
            // has a single list fragment.
            childFragmentManager.beginTransaction()
                .replace(R.id.address_chooser_search_host, createListContentFragment(parseArgs()))
                .commitNow()
        }
    }

    override fun onCloseContent() {
        // Closing the content is reported as the ClosePanel result. Nothing else happens here, so
        // the owner decides how to dismiss the panel.
        sendExternalResult(AddressChooserSearchContract.Result.ClosePanel)
    }
}
