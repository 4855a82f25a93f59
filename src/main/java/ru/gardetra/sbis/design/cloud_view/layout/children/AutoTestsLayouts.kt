package ru.gardetra.sbis.design.cloud_view.layout.children

/**
 * Функтор с автотестовыми айди элементами [CloudTitleView].
 *
 * @property view элемент облака, для которого ищем элементы
 */
private class AutoTestsLayouts(
    private val view: CloudTitleView
) : () -> Map<String, () -> CharSequence> {

    /**
     * Each value is a function, so the text is read when called, not when the map is built.
     */
    override fun invoke(): Map<String, () -> CharSequence> = mapOf(
        "author" to AuthorText(view),
        "receiver" to ReceiverText(view),
        "additionalReceiversCount" to AdditionalReceiversCountText(view)
    )
}
