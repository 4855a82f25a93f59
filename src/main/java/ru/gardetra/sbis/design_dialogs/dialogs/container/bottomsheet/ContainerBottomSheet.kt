/*
 * Hosts content in a Material BottomSheetDialog built with this fragment's theme; content
 * creation, back handling and closing all come from BaseContainerDialogFragment.
 */
package ru.gardetra.sbis.design_dialogs.dialogs.container.bottomsheet

import android.app.Dialog
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetDialog
import ru.gardetra.sbis.design_dialogs.dialogs.container.base.BaseContainerDialogFragment

/**
 * Контейнер содержимого в виде шторки снизу экрана.
 */
class ContainerBottomSheet : BaseContainerDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = BottomSheetDialog(requireContext(), theme)
}
