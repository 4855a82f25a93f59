package ru.gardetra.sbis.controller_utils
