package com.renrenor.yyty.entity

/** A sound or vibration switch, sent to the game as JSON. */
data class GameVoice(val isChecked: Boolean)
