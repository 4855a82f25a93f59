/*
 * Defines a yes/no prompt with the foreground rationale message. It uses the same title resource
 * as ForegroundProminentDisclosurePrompt and differs from it only in message and tag.
 */
package ru.gardetra.sbis.location_permission_request.impl

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import ru.gardetra.sbis.background_location_permission_decl.YesNoPromptFactory
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.location_permission_request.R

internal class ForegroundRationalePrompt(
    activity: FragmentActivity,
    lifecycleOwner: LifecycleOwner,
) : YesNoPromptFactory(
    title = PlatformSbisString.Res(R.string.lp_req_foreground_location_access_title),
    message = PlatformSbisString.Res(R.string.lp_req_foreground_rationale_message),
    tag = TAG,
    activity,
    lifecycleOwner,
) {
    companion object {
        /**
         * Passed to YesNoPromptFactory as the tag. It differs from
         * ForegroundProminentDisclosurePrompt's tag.
         */
        private const val TAG = "ForegroundRationalePrompt_TAG"
    }
}
