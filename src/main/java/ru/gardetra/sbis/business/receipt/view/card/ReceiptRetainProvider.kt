package ru.gardetra.sbis.business.receipt.view.card

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.mvvm.utils.retain.LifecycleAttendant
import ru.gardetra.sbis.mvvm.utils.retain.retain

/**
 * Провайдер для вью-модели фрагмента чека. Обеспечивает её выживание при поворотах.
 *
 * @property fragment фрагмент для которого происходит оживление
 */
internal class ReceiptRetainProvider(private val fragment: ReceiptFragment): () -> LifecycleAttendant<ReceiptFragment> {

    /**
     * Each call runs retain on the wrapped fragment, with a factory that returns that same
     * fragment.
     */
    override fun invoke(): LifecycleAttendant<ReceiptFragment> =
        fragment.retain { fragment }
}
