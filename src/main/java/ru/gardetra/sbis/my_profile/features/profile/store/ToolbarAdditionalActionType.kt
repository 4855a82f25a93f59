/*
 * Chooses the one extra action shown on the profile toolbar and maps each action to its store
 * intent. Each constant supplies an icon string resource, a permission check over the
 * configuration and the isPhysic and canEditPhoto flags, and the Intent it sends. currentIcon runs
 * every check except DOTS's and reduces the result to nothing, one direct action, or DOTS.
 */
package ru.gardetra.sbis.my_profile.features.profile.store

import androidx.annotation.StringRes

import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.ProfileConfiguration

/** @SelfDocumented */
@Suppress("DEPRECATION_ERROR")
enum class ToolbarAdditionalActionType(@StringRes val icon: Int) {

    /**
     * DOTS is always allowed, but currentIcon never tests it; it is returned only when two or more
     * other actions pass.
     */
    DOTS(icon = R.string.design_mobile_icon_dots_vertical) {
        override fun isAllowedItem(
                configuration: ProfileConfiguration,
                isPhysic: Boolean,
                canEditPhoto: Boolean
        ): Boolean = true

        override fun toIntent() =
            ru.gardetra.sbis.my_profile.features.profile.store.intent.Intent.OpenOptionsMenu
    },
    EDIT(icon = R.string.design_mobile_icon_edit) {
        override fun isAllowedItem(
                configuration: ProfileConfiguration,
                isPhysic: Boolean,
                canEditPhoto: Boolean
        ): Boolean = configuration.canUserChangePhoto(isPhysic, canEditPhoto)

        override fun toIntent() =
            ru.gardetra.sbis.my_profile.features.profile.store.intent.Intent.ShowPhotoSelectionHelper
    },
    DELETE(icon = R.string.design_mobile_icon_delete) {
        override fun isAllowedItem(
                configuration: ProfileConfiguration,
                isPhysic: Boolean,
                canEditPhoto: Boolean
        ): Boolean = configuration.canUserDeletePhoto(isPhysic, canEditPhoto)

        override fun toIntent() =
            ru.gardetra.sbis.my_profile.features.profile.store.intent.Intent.RequestConfirmationPhotoDeletion
    },
    /**
     * COPY depends only on the configuration flag and ignores isPhysic and canEditPhoto.
     */
    COPY(icon = R.string.design_mobile_icon_link) {
        override fun isAllowedItem(
                configuration: ProfileConfiguration,
                isPhysic: Boolean,
                canEditPhoto: Boolean
        ): Boolean = configuration.isCanCopyLink

        override fun toIntent() = ru.gardetra.sbis.my_profile.features.profile.store.intent.Intent.CopyProfileLink
    },;

    abstract fun isAllowedItem(
            configuration: ProfileConfiguration,
            isPhysic: Boolean,
            canEditPhoto: Boolean
    ): Boolean

    abstract fun toIntent(): ru.gardetra.sbis.my_profile.features.profile.store.intent.Intent

    companion object {
        fun currentIcon(
                configuration: ProfileConfiguration,
                isPhysic: Boolean,
                canEditPhoto: Boolean
        ): ToolbarAdditionalActionType? {
            var allowedItem: ToolbarAdditionalActionType? = null
            var cnt = 0
            // Working on a copy without DOTS keeps its always-true check out of the count, since
            // counting it would make every call return DOTS.
            val values: MutableList<ToolbarAdditionalActionType> = mutableListOf()
            values.addAll(values())
            values.remove(DOTS)
            // allowedItem ends as the last allowed action in declaration order, which only matters
            // when exactly one passes.
            for (item in values) {
                if (item.isAllowedItem(configuration, isPhysic, canEditPhoto)) {
                    ++cnt
                    allowedItem = item
                }
            }
            // With no allowed action allowedItem is still null, so null is returned; if only EDIT
            // passes, EDIT is returned, while EDIT and COPY together give cnt 2 and return DOTS.
            return when {
                cnt == 0 -> allowedItem
                cnt == 1 -> allowedItem
                else -> DOTS
            }
        }
    }
}
