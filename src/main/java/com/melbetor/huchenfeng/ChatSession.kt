package com.melbetor.huchenfeng

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A conversation; its title comes from the first message sent in it. */
@Entity
data class ChatSession(
    @PrimaryKey(autoGenerate = true) val sessionId: Long = 0,
    val title: String,
    val timestamp: Long,
)
