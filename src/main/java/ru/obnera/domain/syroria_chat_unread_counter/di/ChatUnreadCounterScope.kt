/*
 * Scope annotation binding chat bindings to one component instance's lifetime.
 */
package ru.obnera.domain.syroria_chat_unread_counter.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ChatUnreadCounterScope
