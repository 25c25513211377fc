/*
 * Calls the session row actions directly on plain mutable states, with an in-memory database only
 * for the view model that the click action needs. Outside selection, select changes nothing and a
 * delete request records the row's id. A long press starts selection with that row alone, taps and
 * select then toggle membership, a delete request is ignored, and a tap loads no session.
 */
package com.melbetor.huchenfeng

import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.runtime.mutableStateOf
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.MainScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class SessionActionsTest {
    private val first = ChatSession(1, "first", 1)
    private val second = ChatSession(2, "second", 2)
    private val selecting = mutableStateOf(false)
    private val selected = mutableStateOf(setOf<Long>())
    private val toDelete = mutableStateOf<Long?>(null)

    @Test
    fun selectionStartsWithALongPressAndTapsAndChecksToggleIt() {
        SessionItemSelectAction(first, selecting, selected)()
        SessionItemDeleteRequestAction(first, selecting, toDelete)()
        assertEquals(emptySet<Long>(), selected.value)
        assertEquals(1L, toDelete.value)
        toDelete.value = null
        SessionItemLongPressAction(first, selecting, selected)()
        // Selection is already on, so the second long press leaves the set at {1}.
        SessionItemLongPressAction(second, selecting, selected)()
        assertTrue(selecting.value)
        assertEquals(setOf(1L), selected.value)
        val database = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java).build()
        val viewModel = ChatViewModel(database.chatDao())
        val tap = SessionItemClickAction(second, viewModel, MainScope(), selecting, selected, DrawerState(DrawerValue.Open))
        tap()
        assertEquals(setOf(1L, 2L), selected.value)
        // The second tap removes 2 again, and select then removes 1, which leaves the set empty.
        tap()
        SessionItemSelectAction(first, selecting, selected)()
        assertEquals(emptySet<Long>(), selected.value)
        SessionItemDeleteRequestAction(first, selecting, toDelete)()
        assertNull(toDelete.value)
        assertNull(viewModel.currentSessionId)
        assertFalse(viewModel.isGenerating)
        database.close()
    }
}
