/*
 * Binds the profile screen layout to MVI events and to keyboard handling. During construction it
 * links the events dispatcher to this view, sets up the toolbar icons, the phone photo height, the
 * click and text listeners, and the initial credentials mode. After that, the renderer is built
 * from diffCommands. Keyboard callbacks do their own step first (clearing focus in the contacts
 * list, or collapsing the app bar) and then return whatever KeyboardHandler decides. On a tablet
 * in portrait, it checks the width after layout and may stack the photo and credentials
 * vertically.
 */
package ru.gardetra.sbis.my_profile.features.profile.ui

import android.graphics.Paint
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.arkivanov.mvikotlin.core.utils.DiffBuilder
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import java.util.UUID
import kotlin.math.min
import ru.gardetra.sbis.common.util.DeviceConfiguration
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.common.util.DeviceUtils
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.employee_common.utils.ViewEventsDispatcher
import ru.gardetra.sbis.employee_common.utils.setLayoutHeight
import ru.gardetra.sbis.my_profile.databinding.MyProfileFragmentMviBinding
import ru.gardetra.sbis.my_profile.features.profile.ui.ProfileView.Event
import ru.gardetra.sbis.my_profile.features.profile.ui.ProfileView.Model

/**
 * Sample name whose measured width at the X4L font size sets the minimum width needed for the
 * credentials block.
 */
private const val NAME_TEMPLATE = "Иванов Иван"

/**
 * Реализация View.
 *
 * @property profileViewEventsDispatcher - обработчик ui событий.
 * @property binding - подключение вью из макета.
 * @property diffCommands - лямбда-функция для определения отрисовки при измениях состояния.
 *
 * @see ProfileView
 * @see BaseMviView
 */

internal class ProfileViewImpl internal constructor(
    view: View,
    fragment: Fragment,
    deviceUtils: DeviceUtils,
    isTablet: Boolean,
    isNavigationEnabled: Boolean,
    personUUID: UUID,
    private val profileViewEventsDispatcher: ViewEventsDispatcher<Model, Event> = ViewEventsDispatcher(),
    private val binding: MyProfileFragmentMviBinding = MyProfileFragmentMviBinding.bind(view),
    diffCommands: (DiffBuilder<Model>) -> Unit = diffCommands(
        binding,
        deviceUtils,
        profileViewEventsDispatcher,
        isNavigationEnabled,
        personUUID
    )
) : BaseMviView<Model, Event>(), ProfileView {

    /**
     * Created during construction, so KeyboardHandler's own init runs here. When the soft input
     * mode is adjust-nothing, it registers an insets listener on the root; it also registers an
     * app bar offset listener.
     */
    private val keyboardHandler = KeyboardHandler(binding, fragment.requireActivity())

    init {
        // Linked before the click and text listeners below are registered.
        profileViewEventsDispatcher.dispatcher = this
        if (isTabletPort()) {
            correctCredentialsPosition(binding)
        }
        binding.myProfileToolbar?.let { toolbar ->
            if (isNavigationEnabled) {
                val icon = toolbar.resources
                    .getString(ru.gardetra.sbis.design.R.string.design_mobile_icon_arrow_back_android)
                toolbar.leftPanel.visibility = View.VISIBLE
                toolbar.leftIcon.text = icon
                toolbar.setMainColor(
                    ContextCompat.getColor(
                        view.context,
                        ru.gardetra.sbis.design.R.color.palette_color_transparent
                    )
                )
            } else {
                toolbar.leftPanel.visibility = View.GONE
            }
            // Registered in both branches; when the panel is GONE it cannot be tapped.
            toolbar.leftIcon.dispatchOnClick(Event.RouteBackClick)
            toolbar.rightIcon1.text =
                toolbar.resources.getString(ru.gardetra.sbis.design.R.string.design_mobile_icon_dots_vertical)
            toolbar.rightPanel1.dispatchOnClick(Event.AdditionalActionButtonClick)
        }
        if (!isTablet) {
            // On phones the photo height is the smaller screen side. For example, a 1080x2340
            // screen gives a height of 1080.
            binding.myProfilePhotoView.setLayoutHeight(min(deviceUtils.screenWidthInPx, deviceUtils.screenHeightInPx))
        }
        binding.myProfilePhotoView.dispatchOnClick(Event.PhotoClick)
        binding.myProfileEditDoneBtn.visibility = View.GONE
        binding.myProfileEditDoneBtn.dispatchOnClick(Event.SaveClick)
        binding.myProfileNameStubForClick?.dispatchOnClick(Event.CredentialsClick)
        with(binding.myProfileCredentials) {
            myProfileName?.dispatchOnClick(Event.CredentialsClick)
            // Events are sent only while the edit field is visible, so text set while it is hidden
            // produces no CredentialsChanged.
            myProfileNameEdit.doAfterTextChanged { text ->
                if (myProfileNameEdit.isVisible) profileViewEventsDispatcher.dispatch(Event.CredentialsChanged(text.toString()))
            }
            changeMode(this, false)
        }
    }

    /**
     * Declared after the init block, so it is initialized only after that block has run.
     */
    override val renderer: ViewRenderer<Model> = diff(diffCommands)

    private fun correctCredentialsPosition(binding: MyProfileFragmentMviBinding) {
        // Posted so the measurement runs after layout, when the root width is known rather than
        // zero.
        binding.root.post {
            val photoViewWidth = binding.root.context.resources
                .getDimensionPixelSize(ru.gardetra.sbis.employee_common.R.dimen.employee_common_profile_tablet_photo_size)
            // Capped at the photo width, so a long measured name never requires more than one
            // photo width of space.
            val minCredentialsWidth = min(calculateMinTemplateCredentialsWidth(), photoViewWidth)
            // Example: a root of 1200, a photo of 400 and Offset.M of 16 give 1200 - 400 - 64 =
            // 736. If the minimum is 400, the layout stays horizontal.
            val availableWidth =
                binding.root.width - photoViewWidth - Offset.M.getDimenPx(binding.root.context) * 4
            if (availableWidth < minCredentialsWidth) {
                // Only switches to vertical; nothing here switches back.
                binding.myProfilePhotoViewContainer?.orientation = LinearLayout.VERTICAL
            }
        }
    }

    private fun calculateMinTemplateCredentialsWidth(): Int {
        val paint = Paint()
        paint.textSize = FontSize.X4L.getScaleOnDimen(binding.root.context)
        return paint.measureText(NAME_TEMPLATE).toInt()
    }

    private fun View.dispatchOnClick(event: Event) {
        setOnClickListener { profileViewEventsDispatcher.dispatch(event) }
    }

    /**
     * Turning off focusability on the focused view makes Android drop its focus. The flags are
     * then restored so the field can take focus again. If nothing in the list has focus, the
     * method returns without doing anything.
     */
    private fun forceClearFocus() {
        // requireViewById throws if the contacts list id is not present under the root.
        with(binding.root.requireViewById<RecyclerView>(ru.gardetra.sbis.my_profile.R.id.my_contacts_contacts_list_mvi)) {
            val currentFocus = findFocus() ?: return
            currentFocus.isFocusable = false
            currentFocus.isFocusable = true
            currentFocus.isFocusableInTouchMode = true
        }
    }

    private fun isTabletPort(): Boolean = DeviceConfigurationUtils.getDeviceConfiguration(binding.root.context) == DeviceConfiguration.TABLET_PORTRAIT

    /**
     * Focus is cleared before delegating. The result is false when the soft input mode is
     * adjust-nothing, and true after KeyboardHandler resets the padding to zero.
     */
    override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean {
        forceClearFocus()
        return keyboardHandler.onKeyboardCloseMeasure(keyboardHeight)
    }

    override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean {
        // Collapses the app bar before KeyboardHandler adds bottom padding and scrolls to the
        // focused field.
        binding.myProfileAppBar?.setExpanded(false)
        return keyboardHandler.onKeyboardOpenMeasure(keyboardHeight)
    }
}
