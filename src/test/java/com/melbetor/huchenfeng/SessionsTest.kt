/*
 * Tests the drawer's conversation list through the UI. Each test starts from two conversations:
 * one message is sent, a new conversation is started from the drawer, and a second message is
 * sent. The tests check that the list is ordered newest first and that a row opens its
 * conversation and closes the drawer. They also check that a single delete asks first and removes
 * the session's messages, and that a long press plus a tap select both rows for a batch delete.
 */
package com.melbetor.huchenfeng

import androidx.compose.ui.test.assertIsNotDisplayed
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class SessionsTest : AppHarness() {
    private fun chatInTwoConversations() {
        launch()
        send("older chat", "chat older")
        openDrawer()
        rule.onNodeWithText(" 新建对话").performClick()
        send("newer chat", "chat newer")
        openDrawer()
        // The second session may not be listed yet when the drawer opens, so the test waits for
        // it.
        waitFor { viewModel.sessions.value.size == 2 }
    }

    /**
     * Requiring a click action as well as the title keeps the match to the drawer row rather than
     * other nodes with the same text.
     */
    private fun row(title: String) = hasText(title) and hasClickAction()

    private fun titles() = viewModel.sessions.value.map { it.title }

    /**
     * Loads the session and returns its message count once it is current; the tests expect 0 for a
     * deleted session.
     */
    private fun messagesOf(session: ChatSession): Int {
        viewModel.loadSession(session.sessionId)
        waitFor { viewModel.currentSessionId == session.sessionId }
        return viewModel.messages.size
    }

    @Test
    fun theDrawerListsBothConversationsAndOpensTheOlderOne() {
        chatInTwoConversations()
        assertEquals(listOf("newer chat", "older chat"), titles())
        rule.onNode(row("older chat")).performClick()
        waitFor { viewModel.messages.firstOrNull()?.content == "older chat" }
        rule.onNodeWithText(" 新建对话").assertIsNotDisplayed()
        assertEquals(listOf("older chat", "chat older "), viewModel.messages.map { it.content })
    }

    @Test
    fun deletingAConversationAsksFirstAndTakesItsMessages() {
        chatInTwoConversations()
        val older = viewModel.sessions.value.last()
        val deleteOlder = hasContentDescription("删除") and hasParent(row("older chat"))
        rule.onNode(deleteOlder).performClick()
        rule.onNodeWithText("此操作将永久删除该对话及所有聊天记录。").assertExists()
        rule.onNodeWithText("取消").performClick()
        assertEquals(listOf("newer chat", "older chat"), titles())
        rule.onNode(deleteOlder).performClick()
        rule.onNodeWithText("确认删除").performClick()
        waitFor { titles() == listOf("newer chat") }
        assertEquals(0, messagesOf(older))
        assertEquals(2, messagesOf(viewModel.sessions.value.single()))
    }

    @Test
    fun aLongPressSelectsAndTheBatchDialogDeletesAllSelected() {
        chatInTwoConversations()
        val sessions = viewModel.sessions.value
        rule.onNode(row("older chat")).performTouchInput { longClick() }
        rule.onNode(row("newer chat")).performClick()
        // In selection mode the 删除 text belongs to the batch action, and it must be gone once the
        // batch is deleted.
        rule.onNodeWithText("删除").performClick()
        rule.onNodeWithText("批量删除会话").assertExists()
        rule.onNodeWithText("确认删除").performClick()
        waitFor { titles().isEmpty() && viewModel.currentSessionId == null }
        assertEquals(0, viewModel.messages.size)
        rule.onNodeWithText("删除").assertDoesNotExist()
        sessions.forEach { assertEquals(0, messagesOf(it)) }
    }
}
