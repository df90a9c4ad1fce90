package ru.brirolor.talk.messenger.devtooling.api

import android.app.Activity

/**
 * Описывает отдельное действие в дев-меню.
 *
 * @property id Идентификатор действия.
 * @property title Краткое название действия.
 * @property subtitle Необязательное описание, которое показывается под названием.
 * @property onTap Callback, вызываемый при выборе действия; принимает [Activity], в контексте которой показывается меню.
 */
data class DebugMenuAction(
    val id: String,
    val title: String,
    val subtitle: String? = null,
    val onTap: (Activity) -> Unit,
)
