/*
 * Base for the app's UI tests. Each test gets an empty Compose rule and a model file written
 * before it runs, and it starts the activity itself with launch. The helpers type and send, open
 * the drawer, and run the main looper until a condition holds. After each test the activity is
 * closed, and the database singleton is closed and cleared through reflection.
 */
package com.melbetor.huchenfeng

import android.app.AppOpsManager
import android.app.Application
import android.os.Looper
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.robolectric.Shadows.shadowOf

/** Starts MainActivity as a new user would, with a GGUF model file in place. */
abstract class AppHarness {
    /**
     * The rule is empty because launch starts the activity through ActivityScenario, not through
     * the rule.
     */
    @get:Rule
    val rule = createEmptyComposeRule()
    val app: Application = ApplicationProvider.getApplicationContext()
    var scenario: ActivityScenario<MainActivity>? = null
    /**
     * The getter looks the model up on each access from the current activity, so after a relaunch
     * it returns that activity's model; it throws if launch was never called.
     */
    val viewModel: ChatViewModel
        get() {
            lateinit var vm: ChatViewModel
            scenario!!.onActivity { vm = ViewModelProvider(it)[ChatViewModel::class.java] }
            return vm
        }

    @Before
    fun placeModel() {
        modelFile.parentFile!!.mkdirs()
        modelFile.writeText("GGUF test model")
    }

    @After
    fun closeDatabase() {
        scenario?.close()
        // INSTANCE is read and reset through reflection so the closed database is not left stored
        // there for the next test.
        val instance = AppDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }
        (instance.get(null) as AppDatabase?)?.close()
        instance.set(null, null)
    }

    fun launch() {
        // Any earlier activity is closed first, so a second launch within one test acts as an app
        // restart.
        scenario?.close()
        scenario = ActivityScenario.launch(MainActivity::class.java)
        rule.waitForIdle()
    }

    fun setFileAccess(mode: Int) = shadowOf(app.getSystemService(AppOpsManager::class.java))
        .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, mode)

    /** Types text and presses send; waits for shown, when given, to appear. */
    fun send(text: String, shown: String? = null) {
        rule.onNode(hasSetTextAction()).performTextInput(text)
        // The send button is taken to be the last clickable node beside the text field.
        rule.onAllNodes(hasClickAction() and hasAnySibling(hasSetTextAction())).onLast().performClick()
        waitFor { !viewModel.isGenerating && (shown == null || rule.onAllNodes(hasText(shown, substring = true)).fetchSemanticsNodes().isNotEmpty()) }
    }

    /** The menu and settings buttons of the top bar, beside the theme toggle. */
    fun topBarButtons() = rule.onAllNodes(hasClickAction() and hasAnySibling(hasContentDescription("切换到", substring = true)))

    fun openDrawer() {
        topBarButtons()[0].performClick()
        rule.waitForIdle()
    }

    /** Runs the main looper until condition holds; Room works on its own threads. */
    fun waitFor(condition: () -> Boolean) {
        // Fails with "Timed out" after five seconds; each round runs pending main-looper work,
        // then sleeps 10 ms to give background threads time.
        val end = System.currentTimeMillis() + 5000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "Timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        rule.waitForIdle()
    }
}
