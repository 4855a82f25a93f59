/*
 * Holds an error's user message, code and body, plus a stub sentinel value.
 */
package ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements

data class ErrorInfo(
    val userMessage: String,
    val errorCode: Int,
    val body: String
) {

    companion object {
        fun stub() = ErrorInfo("", -1, "")

        /**
         * Uses data-class equality, so any instance matching all three stub fields counts as a
         * stub.
         */
        fun ErrorInfo.isStub() = this == stub()
    }
}
