/*
 * Adapts an item's own result actions, which need the item's state, to the screen-level result
 * interfaces. Each wrapper captures viewModel, so the screen can call onResult without knowing the
 * item's type. Each property is null when the matching constructor action is null.
 */
package ru.gardetra.sbis.settings_screen_common.content.common

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.RequestCodeWithAction
import ru.gardetra.sbis.settings_screen_decl.RequestCodeWithActionProvider
import ru.gardetra.sbis.settings_screen_decl.RequestCodeWithPermissionAction as PermissionAction

/**
 * Связывает действия пункта по результату с его показываемым состоянием [viewModel].
 */
class RequestCodeWithActionProviderImpl<V>(
    private val viewModel: V,
    requestCodeWithAction: RequestCodeWithViewAction<V>?,
    requestCodeWithPermissionAction: RequestCodeWithPermissionAction<V>?
) : RequestCodeWithActionProvider {

    override val requestCodeWithAction: RequestCodeWithAction? = requestCodeWithAction?.let { action ->
        object : RequestCodeWithAction {
            // Read once when the wrapper is built; later changes to the action object are not seen
            // here.
            override val requestCode: Int? = action.requestCode
            override val tag: String? = action.tag

            override fun onResult(resultCode: Int, data: Intent?, resources: Resources, delegate: Delegate) {
                // Only RESULT_OK runs the action. Any other result code, such as RESULT_CANCELED,
                // is dropped, and data is never passed on.
                if (resultCode == Activity.RESULT_OK) action.actionData(resources, delegate, viewModel)
            }
        }
    }

    override val requestCodeWithPermissionAction: PermissionAction? = requestCodeWithPermissionAction?.let { action ->
        object : PermissionAction {
            override val requestCode: Int = action.requestCode

            override fun onResult(
                permissions: Array<out String>,
                grantResults: IntArray,
                resources: Resources,
                delegate: Delegate
            ) {
                // An empty result array counts as denied, because all on an empty array would
                // return true. Example: [GRANTED, DENIED] gives false and [GRANTED, GRANTED] gives
                // true.
                val granted = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
                // Runs on denial too, with false, so the action can react to both outcomes.
                action.actionData(granted, resources, delegate, viewModel)
            }
        }
    }
}
