/*
 * Tests persistence in three ways. A conversation must survive activity recreation, a relaunch,
 * and a database that Room builds anew under the same name. The view model factory must reject
 * unrelated classes, and concurrent first calls of getDatabase must share one instance.
 */
package com.melbetor.huchenfeng

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModel
import androidx.room.Room
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class DataLayerTest : AppHarness() {
    /**
     * Waits for the saved session, loads it and returns the texts of its messages; single fails if
     * more than one session exists.
     */
    private fun saved(vm: ChatViewModel): List<String> {
        waitFor { vm.sessions.value.isNotEmpty() }
        vm.loadSession(vm.sessions.value.single().sessionId)
        waitFor { vm.messages.isNotEmpty() }
        return vm.messages.map { it.content }
    }

    @Test
    fun aConversationOutlivesTheActivityAndTheDatabaseObject() {
        launch()
        send("keep this", "this keep")
        scenario!!.recreate()
        rule.waitForIdle()
        rule.onNode(hasText("this keep", substring = true)).assertExists()
        launch()
        openDrawer()
        rule.onNode(hasText("keep this") and hasClickAction()).performClick()
        waitFor { viewModel.messages.size == 2 }
        rule.onNode(hasText("this keep", substring = true)).assertExists()
        // The activity and then the singleton are closed, so the database built next reads only
        // what is on disk.
        scenario!!.close()
        closeDatabase()
        val database = Room.databaseBuilder(app, AppDatabase::class.java, "llamachat_database").build()
        assertEquals(listOf("keep this", "this keep "), saved(ChatViewModel(database.chatDao())))
        database.close()
    }

    @Test
    fun theFactoryMakesChatViewModelsOnly() {
        val databases: AppDatabase.Companion = AppDatabase.Companion
        val factory = ChatViewModelFactory(databases.getDatabase(app).chatDao())
        assertThrows(IllegalArgumentException::class.java) { factory.create(OtherViewModel::class.java) }
        assertEquals(ChatViewModel::class.java, factory.create(ViewModel::class.java).javaClass)
    }

    @Test
    fun callersRacingTheFirstBuildShareOneDatabase() {
        val databases = AppDatabase.Companion
        var raced: AppDatabase? = null
        val racer = Thread { raced = databases.getDatabase(app) }
        // While holding the companion's monitor, the test starts the racer and waits until it is
        // BLOCKED. getDatabase is then called here first, and the racer must end up with the same
        // instance.
        val first = synchronized(databases) {
            racer.start()
            while (racer.state != Thread.State.BLOCKED) Thread.yield()
            databases.getDatabase(app)
        }
        racer.join()
        assertSame(first, raced)
    }

    class OtherViewModel : ViewModel()
}
