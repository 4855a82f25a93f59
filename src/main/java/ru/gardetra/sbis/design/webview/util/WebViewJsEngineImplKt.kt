package ru.gardetra.sbis.design.webview.util

/**Константное имя JS-объекта [WebToMobileDataTransferInterface]
 * для более коррекктной обработки и идентификации полученной с JS стороны информации */
internal val JS_OBJECT_NAME = WebToMobileDataTransferInterface::class.java.canonicalName!!.replace('.', '_')
