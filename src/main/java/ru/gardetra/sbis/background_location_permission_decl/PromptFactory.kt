package ru.gardetra.sbis.background_location_permission_decl

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import kotlinx.coroutines.flow.Flow

/**
 * Интерфейс для генерации метода юзер энтерфейса для получения реакции на запрос разрешения
 */
interface PromptFactory {

    /**
     * Выходные параметры работы заводки диалог окна
     */
    enum class PromptResult {
        /**
         * OkPromptFactory emits OK or CANCEL, and PopupPromptFactory emits only OK.
         */
        OK,
        YES,
        NO,
        CANCEL
    }

    /**
     * Поток для получения результата работы диалог окна
     */
    val resultFlow: Flow<PromptResult>

    /**
     * Вызов диалог окна
     */
    fun launch(
        fragmentManager: FragmentManager,
        viewModelStoreOwner: ViewModelStoreOwner, lifecycleOwner: LifecycleOwner,
        activity: FragmentActivity
    )

    /**
     * Закрыть диалог окно
     */
    fun close(
        fragmentManager: FragmentManager,
        viewModelStoreOwner: ViewModelStoreOwner, lifecycleOwner: LifecycleOwner,
        activity: FragmentActivity
    )
}
