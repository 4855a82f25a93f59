package ru.gardetra.sbis.design.cloud_view.content.utils

/**
 * Ресурсы, общие для облаков сообщений одного списка: их создают один раз и передают пулу View
 * сообщений.
 */
interface MessageResourcesHolder
