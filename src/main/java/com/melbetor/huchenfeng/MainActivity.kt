/*
 * Builds and runs the app's single chat screen. onCreate gets the DAO, obtains ChatViewModel
 * through ViewModelProvider and hands it to MainScreen, which owns the light or dark choice and
 * the circular reveal that plays when it changes. ChatScreen reads the view model's messages,
 * sessions and flags, and forwards taps to it. It also keeps its own drawer, selection and dialog
 * state, and loads the model on resume once all-files access is granted. The remaining composables
 * are message rows and the two animations shown while the model writes.
 */
package com.melbetor.huchenfeng

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.LocalLifecycleOwner
import java.io.File
import kotlinx.coroutines.launch
import unnamed.TextStyleLocal
import unnamed.TextStyles
import unnamed.ThemeColors
import unnamed.ThemeColorsLocal
import unnamed.ThreeArgFunction
import unnamed.TwoArgFunction

/** The model file, in shared storage: reading it needs all-files access. */
val modelFile = File(Environment.getExternalStorageDirectory(), "Download/model.gguf")

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The DAO is built from this activity's context and passed to the factory, which
        // ViewModelProvider only uses when no ChatViewModel is stored yet.
        val databases: AppDatabase.Companion = AppDatabase.Companion
        val chatDao = databases.getDatabase(this).chatDao()
        // ViewModelProvider keeps the instance in the activity's ViewModelStore, so after a
        // rotation the same view model, with its messages and loaded engine, is returned again.
        val viewModel = ViewModelProvider(this, ChatViewModelFactory(chatDao))[ChatViewModel::class.java]
        setContent { MainScreen(viewModel) }
    }
}

/** The app's colours and text styles, light or dark. */
@Composable
fun AppTheme(darkTheme: Boolean, content: @Composable () -> Unit) {
    // Both schemes are Material's default palettes; nothing here derives colours from the
    // wallpaper or the system setting.
    val colors = if (darkTheme) darkColorScheme() else lightColorScheme()
    MaterialTheme(colorScheme = colors) {
        // This sits inside MaterialTheme, so the colours and titleLarge read here are the ones of
        // the scheme just chosen and match what Material components below see.
        CompositionLocalProvider(
            ThemeColorsLocal.local.local provides ThemeColors(colors.primary, colors.onPrimary),
            TextStyleLocal.local.local provides TextStyles(MaterialTheme.typography.titleLarge),
            content = content,
        )
    }
}

/** The chat screen in the chosen theme; a switch spreads the new theme from the toggle as a growing circle. */
@Composable
fun MainScreen(viewModel: ChatViewModel) {
    // rememberSaveable keeps the theme across recreation; the reveal state below is plain remember
    // and restarts idle.
    var darkTheme by rememberSaveable { mutableStateOf(false) }
    // Starting at 1 means "finished": isRunning stays false until the first toggle, so no overlay
    // is drawn at launch.
    val reveal = remember { Animatable(1f) }
    var revealCenter by remember { mutableStateOf(Offset.Zero) }
    // The animation runs in this composition's scope; if MainScreen leaves composition mid-reveal
    // the coroutine is cancelled before darkTheme flips, so the theme stays as it was.
    val scope = rememberCoroutineScope()
    Box {
        AppTheme(darkTheme) {
            // Taps that arrive while a reveal is running are dropped, so two quick taps cannot
            // start overlapping animations.
            ChatScreen(viewModel, darkTheme) { center ->
                if (!reveal.isRunning) scope.launch {
                    revealCenter = center
                    // Snapping to 0 restarts the circle from nothing even if the last run left the
                    // value at 1.
                    reveal.snapTo(0f)
                    reveal.animateTo(1f, tween(600))
                    // The flip happens only after the 600 ms animation: during it the real screen
                    // keeps the old theme while the overlay grows in the new one, and when it ends
                    // the screen switches and the overlay disappears together.
                    darkTheme = !darkTheme
                }
            }
        }
        // Drawn after ChatScreen in the same Box, so it lies on top; it uses !darkTheme, which is
        // the theme about to be applied, and fills the clipped circle with that theme's
        // background.
        if (reveal.isRunning) AppTheme(!darkTheme) {
            Box(
                Modifier.fillMaxSize().clip(CircularRevealShape(reveal.value, revealCenter.packedValue, null))
                    .background(MaterialTheme.colorScheme.background),
            )
        }
    }
}

/**
 * Lets a ready-made lambda from ui be passed to a slot that takes a plain composable with no
 * receiver.
 */
@Suppress("UNCHECKED_CAST")
private val TwoArgFunction.content get() = this as @Composable () -> Unit

/**
 * Same for slots whose content runs in a RowScope, such as Button and TextButton content.
 */
@Suppress("UNCHECKED_CAST")
private val ThreeArgFunction.row get() = this as @Composable RowScope.() -> Unit

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ChatScreen(viewModel: ChatViewModel, darkTheme: Boolean, onToggleTheme: (Offset) -> Unit) {
    // ui is the shared object whose getters return the ready-made composable contents that the
    // buttons, drawer items and dialogs below take as their content.
    val ui = `ComposableSingletons$MainActivityKt`.INSTANCE
    val context = LocalContext.current
    // Created once per composition of ChatScreen; its threads and useGpu values are only read when
    // the model is loaded, so a change takes effect on the next load, not on the model already
    // loaded.
    val settings = remember { PerformanceSettings(context) }
    val drawerState = rememberDrawerState(DrawerValue.Closed)
    val scope = rememberCoroutineScope()
    // The view model shares this flow eagerly with an empty starting list, so the drawer is empty
    // until the first query returns and is then ordered newest first.
    val sessions by viewModel.sessions.collectAsState()
    // These three are kept as MutableState objects, not delegated vars, because the whole state is
    // passed to the session action objects below, which read and write it.
    val isSelectionModeState = remember { mutableStateOf(false) }
    val selectedSessionIdsState = remember { mutableStateOf(setOf<Long>()) }
    val sessionToDeleteState = remember { mutableStateOf<Long?>(null) }
    var showBatchDelete by remember { mutableStateOf(false) }
    var showSettings by remember { mutableStateOf(false) }
    var showSaved by remember { mutableStateOf(false) }
    var showModelLocation by remember { mutableStateOf(false) }
    // The grant happens in system settings outside the app, so this first value is refreshed on
    // every resume by the observer below.
    var hasPermission by remember { mutableStateOf(Environment.isExternalStorageManager(modelFile)) }
    var input by remember { mutableStateOf("") }
    // Updated on each layout with the toggle button's centre in root coordinates; the overlay in
    // MainScreen fills the root, so the reveal grows from the button.
    var toggleCenter by remember { mutableStateOf(Offset.Zero) }

    // On every resume (the first one included) access is checked again and the model loaded.
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the lifecycle owner, so a different owner gets a fresh observer and the old effect
    // is disposed.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                hasPermission = Environment.isExternalStorageManager(modelFile)
                // Loads only when nothing is loaded: a failed load leaves isModelLoaded false and
                // is retried on the next resume, while after unloadModel the model is loaded again
                // the next time the screen resumes.
                if (hasPermission && !viewModel.isModelLoaded) viewModel.loadModel(modelFile.path, settings.threads, settings.useGpu)
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // The effect must return a disposable; this one receives the owner and the observer and is
        // disposed when the key changes or ChatScreen leaves composition.
        MainScreenLifecycleObserverDisposable(lifecycleOwner, observer)
    }
    // Enabled only in selection mode, where back leaves the mode and clears the selection;
    // otherwise back goes on to the activity.
    BackHandler(isSelectionModeState.value) {
        isSelectionModeState.value = false
        selectedSessionIdsState.value = emptySet()
    }

    ModalNavigationDrawer(drawerState = drawerState, drawerContent = {
        ModalDrawerSheet {
            // Clears the conversation first, then closes the drawer in a coroutine, because the
            // action runs as the body of a launched coroutine.
            TextButton(onClick = {
                viewModel.newSession()
                scope.launch(block = MainScreenCloseDrawerAction(drawerState))
            }, content = ui.`getLambda$1961974751$app`().row)
            // The batch delete button exists only in selection mode and just opens the
            // confirmation dialog; nothing is deleted here.
            if (isSelectionModeState.value) {
                TextButton(onClick = { showBatchDelete = true }) {
                    ui.`getLambda$647497090$app`().content()
                    ui.`getLambda$865277167$app`().row(this)
                }
            }
            // weight(1f) gives the list the height left in the drawer column, so the buttons after
            // it stay on screen however many sessions there are.
            LazyColumn(Modifier.weight(1f)) {
                @Suppress("UNCHECKED_CAST")
                items(
                    sessions.size,
                    MainScreenListKeyIndex(MainScreenListKeyNull, sessions) as (Int) -> Any,
                    MainScreenListContentTypeIndex(MainScreenListKeyNull, sessions),
                ) { index ->
                    val session = sessions[index]
                    // Long press and click go to action objects that share the selection states,
                    // the view model and the drawer state.
                    Row(
                        Modifier.fillMaxWidth().combinedClickable(
                            onLongClick = SessionItemLongPressAction(session, isSelectionModeState, selectedSessionIdsState),
                            onClick = SessionItemClickAction(session, viewModel, scope, isSelectionModeState, selectedSessionIdsState, drawerState),
                        ).padding(start = 16.dp),
                    ) {
                        if (isSelectionModeState.value) {
                            val select = SessionItemSelectAction(session, isSelectionModeState, selectedSessionIdsState)
                            // The box shows whether this session's id is in the selected set; a
                            // tap on it runs the same select action the row builds.
                            Checkbox(session.sessionId in selectedSessionIdsState.value, { select() })
                        }
                        // One line only, with weight(1f), so a long title is cut off and the
                        // delete icon keeps its place at the end of the row.
                        Text(session.title, Modifier.weight(1f).padding(vertical = 12.dp), maxLines = 1)
                        // The action receives sessionToDeleteState, the state whose non-null value
                        // opens the single-session confirmation dialog below.
                        IconButton(
                            onClick = SessionItemDeleteRequestAction(session, isSelectionModeState, sessionToDeleteState),
                            content = ui.`getLambda$_716413578$app`().content,
                        )
                    }
                }
            }
            NavigationDrawerItem(
                label = ui.`getLambda$_497172362$app`().content,
                selected = false,
                onClick = { showModelLocation = true },
                icon = ui.`getLambda$1800093194$app`().content,
            )
            // Unloading clears isModelLoaded, and the resume check above reloads the model the
            // next time the screen resumes.
            TextButton(onClick = { viewModel.unloadModel() }, content = ui.`getLambda$23246725$app`().row)
        }
    }) {
        // The title shows the open session's title; for a new conversation (currentSessionId
        // null), or before the new session reaches the collected list, it falls back to the app
        // name.
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(sessions.find { it.sessionId == viewModel.currentSessionId }?.title ?: stringResource(R.string.app_name), maxLines = 1) },
                    navigationIcon = {
                        IconButton(onClick = { scope.launch(block = OpenDrawerAction(drawerState)) }, content = ui.`getLambda$_84091940$app`().content)
                    },
                    actions = {
                        IconButton(onClick = { showSettings = true }, content = ui.`getLambda$1511948820$app`().content)
                        IconButton(
                            onClick = { onToggleTheme(toggleCenter) },
                            Modifier.onGloballyPositioned { toggleCenter = it.boundsInRoot().center },
                        ) {
                            // The content is keyed on darkTheme, which only changes when a reveal
                            // ends, so the toggle's content changes after the circle has covered
                            // the screen.
                            @Suppress("UNCHECKED_CAST")
                            AnimatedContent(darkTheme, content = ui.`getLambda$862542152$app`() as @Composable AnimatedContentScope.(Boolean) -> Unit)
                        }
                    },
                )
            },
        ) { padding ->
            Column(Modifier.padding(padding).fillMaxSize()) {
                // The button opens the all-files access screen for this package; when the user
                // comes back, ON_RESUME checks access again, hides the button and loads the model.
                if (!hasPermission) {
                    Button(onClick = {
                        context.startActivity(Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.parse("package:" + context.packageName)))
                    }, Modifier.padding(16.dp), content = ui.`getLambda$276424278$app`().row)
                }
                LazyColumn(Modifier.weight(1f)) {
                    // toList reads the whole snapshot list, so each token that replaces the last
                    // AI message recomposes this list, and all items below use the same copy.
                    val messages = viewModel.messages.toList()
                    @Suppress("UNCHECKED_CAST")
                    items(
                        messages.size,
                        ChatListKeyIndex(ChatListKeyNull, messages) as (Int) -> Any,
                        ChatListContentTypeIndex(ChatListKeyNull, messages),
                        ChatListItemContent(messages) as @Composable LazyItemScope.(Int) -> Unit,
                    )
                    // While a reply is generated one extra item is appended after the messages.
                    @Suppress("UNCHECKED_CAST")
                    if (viewModel.isGenerating) item(content = ui.`getLambda$1886085988$app`() as @Composable LazyItemScope.() -> Unit)
                }
                // Shown under the list only while isGenerating; sendMessage clears that flag after
                // the reply is saved.
                if (viewModel.isGenerating) {
                    @Suppress("UNCHECKED_CAST")
                    Crossfade(stringResource(R.string.app_name), Modifier.height(32.dp).padding(start = 16.dp), content = ui.`getLambda$1660196410$app`() as @Composable (String) -> Unit)
                }
                Row(Modifier.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                    OutlinedTextField(input, { input = it }, Modifier.weight(1f))
                    // The field is cleared right after sending, even for blank text, which
                    // sendMessage ignores: input "   " sends nothing and leaves an empty field.
                    FilledIconButton(onClick = {
                        viewModel.sendMessage(input)
                        input = ""
                    }, Modifier.padding(start = 8.dp), content = ui.`getLambda$1517271489$app`().content)
                }
            }
        }
    }

    // Shown while a session id is pending; confirming wraps that one id in a set for
    // deleteSessions, and both buttons and an outside tap reset the state to null.
    sessionToDeleteState.value?.let { sessionId ->
        AlertDialog(
            onDismissRequest = { sessionToDeleteState.value = null },
            confirmButton = {
                TextButton(onClick = {
                    viewModel.deleteSessions(setOf(sessionId))
                    sessionToDeleteState.value = null
                }, content = ui.`getLambda$2079759116$app`().row)
            },
            dismissButton = { TextButton(onClick = { sessionToDeleteState.value = null }, content = ui.`getLambda$_1797319478$app`().row) },
            title = ui.`getLambda$_1181818396$app`().content,
            text = ui.`getLambda$1174609603$app`().content,
        )
    }
    // deleteSessions receives the current set object before the state is replaced by a new empty
    // set, so the launched deletion still sees every selected id.
    if (showBatchDelete) {
        AlertDialog(
            onDismissRequest = { showBatchDelete = false },
            confirmButton = {
                TextButton(onClick = {
                    viewModel.deleteSessions(selectedSessionIdsState.value)
                    selectedSessionIdsState.value = emptySet()
                    isSelectionModeState.value = false
                    showBatchDelete = false
                }, content = ui.`getLambda$1003205707$app`().row)
            },
            dismissButton = { TextButton(onClick = { showBatchDelete = false }, content = ui.`getLambda$_1392220438$app`().row) },
            title = ui.`getLambda$_105264987$app`().content,
            text = { Text("已选择 ${selectedSessionIdsState.value.size} 个会话") },
        )
    }
    // The dialog is given the settings object; its last lambda closes it and opens the showSaved
    // notice instead.
    if (showSettings) {
        PerformanceSettingsDialog(settings, ui.`getLambda$1421094409$app`().row, { showSettings = false }) {
            showSettings = false
            showSaved = true
        }
    }
    // The notice has only a confirm button, and that button and an outside tap both just close it.
    if (showSaved) {
        AlertDialog(
            onDismissRequest = { showSaved = false },
            confirmButton = { TextButton(onClick = { showSaved = false }, content = ui.`getLambda$1682063443$app`().row) },
            icon = ui.`getLambda$_1339418739$app`().content,
            title = ui.`getLambda$_655316$app`().content,
            text = ui.`getLambda$1338108107$app`().content,
        )
    }
    // The copy button puts modelFile.path on the clipboard and leaves the dialog open; only the
    // dismiss button or an outside tap closes it.
    if (showModelLocation) {
        AlertDialog(
            onDismissRequest = { showModelLocation = false },
            confirmButton = {
                TextButton(onClick = {
                    context.getSystemService(ClipboardManager::class.java)!!.setPrimaryClip(ClipData.newPlainText("model", modelFile.path))
                }) {
                    ui.`getLambda$687554724$app`().content()
                    ui.`getLambda$759924957$app`().row(this)
                }
            },
            dismissButton = { TextButton(onClick = { showModelLocation = false }, content = ui.`getLambda$_2011279717$app`().row) },
            title = ui.`getLambda$_497172362$app`().content,
            text = {
                Row {
                    ui.`getLambda$1800093194$app`().content()
                    Text(modelFile.path, Modifier.padding(start = 8.dp))
                }
            },
        )
    }
}

/** A list row of the model's reply as it is written: the conversation's chat list runs it with its own composer. */
fun AiMessageItem(message: ChatViewModel.UIChatMessage, composer: Composer, changed: Int) {
    (aiMessageContent as ComposableLambda).invoke(message, composer, changed)
}

/**
 * As AiMessageItem for the user's messages: the stored lambda is run with the caller's composer
 * and changed flags, so it must be called while that composer is composing.
 */
fun UserMessageItem(message: ChatViewModel.UIChatMessage, composer: Composer, changed: Int) {
    (userMessageContent as ComposableLambda).invoke(message, composer, changed)
}

/** Three dots that fade in and out in turn while the model writes. */
@Composable
fun TypingIndicator(modifier: Modifier = Modifier) {
    // One infinite transition drives all three dots, so they stay in step with each other.
    val transition = rememberInfiniteTransition(label = "typing")
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        repeat(3) { dot ->
            val alpha by transition.animateFloat(0.2f, 1f, infiniteRepeatable(tween(600, dot * 200), RepeatMode.Reverse), label = "dot")
            Box(Modifier.size(8.dp).alpha(alpha).background(MaterialTheme.colorScheme.primary, CircleShape))
        }
    }
}

/** A bar with a band of colour sweeping across it while the model thinks. */
@Composable
fun GeminiStyleThinkingAnimation(modifier: Modifier = Modifier) {
    // shift runs linearly from -1 to 1 in 1200 ms and then restarts at -1.
    val shift by rememberInfiniteTransition(label = "thinking")
        .animateFloat(-1f, 1f, infiniteRepeatable(tween(1200, easing = LinearEasing)), label = "shift")
    // The gradient starts and ends in primaryContainer, so the clamped colour outside it matches
    // its edges and only the tertiary band stands out.
    val colors = listOf(MaterialTheme.colorScheme.primaryContainer, MaterialTheme.colorScheme.tertiary, MaterialTheme.colorScheme.primaryContainer)
    Box(
        modifier.fillMaxWidth().height(16.dp).clip(RoundedCornerShape(8.dp)).drawBehind {
            // The gradient is one bar wide and starts at width times shift: at -1 it lies wholly
            // left of the bar, at 0 it covers the bar exactly, and at 1 it lies wholly to the
            // right, so the band crosses once per cycle.
            drawRect(Brush.horizontalGradient(colors, size.width * shift, size.width * (shift + 1f)))
        },
    )
}
