/*
 * Renders each shared composable lambda of ComposableSingletons$MainActivityKt on one screen and
 * checks what it shows. Each lambda is fetched by its getter and cast to the slot it fills: plain
 * content, TextButton row content, the content of Crossfade and AnimatedContent, or a lazy list
 * item. Text counts, content descriptions and sizes then confirm that every one rendered.
 */
package com.melbetor.huchenfeng

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.assertHeightIsEqualTo
import androidx.compose.ui.test.assertWidthIsEqualTo
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.unit.dp
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
@Suppress("UNCHECKED_CAST")
class ComposeAdaptersTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun everyComposableSingletonRendersItsTextOrIcon() {
        val ui = `ComposableSingletons$MainActivityKt`.INSTANCE
        // These lambdas take no receiver. Each sits in a Box tagged plainN by its index, so the
        // icon size checks below can find indices 1, 5 and 6.
        val plain = listOf(
            ui.`getLambda$_716413578$app`(), ui.`getLambda$_84091940$app`(), ui.`getLambda$687554724$app`(),
            ui.`getLambda$_497172362$app`(), ui.`getLambda$_655316$app`(), ui.`getLambda$1517271489$app`(),
            ui.`getLambda$1511948820$app`(), ui.`getLambda$1800093194$app`(), ui.`getLambda$_1339418739$app`(),
            ui.`getLambda$1174609603$app`(), ui.`getLambda$_1181818396$app`(), ui.`getLambda$1338108107$app`(),
            ui.`getLambda$_105264987$app`(), ui.`getLambda$647497090$app`(),
        )
        // These lambdas have a RowScope receiver and are shown as TextButton content.
        val labels = listOf(
            ui.`getLambda$_1797319478$app`(), ui.`getLambda$_1392220438$app`(), ui.`getLambda$23246725$app`(),
            ui.`getLambda$1003205707$app`(), ui.`getLambda$1682063443$app`(), ui.`getLambda$1421094409$app`(),
            ui.`getLambda$2079759116$app`(), ui.`getLambda$759924957$app`(), ui.`getLambda$865277167$app`(),
            ui.`getLambda$1961974751$app`(), ui.`getLambda$_2011279717$app`(), ui.`getLambda$276424278$app`(),
        )
        rule.setContent {
            AppTheme(false) {
                // The thinking lambda needs a LazyItemScope receiver, which only a lazy list item
                // can supply, so it is passed this@item.
                LazyColumn {
                    item {
                        FlowRow {
                            plain.forEachIndexed { i, f -> Box(Modifier.testTag("plain$i")) { (f as @Composable () -> Unit)() } }
                            labels.forEach { TextButton({}, content = it as @Composable RowScope.() -> Unit) }
                            // Crossfade is given an empty string as its state and a fixed size of
                            // 60 by 20 dp, which the width check below reads back.
                            Crossfade("", Modifier.testTag("typing").size(60.dp, 20.dp), content = ui.`getLambda$1660196410$app`() as @Composable (String) -> Unit)
                            AnimatedContent(false, content = ui.`getLambda$862542152$app`() as @Composable AnimatedContentScope.(Boolean) -> Unit)
                        }
                    }
                    item { Box(Modifier.testTag("thinking")) { (ui.`getLambda$1886085988$app`() as @Composable LazyItemScope.() -> Unit)(this@item) } }
                }
            }
        }
        val texts = listOf(
            "模型位置", "配置修改成功", "⚠️", "此操作将永久删除该对话及所有聊天记录。", "删除对话？", "批量删除会话", "卸载模型",
            "为了确保性能设置（如 GPU 加速和核心数）生效，请手动重启应用。", "我知道了", "复制路径", "删除", " 新建对话", "关闭", "授予权限",
        )
        // Each of these texts must appear exactly once, and the assertion message names the text
        // that is missing or repeated.
        texts.forEach { assertEquals(it, 1, rule.onAllNodesWithText(it).fetchSemanticsNodes().size) }
        // These labels appear in several lambdas, so counts are checked instead: three 取消, two
        // 确认删除 and two nodes described as 删除.
        assertEquals(3, rule.onAllNodesWithText("取消").fetchSemanticsNodes().size)
        assertEquals(2, rule.onAllNodesWithText("确认删除").fetchSemanticsNodes().size)
        assertEquals(2, rule.onAllNodesWithContentDescription("删除").fetchSemanticsNodes().size)
        listOf("复制链接", "路径详情", "切换到夜间").forEach { rule.onNodeWithContentDescription(it).assertExists() }
        // The icons without a description: menu, send and settings.
        listOf(1, 5, 6).forEach { rule.onNodeWithTag("plain$it").assertWidthIsEqualTo(24.dp).assertHeightIsEqualTo(24.dp) }
        // These are fixed sizes of the typing and thinking indicators as laid out here, so a
        // change to either layout fails these checks.
        rule.onNodeWithTag("typing").assertWidthIsEqualTo(60.dp)
        rule.onNodeWithTag("thinking").assertWidthIsEqualTo(136.dp).assertHeightIsEqualTo(56.dp)
    }
}
