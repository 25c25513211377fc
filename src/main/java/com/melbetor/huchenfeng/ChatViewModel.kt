package com.melbetor.huchenfeng

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import llama.LlamaCpp
import unnamed.SuspendContinuation

/**
 * The conversation on screen, the saved sessions and the local model. Messages are saved in Room
 * as they are sent and received; the model's reply streams into the last AI message.
 */
class ChatViewModel(private val chatDao: ChatDao) : ViewModel() {
    enum class Role { Ai, User }

    data class UIChatMessage(val role: Role, val content: String)

    val engine = LlamaCpp()
    val messages = mutableStateListOf<UIChatMessage>()
    val sessions = chatDao.getAllSessions().stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
    var currentSessionId by mutableStateOf<Long?>(null)
        private set
    var isGenerating by mutableStateOf(false)
        private set
    var isModelLoaded by mutableStateOf(false)
        private set

    /** Loads the model file with the performance settings; a missing or foreign file leaves none loaded. */
    fun loadModel(path: String, threads: Int, useGpu: Boolean) {
        try {
            engine.load(path, threads, useGpu)
        } catch (e: IOException) {
            engine.unload()
        }
        isModelLoaded = engine.isLoaded
    }

    fun unloadModel() {
        engine.unload()
        isModelLoaded = false
    }

    /** Shows and saves the user's message, then the reply of the model loaded at that moment; blank text is ignored. */
    fun sendMessage(text: String) {
        if (text.isBlank()) return
        messages += UIChatMessage(Role.User, text)
        val replying = engine.isLoaded
        if (replying) {
            isGenerating = true
            messages += UIChatMessage(Role.Ai, "")
        }
        val index = messages.lastIndex
        viewModelScope.launch {
            val sessionId = currentSessionId ?: openSession(text)
            save(sessionId, true, text)
            if (!replying) return@launch
            val reply = StringBuilder()
            engine.generate(text).flowOn(Dispatchers.Default).collect { token ->
                reply.append(token)
                if (currentSessionId == sessionId) messages[index] = UIChatMessage(Role.Ai, reply.toString())
            }
            save(sessionId, false, reply.toString())
            isGenerating = false
        }
    }

    /** Shows a saved session's messages in the order they were written. */
    fun loadSession(sessionId: Long) {
        viewModelScope.launch {
            val saved: List<ChatMessage> = dao { getMessagesForSession(sessionId, it) }
            messages.clear()
            messages += saved.map { UIChatMessage(if (it.isUser) Role.User else Role.Ai, it.content) }
            currentSessionId = sessionId
        }
    }

    /** Starts an empty conversation; its session is opened by its first message. */
    fun newSession() {
        messages.clear()
        currentSessionId = null
    }

    /** Deletes the sessions and their messages; the open conversation is cleared if it is one of them. */
    fun deleteSessions(sessionIds: Set<Long>) {
        viewModelScope.launch {
            for (sessionId in sessionIds) {
                dao<Any?> { deleteMessagesBySession(sessionId, it) }
                dao<Any?> { deleteSession(sessionId, it) }
            }
            if (currentSessionId in sessionIds) newSession()
        }
    }

    private suspend fun openSession(firstMessage: String): Long {
        val sessionId: Long = dao { insertSession(ChatSession(title = "新对话", timestamp = System.currentTimeMillis()), it) }
        dao<Any?> { updateSessionTitle(sessionId, firstMessage.trim().take(20), it) }
        currentSessionId = sessionId
        return sessionId
    }

    private suspend fun save(sessionId: Long, isUser: Boolean, content: String) {
        dao<Any?> { insertMessage(ChatMessage(sessionId = sessionId, isUser = isUser, content = content, timestamp = System.currentTimeMillis()), it) }
    }

    /** Calls a suspending ChatDao method; it resumes on this coroutine's dispatcher. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun <T> dao(call: ChatDao.(SuspendContinuation) -> Any?): T =
        suspendCoroutineUninterceptedOrReturn<T> { call(chatDao, SuspendContinuation(it.intercepted() as Continuation<Any?>)) } as T
}
