package ru.obnera.referral_details.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ru.gardetra.sbis.common.data.model.base.BaseItem

/**
 * Состояние экрана реферальной программы: загруженные элементы списка переживают пересоздание экрана.
 */
internal class ReferralDetailsViewModel : ViewModel() {

    /** Элементы списка; null - ещё не загружены. */
    val items = MutableLiveData<List<BaseItem<Any>>>()
}
