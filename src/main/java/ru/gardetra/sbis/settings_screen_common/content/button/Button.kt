/*
 * Builds a settings row from resources and callbacks. getView inflates the button layout and fills
 * the fixed title, summary, icon and arrow. It ties the extra text, counter, enabled state and
 * visible state to the ButtonVM LiveData while the view is attached. SettingItemList calls
 * initialize to start the loaders, onForceUpdate to refresh, onClick and clickable for taps, and
 * dispose to stop them. Dialog and screen results go to RequestCodeWithActionProviderImpl, which
 * is built around the same view model.
 */
package ru.gardetra.sbis.settings_screen_common.content.button

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.settings_screen_common.R
import ru.gardetra.sbis.settings_screen_common.content.common.Initialize
import ru.gardetra.sbis.settings_screen_common.content.common.RequestCodeWithActionProviderImpl
import ru.gardetra.sbis.settings_screen_common.content.common.RequestCodeWithViewAction
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.ForceUpdatableButton
import ru.gardetra.sbis.settings_screen_decl.Item
import ru.gardetra.sbis.settings_screen_decl.ItemViewModel
import ru.gardetra.sbis.settings_screen_decl.RequestCodeWithAction
import ru.gardetra.sbis.settings_screen_decl.RequestCodeWithActionProvider
import ru.gardetra.sbis.settings_screen_decl.RequestCodeWithPermissionAction
import ru.gardetra.sbis.settings_screen_decl.view.ButtonView

/** Что показано справа у кнопки настроек. */
enum class RightFrame {
    /** Стрелка перехода. */
    ARROW,

    /** Ничего: кнопка - действие, а не переход. */
    NOTHING
}

/** Иконка шрифта иконок строкой для [Button]. */
fun SbisMobileIcon.Icon.asString(): String = character.toString()

/** Показываемое состояние кнопки настроек. */
class ButtonVM : ItemViewModel(), ButtonView {
    // Starts empty, so the extra label stays hidden until a loader sets it.
    override val extra = MutableLiveData("")
    // Starts at 0, which keeps the counter hidden; only values above 0 are shown.
    override val counter = MutableLiveData(0)
}

/**
 * Кнопка экрана настроек: заголовок [titleRes], подзаголовок [summaryRes], иконка [iconValue] слева,
 * справа подпись, счётчик и [rightFrame].
 *
 * @param clickListener нажатие на кнопку
 * @param onClickInitializer выполняется перед каждым нажатием
 * @param initializer загрузка подписи, пока кнопка показана
 * @param updatableButton обновление данных по жесту обновления экрана
 * @param counterInitializer загрузка счётчика, пока кнопка показана
 * @param counterClickListener нажатие на счётчик
 * @param onConfirmed действие по подтверждению диалога или успешному результату экрана
 */
open class Button(
    @StringRes private val titleRes: Int = 0,
    @StringRes private val summaryRes: Int = 0,
    private val iconValue: String = "",
    private val clickListener: ((Resources, Delegate, ButtonView) -> Unit)? = null,
    private val onClickInitializer: (() -> Unit)? = null,
    private val initializer: Initialize<ButtonView>? = null,
    private val updatableButton: ForceUpdatableButton? = null,
    private val counterInitializer: Initialize<ButtonView>? = null,
    private val counterClickListener: ((Resources, Delegate, ButtonView) -> Unit)? = null,
    onConfirmed: RequestCodeWithViewAction<ButtonView>? = null,
    private val rightFrame: RightFrame = RightFrame.ARROW
) : Item, RequestCodeWithActionProvider {

    /**
     * One view model per Button, shared by every view getView creates and by all callbacks.
     */
    override val viewModel = ButtonVM()

    /**
     * Built with the same view model, so onConfirmed acts on the state the row shows.
     */
    private val requestCodeDelegate = RequestCodeWithActionProviderImpl(viewModel, onConfirmed, null)

    override val requestCodeWithAction: RequestCodeWithAction?
        get() = requestCodeDelegate.requestCodeWithAction

    override val requestCodeWithPermissionAction: RequestCodeWithPermissionAction?
        get() = requestCodeDelegate.requestCodeWithPermissionAction

    override fun getView(inflater: LayoutInflater, resources: Resources, delegate: Delegate): View {
        // Inflated without a parent; SettingItemList sets the layout params afterwards.
        val view = inflater.inflate(R.layout.settings_screen_button, null, false)
        ViewCompat.requireViewById<TextView>(view, R.id.settings_screen_title).apply {
            // 0 means no title and gives empty text, which avoids getString(0), since that would
            // throw.
            text = if (titleRes != 0) resources.getString(titleRes) else ""
        }
        ViewCompat.requireViewById<TextView>(view, R.id.settings_screen_summary).apply {
            // The summary is hidden when no resource is given.
            isVisible = summaryRes != 0
            if (summaryRes != 0) text = resources.getString(summaryRes)
        }
        ViewCompat.requireViewById<TextView>(view, R.id.txt_icon).apply {
            // An empty icon string hides the icon slot.
            isVisible = iconValue.isNotEmpty()
            typeface = TypefaceManager.getSbisMobileIconTypeface(context)
            text = iconValue
        }
        ViewCompat.requireViewById<TextView>(view, R.id.txt_arrow).apply {
            // Only ARROW shows the arrow; NOTHING hides it.
            isVisible = rightFrame == RightFrame.ARROW
            typeface = TypefaceManager.getSbisMobileIconTypeface(context)
            text = SbisMobileIcon.Icon.smi_ArrowSmallRight.asString()
        }
        val extraView = ViewCompat.requireViewById<TextView>(view, R.id.settings_screen_extra)
        // A null or empty extra hides the label, for example the initial empty string.
        view.bindWhileAttached(viewModel.extra) { extra ->
            extraView.text = extra
            extraView.isVisible = !extra.isNullOrEmpty()
        }
        val counterView = ViewCompat.requireViewById<TextView>(view, R.id.settings_screen_counter)
        // Without a counter listener, a tap on the counter calls onClick directly. That path does
        // not go through the list's clickable check.
        counterView.setOnClickListener {
            counterClickListener?.invoke(resources, delegate, viewModel) ?: onClick(resources, delegate)
        }
        view.bindWhileAttached(viewModel.counter) { counter ->
            counterView.text = counter?.toString()
            // Null counts as 0. For example, 3 shows "3", while 0 or a negative value hides the
            // counter.
            counterView.isVisible = (counter ?: 0) > 0
        }
        // Null counts as enabled and visible; only false disables or hides the row.
        view.bindWhileAttached(viewModel.isEnabled) { enabled -> view.isEnabled = enabled != false }
        view.bindWhileAttached(viewModel.isVisible) { visible -> view.isVisible = visible != false }
        return view
    }

    override fun initialize(lifecycleOwner: LifecycleOwner, resources: Resources, delegate: Delegate) {
        // Both loaders receive the shared view model and write into its LiveData.
        initializer?.invoke(lifecycleOwner, resources, delegate, viewModel)
        counterInitializer?.invoke(lifecycleOwner, resources, delegate, viewModel)
    }

    override fun onForceUpdate(lifecycleOwner: LifecycleOwner, resources: Resources) {
        // Does nothing when no updatableButton was given.
        updatableButton?.update(lifecycleOwner, resources, viewModel)
    }

    override fun onClick(resources: Resources, delegate: Delegate) {
        // Runs before the listener on every call, including calls from the counter tap.
        onClickInitializer?.invoke()
        clickListener?.invoke(resources, delegate, viewModel)
    }

    /**
     * Taps are ignored without a listener or when isEnabled holds false; a null enabled state
     * counts as enabled.
     */
    override fun clickable(): Boolean = clickListener != null && viewModel.isEnabled.value != false

    override fun dispose() {
        // Stops all three loaders; any that are null are skipped.
        initializer?.dispose()
        counterInitializer?.dispose()
        updatableButton?.dispose()
    }
}

/** Показывает значения [liveData] через [render], пока вью прикреплена к окну. */
internal fun <T> View.bindWhileAttached(liveData: LiveData<T>, render: (T?) -> Unit) {
    // One observer per call, so the detach callback removes exactly the observer this call added.
    val observer = Observer<T> { render(it) }
    // Renders the current value at once, so a view that is not yet attached already shows it.
    render(liveData.value)
    // Observation follows attachment rather than a lifecycle owner, so a view that leaves the
    // window stops receiving updates until it is attached again.
    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) = liveData.observeForever(observer)
        override fun onViewDetachedFromWindow(v: View) = liveData.removeObserver(observer)
    })
}
