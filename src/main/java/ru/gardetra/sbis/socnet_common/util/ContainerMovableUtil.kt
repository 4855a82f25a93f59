package ru.gardetra.sbis.socnet_common.util

import android.content.Context
import androidx.annotation.StyleRes
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.design.design_dialogs.R
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.VisualParams
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.modalwindows.optionscontent.ContainerMovableUtil as ModalContainerMovableUtil

/**
 * Показ содержимого экранов соцсети в контейнере: на планшете - в окне, на телефоне - в шторке.
 */
object ContainerMovableUtil {

    /**
     * Показать содержимое [contentCreator] в контейнере под тегом [tag].
     *
     * @param viewTag  тег вью, к которой привязывается окно на планшете
     * @param themeRes тема шторки на телефоне
     * @param containerSubTag уточнение тега: контейнеры одного [tag] с разными уточнениями открываются отдельно
     * @param isRootFullScreen корневой экран полноэкранный: на планшете окно стандартного размера
     */
    fun showInContainer(
        context: Context,
        contentCreator: ContentCreatorParcelable,
        fragmentManager: FragmentManager,
        isInstant: Boolean = true,
        tag: String?,
        customVisualParams: VisualParams? = null,
        viewTag: String? = null,
        isTablet: Boolean = DeviceConfigurationUtils.isTablet(context),
        @StyleRes themeRes: Int = R.style.MovablePanelDefaultTheme,
        containerSubTag: String? = null,
        isRootFullScreen: Boolean = false
    ) {
        ModalContainerMovableUtil.showInContainer(
            context,
            contentCreator,
            fragmentManager,
            isInstant,
            containerSubTag?.let { "$tag$it" } ?: tag,
            customVisualParams,
            viewTag,
            forceStandardWindowSizeOnTablet = isRootFullScreen,
            isTablet = isTablet,
            movablePanelThemeRes = themeRes
        )
    }
}
