/*
 * Forwards each search text change unchanged to the executor's onChangeTextSearch.
 */
package ru.obnera.chips_menu.chips_menu.store

private class SearchTextListener(
    private val impl: ChipsMenuStoreFactory.ExecutorImpl
) : (String) -> Unit {

    override fun invoke(text: String) {
        impl.onChangeTextSearch(text)
    }
}
