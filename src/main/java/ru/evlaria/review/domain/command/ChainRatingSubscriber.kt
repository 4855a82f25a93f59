package ru.evlaria.review.domain.command

import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.reviews.generated.ChainRatingCallbackParam
import ru.gardetra.sbis.reviews.generated.ChainRatingRefreshedCallback

/**
 * При подписке на рейтинг сети подписывается на его обновления и передаёт каждое новое значение
 * в текущий эмиттер; подписку кладёт в общий слот, чтобы её отключили при отписке.
 */
internal class ChainRatingSubscriber(
    private val subscription: Ref.ObjectRef<Subscription?>,
    private val repository: ReviewRepositoryImpl,
    private val emitter: Ref.ObjectRef<ObservableEmitter<Float>?>
) : Consumer<Disposable> {

    override fun accept(disposable: Disposable) {
        subscription.element = repository.subscribeChainRatingRefreshed(
            object : ChainRatingRefreshedCallback() {
                override fun onEvent(param: ChainRatingCallbackParam) {
                    emitter.element?.onNext(param.rating)
                }
            }
        )
    }
}
