/*
 * Updates the breadcrumb folder view from a folder title. A non-null title is shown and makes the
 * view report clicks to currentFolderViewModel, while null hands control to
 * configureViewFolderShowMainFolderOrHide.
 */
package ru.gardetra.sbis.attachments.list.ui

import android.view.View
import ru.gardetra.sbis.attachments.ui.v2.AttachmentListMainFolder
import ru.gardetra.sbis.attachments.ui.v2.state.CurrentFolderViewModel
import ru.gardetra.sbis.design.breadcrumbs.CurrentFolderView

/**
 * Конфигурирует просмотр иерархии папок
 */
private class ConfigureViewFolderListener(
    private val currentFolderView: CurrentFolderView,
    private val currentFolderViewModel: CurrentFolderViewModel,
    private val mainFolderViewModel: AttachmentListMainFolder,
    private val verticalListView: AttachmentVerticalListView,
) : suspend (String?) -> Unit {

    override suspend operator fun invoke(title: String?) {
        if (title != null) {
            currentFolderView.setTitle(title)
            currentFolderView.visibility = View.VISIBLE
            // setOnClickListener replaces any earlier listener, so repeated titles still leave
            // exactly one click handler attached.
            currentFolderView.setOnClickListener { currentFolderViewModel.onCurrentFolderClicked() }
        } else {
            // On a null title this listener does not change the view's visibility itself. The
            // helper receives the main-folder view model and the vertical list view to act on.
            configureViewFolderShowMainFolderOrHide(
                mainFolderViewModel,
                currentFolderView,
                verticalListView
            )
        }
    }
}
