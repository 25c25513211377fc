/*
 * Draws a message as a bubble in a row, with an avatar on the writer's side. The two stored
 * lambdas are the only entry points: each passes the message text to MessageRow with the writer's
 * flag set, and MessageRow picks the alignment, bubble colour and avatar from that flag.
 */
package com.melbetor.huchenfeng

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/** The chat list's message rows, as composable lambdas that a given composer can run. */
internal val aiMessageContent: @Composable (ChatViewModel.UIChatMessage) -> Unit = { MessageRow(it.content, fromUser = false) }

/**
 * Differs from aiMessageContent only in the flag, which moves the bubble and avatar to the right.
 */
internal val userMessageContent: @Composable (ChatViewModel.UIChatMessage) -> Unit = { MessageRow(it.content, fromUser = true) }

/** A message bubble beside its writer's avatar: the model's on the left, the user's on the right. */
@Composable
private fun MessageRow(text: String, fromUser: Boolean) {
    // End or Start arrangement puts the whole row against the writer's side; the avatar is drawn
    // first for the model and last for the user, so it sits on the outer edge.
    Row(Modifier.fillMaxWidth().padding(8.dp, 4.dp), horizontalArrangement = if (fromUser) Arrangement.End else Arrangement.Start) {
        if (!fromUser) Avatar(R.drawable.ic_huchenfeng)
        // Bubbles are capped at 280 dp wide, so long text wraps instead of filling the row; the
        // colour also tells the writers apart.
        Surface(
            Modifier.widthIn(max = 280.dp).padding(horizontal = 8.dp),
            shape = RoundedCornerShape(12.dp),
            color = if (fromUser) MaterialTheme.colorScheme.primaryContainer else MaterialTheme.colorScheme.surfaceVariant,
        ) { Text(text, Modifier.padding(12.dp)) }
        if (fromUser) Avatar(R.drawable.ic_apple_logo)
    }
}

@Composable
private fun Avatar(image: Int) {
    // A null content description leaves the avatar out of accessibility, and the image is cut to a
    // 32 dp circle.
    Image(painterResource(image), null, Modifier.size(32.dp).clip(CircleShape))
}
