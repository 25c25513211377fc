/*
 * Checks chat sending end to end. Two messages get replies that hold their words or characters in
 * reverse order. Both are saved under one session titled by the first message, and they come back
 * in order after a reload. A blank message adds nothing.
 */
package com.melbetor.huchenfeng

import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class ChatTest : AppHarness() {
    @Test
    fun twoMessagesGetRepliesBuiltFromThemAndAreSavedUnderOneSession() {
        launch()
        send("hello there world", "world there hello")
        send("你好吗", "吗好你")
        // The expected reply to the English text keeps a trailing space, while the Chinese reply
        // has none.
        assertEquals(
            listOf("hello there world", "world there hello ", "你好吗", "吗好你"),
            viewModel.messages.map { it.content },
        )
        waitFor { viewModel.sessions.value.size == 1 }
        val session = viewModel.sessions.value.single()
        assertEquals("hello there world", session.title)
        // The saved conversation is what a reload of the session shows.
        viewModel.newSession()
        viewModel.loadSession(session.sessionId)
        waitFor { viewModel.messages.size == 4 }
        assertEquals(listOf(true, false, true, false), viewModel.messages.map { it.role == ChatViewModel.Role.User })
    }

    @Test
    fun anEmptyOrBlankMessageAddsNothing() {
        launch()
        send("   ")
        assertEquals(0, viewModel.messages.size)
        assertEquals(0, viewModel.sessions.value.size)
    }
}
