/*
 * A parcelable recipe for the picker window content that carries only the picker id and the tab
 * list. The container calls createContent to get the fragment and its fixed width and height from
 * dimension resources. Because it is parcelable, the container can rebuild the same content after
 * recreation.
 */
package ru.gardetra.sbis.design.files_picker.impl.ui

import android.os.Parcelable
import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.container.ContentCreator
import ru.gardetra.sbis.design.container.FragmentContent
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.files_picker.R
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTab
import ru.gardetra.sbis.design.theme.res.SbisDimen

/**
 * Содержимое окна файлового пикера [pickerId] с вкладками [tabs].
 */
@Parcelize
internal class FilesPickerContentCreator(
    private val pickerId: String,
    private val tabs: ArrayList<SbisFilesPickerTab>
) : ContentCreator<FragmentContent>, Parcelable {

    /**
     * Each call returns a new FragmentContent, whose getFragment builds a new fragment from the
     * stored id and tabs.
     */
    override fun createContent(): FragmentContent = object : FragmentContent {

        override fun getFragment(containerFragment: SbisContainerImpl): Fragment =
            FilesPickerFragment.newInstance(pickerId, tabs)

        override fun getCustomWidthDimen(): SbisDimen = SbisDimen.Res(R.dimen.design_files_picker_container_width)

        override fun getCustomHeightDimen(): SbisDimen = SbisDimen.Res(R.dimen.design_files_picker_container_height)

        // Nothing is rebound on restore, because the restored fragment reads pickerId and tabs
        // from its own arguments.
        override fun onRestoreFragment(containerFragment: SbisContainerImpl, fragment: Fragment) = Unit
    }
}
