/*
 * Draws the toolbar part of the profile model onto the app bar, collapsing toolbar title,
 * navigation toolbar and photo. It does so only when the toolbar model differs from the previous
 * one and is not empty. The renderer keeps the last seen toolbar model between calls to make that
 * comparison.
 */
package ru.gardetra.sbis.my_profile.features.profile.ui

import android.graphics.Color
import com.arkivanov.mvikotlin.core.utils.DiffBuilder
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.common.util.DeviceUtils
import ru.gardetra.sbis.design.toolbar.appbar.model.AppBarModel
import ru.gardetra.sbis.design.toolbar.appbar.model.ColorModel
import ru.gardetra.sbis.employee_common.utils.loadAndSetPersonView
import ru.gardetra.sbis.my_profile.databinding.MyProfileFragmentMviBinding
import ru.gardetra.sbis.my_profile.features.profile.ui.ProfileView.Model
import ru.gardetra.sbis.my_profile.features.profile.ui.ProfileView.ToolbarModel

/**
 * Рендер, для отрисовки изменений при изменении состояний.
 *
 * @property builder - построитель для вызова функции отрисовки.
 * @property deviceUtils - вспомогательный класс с информацией об устройстве
 *
 * @see ViewRenderer
 * @see DiffBuilder
 */
internal class ProfileDiffRenderer(
    private val builder: DiffBuilder<Model>,
    private val binding: MyProfileFragmentMviBinding,
    private val deviceUtils: DeviceUtils
) : ViewRenderer<Model> {

    /**
     * Last toolbar model passed to render, or null before the first call.
     */
    private var oldValue: ToolbarModel? = null

    override fun render(model: Model) {
        val newToolbarModel = model.toolbarModel
        val oldValue = this.oldValue
        // Stored before the checks below, so an empty model is remembered too. An identical empty
        // model right after it is skipped, and a later non-empty one counts as a change.
        this.oldValue = newToolbarModel
        // On the first call oldValue is null, so the first model is always treated as changed.
        val propertyChanged = oldValue == null || newToolbarModel != oldValue
        if (propertyChanged && !newToolbarModel.isEmpty()) {
            binding.myProfileAppBar?.let {
                // Color.parseColor throws IllegalArgumentException if collapsedToolbarColor is not
                // a parsable color string.
                val toolbarColor = Color.parseColor(newToolbarModel.collapsedToolbarColor)
                val colorModel = ColorModel(
                    toolbarColor,
                    newToolbarModel.isDarkTheme,
                    newToolbarModel.canChangeStatusBarLightMode,
                    newToolbarModel.canChangeStatusBarLightMode
                )
                it.model = AppBarModel(colors = colorModel)

            }
            binding.collapsingToolbar?.title = newToolbarModel.profileName.fullName
            // Applies the tablet or phone-landscape icon style, then copies the left icon's colors
            // to the right icon.
            updateToolbarAppearance(binding.myProfileToolbar, binding.root.context, newToolbarModel)
            binding.myProfilePhotoView.loadAndSetPersonView(newToolbarModel.photoUrl, deviceUtils)
        }
    }
}
