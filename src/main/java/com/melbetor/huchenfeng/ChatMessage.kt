package com.melbetor.huchenfeng

import androidx.room.Entity
import androidx.room.PrimaryKey

/** One message of a session, written by the user (isUser) or by the model. */
@Entity
data class ChatMessage(
    @PrimaryKey(autoGenerate = true) val messageId: Long = 0,
    val sessionId: Long,
    val isUser: Boolean,
    val content: String,
    val timestamp: Long,
)
