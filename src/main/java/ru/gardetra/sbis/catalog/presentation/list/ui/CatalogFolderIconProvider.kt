/*
 * Chooses the expand/collapse icon for a catalog folder row, with a standard variant and a retail
 * variant.
 */
package ru.gardetra.sbis.catalog.presentation.list.ui

import ru.gardetra.sbis.design.SbisMobileIcon

/**
 * Провайдер иконки папки каталога
 */
interface CatalogFolderIconProvider {

    fun getIcon(isExpanded: Boolean, isHiddenNode: Boolean): SbisMobileIcon.Icon

    /** Стандартный провайдер иконок каталога */
    class Default : CatalogFolderIconProvider {

        override fun getIcon(isExpanded: Boolean, isHiddenNode: Boolean): SbisMobileIcon.Icon {
            // Hidden nodes are checked first, so they get arrow icons in both variants. Other
            // folders get narrow arrows here and open or closed folder icons in Retail.
            return when {
                isHiddenNode && isExpanded -> SbisMobileIcon.Icon.smi_arrowDown
                isHiddenNode -> SbisMobileIcon.Icon.smi_arrowRight
                isExpanded -> SbisMobileIcon.Icon.smi_ArrowNarrowDown
                else -> SbisMobileIcon.Icon.smi_ArrowNarrowRight
            }
        }
    }

    /** Провайдер иконок ритейла */
    class Retail : CatalogFolderIconProvider {

        override fun getIcon(isExpanded: Boolean, isHiddenNode: Boolean): SbisMobileIcon.Icon {
            return when {
                isHiddenNode && isExpanded -> SbisMobileIcon.Icon.smi_ArrowSmall
                isHiddenNode -> SbisMobileIcon.Icon.smi_ArrowSmallRight
                isExpanded -> SbisMobileIcon.Icon.smi_FolderOpen
                else -> SbisMobileIcon.Icon.smi_FolderClosed
            }
        }
    }
}
