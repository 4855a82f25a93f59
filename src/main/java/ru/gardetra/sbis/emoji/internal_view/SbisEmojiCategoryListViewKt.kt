package ru.gardetra.sbis.emoji.internal_view
