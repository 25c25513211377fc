/*
 * Tests the performance settings dialog, the model location dialog and the file access flow. A
 * saved core count and GPU choice must be shown again and used by the engine after a relaunch,
 * while cancel keeps what was stored. Without all-files access the app offers a grant button that
 * opens the system settings for the package. The model then loads once access is given and the
 * activity resumes. A missing file, or one with other content, loads nothing.
 */
package com.melbetor.huchenfeng

import android.app.AppOpsManager
import android.content.ClipboardManager
import android.provider.Settings
import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.assertIsNotDisplayed
import androidx.compose.ui.test.click
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.performClick
import androidx.lifecycle.Lifecycle
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class SettingsTest : AppHarness() {
    /**
     * The option clicked is 2 cores, or the last count offered if that count is below 2, so the
     * option exists on any host.
     */
    private val cores = minOf(2, PerformanceSettings.coreCounts.last()).toString()

    private fun openSettings() {
        topBarButtons()[1].performClick()
        rule.onNodeWithText("性能设置").assertExists()
    }

    @Test
    fun savedSettingsAreShownAgainAndUsedByTheNextStart() {
        launch()
        assertTrue(viewModel.engine.useGpu)
        openSettings()
        rule.onNodeWithText(cores).performClick()
        rule.onNodeWithText("关闭").performClick()
        rule.onNodeWithText(cores).assertIsSelected()
        rule.onNodeWithText("开启").assertIsNotSelected()
        rule.onNodeWithText("保存").performClick()
        rule.onNodeWithText("配置修改成功").assertExists()
        rule.onNodeWithText("为了确保性能设置（如 GPU 加速和核心数）生效，请手动重启应用。").assertExists()
        rule.onNodeWithText("⚠️").assertExists()
        rule.onNodeWithText("我知道了").performClick()
        rule.onNodeWithText("配置修改成功").assertDoesNotExist()
        // The relaunch makes the engine start from the stored settings.
        launch()
        assertEquals(cores.toInt(), viewModel.engine.threads)
        assertFalse(viewModel.engine.useGpu)
        openSettings()
        rule.onNodeWithText(cores).assertIsSelected()
        rule.onNodeWithText("关闭").assertIsSelected()
    }

    @Test
    fun cancelKeepsTheSavedSettings() {
        launch()
        openSettings()
        rule.onNodeWithText("关闭").performClick()
        rule.onNodeWithText("取消").performClick()
        rule.onNodeWithText("性能设置").assertDoesNotExist()
        assertTrue(PerformanceSettings(app).useGpu)
        openSettings()
        rule.onNodeWithText("开启").assertIsSelected()
    }

    @Test
    fun theModelLocationDialogCopiesThePath() {
        launch()
        openDrawer()
        rule.onNodeWithText("模型位置").performClick()
        rule.onNodeWithText(modelFile.path).assertExists()
        rule.onNodeWithText("复制路径").performClick()
        assertEquals(modelFile.path, app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text)
        rule.onNodeWithText("关闭").performClick()
        rule.onNodeWithText(modelFile.path).assertDoesNotExist()
    }

    @Test
    fun withoutAccessTheAppAsksForItAndLoadsTheModelOnReturn() {
        setFileAccess(AppOpsManager.MODE_ERRORED)
        launch()
        rule.onNodeWithText("授予权限").performClick()
        // The grant button must start an activity with the all-files-access settings action for
        // this package, which the shadow application records.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, intent.action)
        assertEquals("package:" + app.packageName, intent.dataString)
        assertFalse(viewModel.isModelLoaded)
        // With no model this message gets no reply, so three messages are counted after the next
        // send.
        send("no model yet")
        setFileAccess(AppOpsManager.MODE_ALLOWED)
        // Pausing and resuming the activity; afterwards the grant button must be gone and replies
        // must work.
        scenario!!.moveToState(Lifecycle.State.STARTED)
        scenario!!.moveToState(Lifecycle.State.RESUMED)
        rule.onNodeWithText("授予权限").assertDoesNotExist()
        send("now a model", "model a now")
        assertEquals(3, viewModel.messages.size)
        openDrawer()
        rule.onNodeWithText("卸载模型").performClick()
        // A tap 5 px from the right edge, outside the drawer, closes it.
        rule.onRoot().performTouchInput { click(centerRight.copy(x = width - 5f)) }
        rule.onNodeWithText("卸载模型").assertIsNotDisplayed()
        send("after unloading")
        assertEquals("after unloading", viewModel.messages.last().content)
        // With the model unloaded, the last message gets no reply, which makes four messages in
        // all.
        assertEquals(4, viewModel.messages.size)
    }

    @Test
    fun aMissingOrForeignModelFileLoadsNothing() {
        modelFile.delete()
        launch()
        assertFalse(viewModel.isModelLoaded)
        modelFile.writeText("PK not a model")
        // A direct load of the file with other content must fail as well.
        viewModel.loadModel(modelFile.path, 1, false)
        assertFalse(viewModel.isModelLoaded)
        send("anyone there")
        assertEquals(1, viewModel.messages.size)
    }
}
