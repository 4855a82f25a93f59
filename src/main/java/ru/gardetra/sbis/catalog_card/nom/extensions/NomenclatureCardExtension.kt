package ru.gardetra.sbis.catalog_card.nom.extensions

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ru.gardetra.sbis.catalog_common.data.Nomenclature
import ru.gardetra.sbis.mvi_extension.provideStore

/**
 * Абстракция расширения функциональности для карточки номенклатуры.
 *
 * @param env Внешнее окружение карточки.
 * @param nomenclature Номенклатура.
 * @param positionAtLandscape Позиция расширения в ландшафтном режиме экрана.
 *
 * @property isEditMode Флаг указывающий на режим просмотра/редактирования.
 */
abstract class NomenclatureCardExtension(
    open val env: NomenclatureCardEnv,
    nomenclature: Nomenclature,
    val positionAtLandscape: PositionAtLandscape
) {

    /**
     * Assigning always replaces the stored instance, but the abstract hook runs only when the new
     * value differs by equals().
     */
    var nomenclature: Nomenclature = nomenclature
        private set(value) {
            val isEquals = field == value
            field = value
            if (!isEquals) onNomenclatureChange(field)
        }

    /**
     * Changed only through onChangeState.
     */
    var isEditMode: Boolean = false
        private set

    /**
     * Представление расширения.
     */
    abstract val view: Lazy<View?>

    /**
     * Колбэк на изменение номенклатуры.
     */
    var onNomenclatureChange: ((Nomenclature) -> Unit)? = null

    /**
     * Изменяет режим отображения карточки (просмотр/редактирование).
     */
    fun onChangeState(isEditMode: Boolean) {
        // The flag is set before onStateChange so overrides read the new mode. The hook runs even
        // when the mode is unchanged.
        this.isEditMode = isEditMode
        onStateChange()
    }

    /**
     * Изменяет номенклатуру.
     */
    fun onChangeNomenclature(nomenclature: Nomenclature) {
        // Fires only the abstract hook, never the onNomenclatureChange callback property.
        this.nomenclature = nomenclature
    }

    /**
     * Действия.
     * Обновляются в [setAddActions].
     */
    val addActions = MutableStateFlow<List<NomenclatureCardAction>>(emptyList())

    /**
     * Колбек вызывающийся при изменении номенклатуры.
     * @param nomenclature Текущая номенклатура.
     */
    abstract fun onNomenclatureChange(nomenclature: Nomenclature)

    /**
     * Метод вызыввается при смене режима редактирования.
     */
    open fun onStateChange() = Unit

    /**
     * Собирает поток в [block], пока фрагмент [env] находится в состоянии STARTED.
     */
    fun <T> Flow<T>.collectWhenStarted(
        block: FlowCollector<T>
    ) {
        // Tied to the fragment's lifecycle, not its view's. The launched coroutine ends when the
        // fragment is destroyed.
        env.fragment.lifecycleScope.launch {
            // Collection is cancelled below STARTED and starts again from scratch each time
            // STARTED is re-entered.
            env.fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                this@collectWhenStarted.collect(block)
            }
        }
    }

    /**
     * Предоставляет [Store] типа [T] по ключу [key].
     */
    inline fun <reified T : Store<*, *, *>> provideStore(
        key: Any = T::class,
        noinline factory: (StateKeeper) -> T
    ): T = env.fragment.provideStore(key, factory = factory)

    /**
     * Изменяет номенклатуру с помощью [block] и вызывает [onNomenclatureChange].
     *
     * @param block Лямбда, возвращающая новую номенклатуру.
     */
    fun nomenclatureChanged(block: Nomenclature.() -> Nomenclature) {
        // Goes through the setter, so the abstract hook runs only if block returned an unequal
        // value.
        this.nomenclature = block(nomenclature)
        // The callback fires even when the nomenclature did not change.
        onNomenclatureChange?.invoke(nomenclature)
    }

    /**
     * Добавить действия номенклатуры.
     * @param actions Действия.
     */
    fun setAddActions(actions: List<NomenclatureCardAction>) {
        // StateFlow drops a value equal to the current one, so an equal list reaches no collector.
        addActions.value = actions
    }
}
