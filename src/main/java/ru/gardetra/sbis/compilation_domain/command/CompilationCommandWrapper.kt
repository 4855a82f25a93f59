package ru.gardetra.sbis.compilation_domain.command

/**
 * Обёртка команд подборок.
 */
interface CompilationCommandWrapper
