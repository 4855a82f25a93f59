/*
 * Adds a share action to the image viewer fragment. Once the view is created, it asks the
 * enclosing dialog container to show one share item in its toolbar menu. A click on that item
 * sends the viewer's image source to a share service that is created on first use. Permission
 * results go to that same service instance, so the share request and its permission outcome are
 * handled together.
 */
package ru.obnera.declaration.documentviewer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kotlin.Lazy
import ru.obnera.declaration.services.shareimage.ShareImageService
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design_dialogs.dialogs.container.HasToolbarMenu
import ru.gardetra.sbis.design_dialogs.dialogs.content.ToolbarMenuClickHandler
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.viewer.decl.viewer.ImageBitmap
import ru.gardetra.sbis.viewer.decl.viewer.ImageSource
import ru.gardetra.sbis.viewer.decl.viewer.ImageUri
import ru.gardetra.sbis.viewer.decl.viewer.ImageViewerArgs
import ru.gardetra.sbis.viewer.impl.image.ImageViewerFragment

class SabyClientsImageViewerFragment : ImageViewerFragment(), ToolbarMenuClickHandler {

    /**
     * Built lazily because requireContext() throws until the fragment is attached, and it is kept
     * so later calls reuse the same service.
     */
    private val shareService: Lazy<ShareImageService> = lazy { ShareImageService(requireContext()) }

    companion object {
        /**
         * The same id is used to add the menu item and to recognise its click.
         */
        private const val SHARE_MENU_ITEM_ID = 1

        @JvmStatic
        fun newInstance(params: ImageViewerArgs): SabyClientsImageViewerFragment {
            return SabyClientsImageViewerFragment().apply {
                arguments = Bundle().apply {
                    // The arguments are stored in the fragment's Bundle under the "viewer_args"
                    // key.
                    putParcelable("viewer_args", params)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState).also {
            // The menu is set up only after the base class has built the view.
            setUpToolbarMenu()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The fragment itself is passed along so the service can continue the pending share.
        getShareService().onRequestPermissionsResult(requestCode, grantResults, this)
    }

    private fun setUpToolbarMenu() {
        // If the container is not found as a HasToolbarMenu, the safe call skips the menu setup
        // and no share item appears.
        ContentFragmentUtils.containerAs(this, HasToolbarMenu::class.java)?.setupToolbarMenu(
            listOf(HasToolbarMenu.ToolbarMenuItem(SHARE_MENU_ITEM_ID, SbisMobileIcon.Icon.smi_share))
        )
    }

    override fun onToolbarMenuItemClick(menuItemId: Int) {
        when (menuItemId) {
            // Any other item id is ignored.
            SHARE_MENU_ITEM_ID -> shareImage(viewerArgs.imageSource)
        }
    }

    fun getShareService(): ShareImageService {
        return shareService.value
    }

    /**
     * Отправляет изображение из вьювера по [ImageSource].
     */
    fun shareImage(imageSource: ImageSource) {
        // Exactly one of uri or bitmap is passed and the other is null; any other ImageSource
        // subtype does nothing.
        when (imageSource) {
            is ImageUri -> getShareService().requestShareImage(imageSource.uri, null, this)
            is ImageBitmap -> getShareService().requestShareImage(null, imageSource.bitmap, this)
        }
    }
}
