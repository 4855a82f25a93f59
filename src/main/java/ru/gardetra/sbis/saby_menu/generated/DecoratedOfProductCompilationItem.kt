package ru.gardetra.sbis.saby_menu.generated

/*
 * Базовый класс декоратора
 */
typealias DecoratedOfProductCompilationItem = Decorated<ProductCompilationItem>
