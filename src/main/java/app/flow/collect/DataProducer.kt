package app.flow.collect

/** Отдаёт загруженные данные их владельцу [owner]. */
internal class DataProducer(private val owner: DataOwner) : (Any?) -> Unit {

    override fun invoke(data: Any?) {
        owner.onData(data)
    }
}
