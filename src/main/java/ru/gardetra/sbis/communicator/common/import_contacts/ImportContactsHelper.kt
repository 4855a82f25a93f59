package ru.gardetra.sbis.communicator.common.import_contacts

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import kotlinx.coroutines.flow.StateFlow
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Created through Factory.create with one AutoImportContactsSettings. The default setting is None,
 * so importContacts starts an import only when forced is true.
 */
interface ImportContactsHelper {

    /**
     * Вызвать для импорта контактов
     * @param once если true, не вызывать диалог подтверждения при повторных вызовах
     * @param forced если true, то не проверяет авто-импорт, а запускает проверку разрешений и загрузку
     * @return true если импорт будет произведен. false если настройка не разрешает авто-импорт или другая ошибка
     */
    fun importContacts(forced : Boolean = false, once: Boolean = true): Boolean

    /**
     * Обязательно вызвать перед super.beforeOnCreate()
     * Без применения автоимпорта не будет работать
     */
    fun beforeOnCreateFragment(fragment: Fragment)

    /**
     * Состояние процесса импорта контактов
     */
    val state: StateFlow<ImportContactsState>

    /**
     * Создание импорт-хелпера
     */
    interface Factory : Feature {

        /**
         * Создание импорт-хелпера
         */
        fun create(
            owner: ViewModelStoreOwner,
            autoImportSetting: AutoImportContactsSettings = AutoImportContactsSettings.None
        ): ImportContactsHelper
    }
}
