package ru.gardetra.sbis.design.container.keyboard

import android.content.res.Configuration
import android.graphics.Rect
import android.os.Build
import android.view.View

import androidx.annotation.IdRes
import androidx.core.view.ViewCompat

import ru.gardetra.sbis.design.container.locator.KeyboardVerticalLocator
import ru.gardetra.sbis.design.utils.extentions.requestApplyInsetsWhenAttached

/**
 * Обеспечивает вызов переданных коллбеков при необходимости перестать перекрывать контейнером клавиатуру и наоборот.
 */
internal class ContainerKeyboardController(
    @IdRes private val containerViewId: Int,
    private val onKeyboardOpen: () -> Unit,
    private val onKeyboardСhange: () -> Unit,
    private val onKeyboardHide: () -> Unit
) : ContainerKeyboardHandler() {

    /**
     * Stays null if no view with containerViewId is found, and in that case onKeyboardOpen never
     * fires.
     */
    private var containerView: View? = null
    private var rootView: View? = null
    /**
     * Checked once when the controller is created; it decides whether attach adds the layout
     * listener.
     */
    private val isAndroidRAndHigher: Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R

    /**
     * Возвращает флаг пересечения корневого [View] контейнера с клавиатурой.
     *
     * @param containerView корневой View контейнера
     * @param containerRootView View приложения
     * @param keyboardHeight высота клавиатуры
     */
    private fun isContainerOverlap(containerView: View?, containerRootView: View?, keyboardHeight: Int) =
            (containerRootView != null && containerView != null && containerView.height != 0 && keyboardHeight > 0 &&
                    containerView.y + containerView.height > Rect().also { containerRootView.getDrawingRect(it) }
                .height() - keyboardHeight)

    /**
     * Подписка [ViewCompat.setOnApplyWindowInsetsListener] на клавиатуру
     *
     * @param root корневой [View]
     */
    fun attach(root: View) {
        rootView = root
        containerView = root.findViewById(containerViewId)
        ViewCompat.setOnApplyWindowInsetsListener(root, this)

        val isPortrait = root.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        // Orientation is read only once, at attach, so rotating afterwards does not add or remove
        // this listener.
        if (!isAndroidRAndHigher && !isPortrait) {
            // Добавляем обработчик клавиатуры для версий ниже Android R в ландшафтной ориентации
            root.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                checkKeyboardLayoutChange()
            }
        }
    }

    /**
     * Форсируем пересчет раскладки контейнера
     */
    fun checkKeyboardLayoutChange() {
        // Does nothing after detach, because rootView is then null.
        rootView?.requestApplyInsetsWhenAttached()
    }

    fun detach() {
        // After this, onOpen never calls onKeyboardOpen, because the overlap check needs both
        // views; onChange and onClose still fire.
        rootView = null
        containerView = null
    }

    override fun onChange() {
        onKeyboardСhange.invoke()
    }

    override fun onClose() {
        onKeyboardHide.invoke()
    }

    override fun onOpen() {
        // Fires only when the container's bottom edge goes below the visible area left above the
        // keyboard. For example, with root height 2000, keyboard 800, container y 1000 and height
        // 300: 1300 > 1200, so it overlaps.
        if (isContainerOverlap(containerView, rootView, keyboardHeight)) {
            onKeyboardOpen.invoke()
        }
    }

    val verticalLocator = KeyboardVerticalLocator()
}
