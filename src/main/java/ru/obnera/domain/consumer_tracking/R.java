package ru.obnera.domain.consumer_tracking;

public final class R {
}
