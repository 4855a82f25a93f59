package ru.gardetra.sbis.emoji.view.list
