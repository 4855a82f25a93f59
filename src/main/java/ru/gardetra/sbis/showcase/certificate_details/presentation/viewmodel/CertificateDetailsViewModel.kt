package ru.gardetra.sbis.showcase.certificate_details.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ru.obnera.models.model.certificate.Certificate

/**
 * Состояние экрана сертификата, переживающее пересоздание фрагмента: загруженный сертификат.
 */
class CertificateDetailsViewModel : ViewModel() {

    /** Сертификат, показанный на карточке. */
    val card: MutableLiveData<Certificate> = MutableLiveData()
}
