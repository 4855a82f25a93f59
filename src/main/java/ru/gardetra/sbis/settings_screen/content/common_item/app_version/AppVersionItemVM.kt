package ru.gardetra.sbis.settings_screen.content.common_item.app_version

import androidx.lifecycle.MutableLiveData
import ru.gardetra.sbis.settings_screen_decl.ItemViewModel

/** Показываемое состояние пункта версии приложения. */
class AppVersionItemVM : ItemViewModel() {

    /** Строка версии. */
    val version = MutableLiveData<String>()
}
