package ru.gardetra.electronic.queue.mobile.generated
