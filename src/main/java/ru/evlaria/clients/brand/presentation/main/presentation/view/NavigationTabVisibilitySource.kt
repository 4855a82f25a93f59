package ru.evlaria.clients.brand.presentation.main.presentation.view

import androidx.lifecycle.LiveData
import ru.evlaria.clients.brand.presentation.main.navigation.NavigationTab

/**
 * Callback source выбора [LiveData] из [NavigationTab],
 * которая будет слушаться для обновления видимости ячеек.
 */
internal object NavigationTabVisibilitySource : (NavigationTab) -> LiveData<Boolean>  {
    override fun invoke(tab: NavigationTab): LiveData<Boolean> {
        return tab.visibilitySource
    }
}
