/*
 * Defines a yes/no prompt for the foreground prominent disclosure. It passes a title, a message, a
 * fixed tag and the given activity and lifecycle owner to YesNoPromptFactory.
 */
package ru.gardetra.sbis.location_permission_request.impl

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import ru.gardetra.sbis.background_location_permission_decl.YesNoPromptFactory
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.location_permission_request.R

internal class ForegroundProminentDisclosurePrompt(
    activity: FragmentActivity,
    lifecycleOwner: LifecycleOwner,
) : YesNoPromptFactory(
    title = PlatformSbisString.Res(R.string.lp_req_foreground_location_access_title),
    message = PlatformSbisString.Res(R.string.lp_req_foreground_prominent_disclosure_message),
    tag = TAG,
    activity,
    lifecycleOwner,
) {
    companion object {
        /**
         * This tag differs from the one in ForegroundRationalePrompt, so the two prompts never
         * share a tag.
         */
        private const val TAG = "ForegroundProminentDisclosurePrompt_TAG"
    }
}
