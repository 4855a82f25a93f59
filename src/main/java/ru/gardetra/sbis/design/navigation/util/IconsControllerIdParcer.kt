/*
 * Turns a menu item name into a pair of navigation icons, one for the unselected state and one for
 * the selected state. A few names are tied to fixed icons. Any other name has its separators
 * removed and is compared, ignoring case, with every icon enum entry name. An entry named like it
 * plus "fill" becomes the selected icon.
 */
package ru.gardetra.sbis.design.navigation.util

import ru.gardetra.sbis.sabyfonts.SbisNavigationIcons

private const val FILL_POSTFIX = "fill"

private val FORMAT_REGEX = "[ _-]+".toRegex()

internal object IconsControllerIdParcer {
    // Removes every run of spaces, underscores and hyphens, so "my_docs-list" becomes
    // "mydocslist", and a null name stays null.
    private fun String?.cleanStringFromSeparators(): String? = this?.replace(FORMAT_REGEX, "")

    fun mapTextToIconRes(name: String?): ControllerNavIcon {
        // Для части имён иконки заданы явно, остальные ищутся по названию без разделителей.
        return when (name) {
            "default-icon" ->
                ControllerNavIcon.from(SbisNavigationIcons.Icon.sbisBird, SbisNavigationIcons.Icon.sbisBirdFill)
            "discussions" ->
                ControllerNavIcon.from(SbisNavigationIcons.Icon.answers, SbisNavigationIcons.Icon.answers)
            "retail" ->
                ControllerNavIcon.from(SbisNavigationIcons.Icon.ashop, SbisNavigationIcons.Icon.ashopFill)
            "hr" ->
                ControllerNavIcon.from(SbisNavigationIcons.Icon.vacancy, SbisNavigationIcons.Icon.vacancyFill)
            "work" ->
                ControllerNavIcon.from(SbisNavigationIcons.Icon.deeds, SbisNavigationIcons.Icon.deedsFill)
            "booking" ->
                ControllerNavIcon.from(SbisNavigationIcons.Icon.salon, SbisNavigationIcons.Icon.salonFill)
            "Sales", "sales" ->
                ControllerNavIcon.from(SbisNavigationIcons.Icon.bonus, SbisNavigationIcons.Icon.bonusFill)
            "contragents" ->
                ControllerNavIcon.from(SbisNavigationIcons.Icon.company, SbisNavigationIcons.Icon.companyFill)
            else -> {
                // For example, "sbis-bird" becomes "sbisbird", which matches sbisBird here and
                // sbisBirdFill for the selected icon.
                val icon = name.cleanStringFromSeparators()
                var selectedIcon: SbisNavigationIcons.Icon? = null
                var foundedIcon: SbisNavigationIcons.Icon? = null
                SbisNavigationIcons.Icon.entries.forEach { entry ->

                    when {
                        // The loop never stops early, so if several entries match ignoring case,
                        // the last one wins. Because this branch is checked first, an entry
                        // matching the plain name is never taken as the fill variant.
                        entry.name.equals(icon, ignoreCase = true) -> foundedIcon = entry

                        entry.name.equals(icon + FILL_POSTFIX, ignoreCase = true) -> selectedIcon = entry
                    }
                }
                // With no "fill" entry, the plain icon serves both states; if nothing matched,
                // both icons are null.
                ControllerNavIcon.from(foundedIcon, selectedIcon ?: foundedIcon)
            }
        }
    }
}
