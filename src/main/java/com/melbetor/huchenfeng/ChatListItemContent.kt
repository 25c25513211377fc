/*
 * Composes one chat row of a lazy list: it reads the message at the given index and calls the
 * composable for that message's role. Each role's call sits in its own replace group inside an
 * outer group, so every start must be paired with an end on each path.
 */
package com.melbetor.huchenfeng

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

internal class ChatListItemContent(
    private val items: List<ChatViewModel.UIChatMessage>,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(
        itemScope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        // Flags that the caller already set in changed are kept; for the rest, the composer is
        // asked whether itemScope and index changed, and the answer is recorded in dirty.
        var dirty = changed
        if ((changed and 6) == 0) {
            dirty = dirty or (if (composer.changed(itemScope)) 4 else 2)
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Inputs unchanged: reuse the previous composition of this item
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val message = items[index]
        composer.startReplaceGroup(1891631934)
        when (message.role) {
            ChatViewModel.Role.Ai -> {
                composer.startReplaceGroup(199569468)
                AiMessageItem(message, composer, 0)
                composer.endReplaceGroup()
            }
            ChatViewModel.Role.User -> {
                composer.startReplaceGroup(199571454)
                UserMessageItem(message, composer, 0)
                composer.endReplaceGroup()
            }
            else -> {
                // Any other role closes its group before throwing, so the groups stay paired.
                composer.startReplaceGroup(199567717)
                composer.endReplaceGroup()
                throw NoWhenBranchMatchedException()
            }
        }
        composer.endReplaceGroup()
    }

}
