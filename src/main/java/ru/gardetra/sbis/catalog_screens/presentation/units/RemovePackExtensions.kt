/*
 * Builds a confirmation dialog for deleting a pack or unit and turns the pressed button back into
 * a removal call. The dialog stores a PackWithCode in its bundle under PACK_REMOVE_BUNDLE_KEY, and
 * the parser reads it back by the same key. The button ids and key constants here must therefore
 * stay in step on both sides.
 */
package ru.gardetra.sbis.catalog_screens.presentation.units

import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.catalog_common.getButtonModelWithDefaultAction
import ru.gardetra.sbis.catalog_common.showConfirmationDialog
import ru.gardetra.sbis.catalog_decl.catalog.PackWithPrices
import ru.gardetra.sbis.catalog_screens.R
import ru.gardetra.sbis.design.buttons.base.models.style.dangerButtonStyle
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.catalog_common.R as CatalogCommonR

/** Создать диалог удаления упаковки. */
internal fun Fragment.createRemovePackDialog(
    packWithPrice: PackWithPrices,
    hasCode: Boolean
) {
    showConfirmationDialog(
        fragment = this,
        tag = PACK_REMOVE_DIALOG_TAG,
        title = if (packWithPrice.pack.pack != null) {
            if (hasCode) getString(R.string.catalog_screens_packs_will_be_delete_title)
            else getString(R.string.catalog_screens_packs_delete_title)
        } else {
            if (hasCode) getString(R.string.catalog_screens_units_will_be_delete_title)
            else getString(R.string.catalog_screens_units_delete_title)
        },
        subtitle = (if (packWithPrice.pack.pack != null) getString(R.string.catalog_screens_packs_delete_subtitle)
        else getString(R.string.catalog_screens_units_delete_subtitle)) +
                if (hasCode) "\n${getString(R.string.catalog_screens_code_delete_subtitle)}"
                else "",
        buttons = {
            listOfNotNull(
                if (!hasCode) null else {
                    getButtonModelWithDefaultAction(
                        CatalogCommonR.string.catalog_common_cancel_action,
                        false
                    )
                },
                ButtonModel(
                    id = if (hasCode) NO_PACK_WITH_CODE_REMOVE_KEY else NO_PACK_REMOVE_KEY,
                    textRes = CatalogCommonR.string.catalog_common_no_action
                ),
                ButtonModel(
                    id = CONFIRM_PACK_REMOVE_KEY,
                    textRes = CatalogCommonR.string.catalog_common_yes_action,
                    style = dangerButtonStyle
                )
            )
        },
        bundle = listOf(
            PACK_REMOVE_BUNDLE_KEY to PackWithCode(
                packWithPrice = packWithPrice,
                hasCode = hasCode
            )
        )
    )
}

/**
 * Метод обработки действий над диалоговым окном.
 *
 * @param actionId идентификатор нажатой на диалог кнопки.
 * @param bundle аргументы диалога.
 * @param confirmRemovePackAction действие при подтверждении удаления упаковки.
 */
internal fun parseRemovePackDialogAction(
    actionId: String,
    bundle: Bundle?,
    confirmRemovePackAction: (PackWithPrices, withCode: Boolean) -> Unit
) {
    // Only Yes or No-with-code lead to removal. Plain No, cancel and a null bundle do nothing.
    if ((actionId == CONFIRM_PACK_REMOVE_KEY || actionId == NO_PACK_WITH_CODE_REMOVE_KEY)
        && bundle != null
    ) {
        // API 33 and above use the typed getSerializable overload. Older versions use the
        // deprecated one with a safe cast, so a missing or foreign value gives null and no call.
        val packWithCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getSerializable(PACK_REMOVE_BUNDLE_KEY, PackWithCode::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getSerializable(PACK_REMOVE_BUNDLE_KEY) as? PackWithCode
        }
        packWithCode?.let {
            // withCode is true only for Yes on a pack with a code. Example: with hasCode true, No
            // gives (pack, false); with hasCode false, Yes gives (pack, false).
            confirmRemovePackAction(
                it.packWithPrice,
                actionId == CONFIRM_PACK_REMOVE_KEY && it.hasCode
            )
        }
    }
}

private const val PACK_REMOVE_DIALOG_TAG = "PACK_REMOVE_DIALOG_TAG"

private const val CONFIRM_PACK_REMOVE_KEY = "CONFIRM_PACK_REMOVE_KEY"

private const val NO_PACK_REMOVE_KEY = "NO_PACK_REMOVE_KEY"

private const val NO_PACK_WITH_CODE_REMOVE_KEY = "NO_PACK_WITH_CODE_REMOVE_KEY"

private const val PACK_REMOVE_BUNDLE_KEY = "PACK_REMOVE_BUNDLE_KEY"
