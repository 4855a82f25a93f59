package ru.gardetra.sbis.design.settings_redirection

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import ru.gardetra.sbis.design.settings_redirection.api.OnPanelResultListener
import ru.gardetra.sbis.design.settings_redirection.models.SbisSystemSettingsRedirectionModel
import ru.gardetra.sbis.design.settings_redirection.panel.SettingRedirectionPanelContentCreator
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment

/**
 * Объект для управления показом панели "Откройте настройки смартфона".
 *
 * После вызова показа панели через метод [SbisSystemSettingsRedirectionPanelManager.show] следует подписаться на
 * результат работы панели. Для этого можно использовать методы:
 *
 * - [SbisSystemSettingsRedirectionPanelManager.setOnAcceptListener] - пользователь нажал кнопку "Перейти в настройки".
 * - [SbisSystemSettingsRedirectionPanelManager.setOnCancelListener] - пользователь отменил открытие настроек
 * клавишей "Отмена".
 * - [SbisSystemSettingsRedirectionPanelManager.setOnManuallyCancelListener] - пользователь сам скрыл панель с помощью
 * свайпа/нажатия на исчезающую зону.
 *
 * Если не нужно обработать все 3 исхода, можно подписаться только на нужные.
 */
object SbisSystemSettingsRedirectionPanelManager {

    /**
     * Key under which the request tag travels in each result bundle. Listeners read it with
     * getString, which yields null when the bundle has no entry under it.
     */
    const val REDIRECTION_COMPONENT_REQUEST_TAG_KEY = "SETTINGS_REDIRECTION_COMPONENT_TAG_KEY"
    /**
     * Fragment result request keys, one per outcome. Each set*Listener method registers on exactly
     * one of them.
     */
    const val REDIRECTION_ACCEPT_KEY = "SETTINGS_REDIRECTION_ACCEPT_KEY"
    const val REDIRECTION_CANCEL_KEY = "SETTINGS_REDIRECTION_REJECT_KEY"
    const val REDIRECTION_MANUALLY_CANCEL_KEY = "SETTINGS_REDIRECTION_MANUALLY_CANCEL_KEY"

    /**
     * The same tag is used by the duplicate check in show and by the lookup in close, so all of
     * them must match.
     */
    private const val PANEL_FRAGMENT_TAG = "settings_redirection_component.panel_fragment_tag"

    /**
     * Показать панель "Откройте настройки смартфона".
     *
     * @param model модель для отображения.
     * @param fragmentManager [FragmentManager] фрагмента/активити, на котором будет отображаться панель.
     * @param requestTag тэг, который будет использоваться для FragmentResultListener'ов. Может быть полезен, если
     * на одной панели могут быть вызваны несколько компонентов, чтобы различать, какой компонент завершил свою работу.
     */
    fun show(
        model: SbisSystemSettingsRedirectionModel,
        fragmentManager: FragmentManager,
        requestTag: String? = null
    ) {
        // защита от повторного вызова панели до закрытия предыдущей
        val isPanelShown = fragmentManager.findFragmentByTag(PANEL_FRAGMENT_TAG) != null
        // A second call while the panel exists returns silently, and its model and requestTag are
        // dropped.
        if (isPanelShown) return

        // Auto-closeable, with content-fit height. The content creator receives requestTag so
        // results can carry it back.
        ContainerMovableDialogFragment.Builder()
            .setContentCreator(SettingRedirectionPanelContentCreator(model, requestTag))
            .setAutoCloseable(true)
            .setIgnoreLock(true)
            .setExpandedPeekHeight(MovablePanelPeekHeight.FitToContent())
            .setDefaultHeaderPaddingEnabled(true)
            .setShadowEnabled(true)
            .setMovablePanelTheme(R.style.DesignSettingsRedirectionPanelStyle)
            .build()
            .apply {
                // Registers under PANEL_FRAGMENT_TAG, which is what makes it findable by show and
                // close.
                show(fragmentManager, PANEL_FRAGMENT_TAG)
            }
    }

    /**
     * Закрыть панель "Откройте настройки смартфона", если она раскрыта.
     */
    fun close(fragmentManager: FragmentManager) =
        (fragmentManager.findFragmentByTag(PANEL_FRAGMENT_TAG) as? ContainerMovableDialogFragment)?.closeContainer()

    /**
     * Установить слушатель подтверждения открытия настроек через кнопку "Перейти в настройки".
     *
     * @param lifecycleOwner [LifecycleOwner], который владеет [FragmentManager]
     * @param fragmentManager [FragmentManager] контейнера, на котором висит [SbisSystemSettingsRedirectionPanelManager]
     * @param onAccept лямбда, которая будет вызвана при нажатии на кнопку "Перейти в настройки". В parameter Tag
     * приходит requestTag, переданный в show.
     */
    fun setOnAcceptListener(
        lifecycleOwner: LifecycleOwner,
        fragmentManager: FragmentManager,
        onAccept: OnPanelResultListener
    ) {
        // A FragmentManager keeps one listener per request key, so a later call replaces this one.
        // Results arrive only while lifecycleOwner is at least STARTED, and the listener is
        // removed when it is destroyed.
        fragmentManager.setFragmentResultListener(REDIRECTION_ACCEPT_KEY, lifecycleOwner) { _, bundle ->
            onAccept.call(bundle.getString(REDIRECTION_COMPONENT_REQUEST_TAG_KEY))
        }
    }

    /**
     * Установить слушатель нажатия на кнопку "Отмена". В этом случае панель сворачивается, отправляется событие,
     * обозначающее, что пользователь явно отменил действие.
     *
     * @param lifecycleOwner [LifecycleOwner], который владеет [FragmentManager]
     * @param fragmentManager [FragmentManager] контейнера, на котором висит [SbisSystemSettingsRedirectionPanelManager]
     * @param onCancel лямбда, которая будет вызвана при закрытии панели нажатием кнопки "Отмена". В parameter Tag
     * приходит requestTag, переданный в show.
     */
    fun setOnCancelListener(
        lifecycleOwner: LifecycleOwner,
        fragmentManager: FragmentManager,
        onCancel: OnPanelResultListener
    ) {
        // Same rules as the accept listener: one listener per key, tied to lifecycleOwner.
        fragmentManager.setFragmentResultListener(REDIRECTION_CANCEL_KEY, lifecycleOwner) { _, bundle ->
            onCancel.call(bundle.getString(REDIRECTION_COMPONENT_REQUEST_TAG_KEY))
        }
    }

    /**
     * Установить слушатель закрытия панели без явного нажатия на кнопку "Перейти в настройки" или "Отмена".
     * Под таким поведением подразумевается любое, кроме нажатия на кнопки: свайп по шторке вниз,
     * нажатие на исчезающую область и т.д.
     *
     * @param lifecycleOwner [LifecycleOwner], который владеет [FragmentManager]
     * @param fragmentManager [FragmentManager] контейнера, на котором висит [SbisSystemSettingsRedirectionPanelManager]
     * @param onManuallyCancel лямбда, которая будет вызвана при закрытии панели свайпом/нажатием на исчезающую
     * зону/другим непредусмотренным способом. В parameter Tag приходит requestTag, переданный в show.
     */
    fun setOnManuallyCancelListener(
        lifecycleOwner: LifecycleOwner,
        fragmentManager: FragmentManager,
        onManuallyCancel: OnPanelResultListener
    ) {
        // Same rules as the accept listener: one listener per key, tied to lifecycleOwner.
        fragmentManager.setFragmentResultListener(REDIRECTION_MANUALLY_CANCEL_KEY, lifecycleOwner) { _, bundle ->
            onManuallyCancel.call(bundle.getString(REDIRECTION_COMPONENT_REQUEST_TAG_KEY))
        }
    }
}
