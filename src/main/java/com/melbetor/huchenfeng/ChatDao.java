/*
 * Data access contract for chat sessions and their messages. Only getAllSessions returns a Flow of
 * the session list; every other method takes a continuation and returns Object, in the shape of
 * Kotlin's suspend-function calling convention.
 */
package com.melbetor.huchenfeng;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import unnamed.SuspendContinuation;

public interface ChatDao {
    Flow<List<ChatSession>> getAllSessions();

    Object insertSession(ChatSession session, SuspendContinuation continuation);

    Object updateSessionTitle(long sessionId, String title, SuspendContinuation continuation);

    Object deleteSession(long sessionId, SuspendContinuation continuation);

    Object getMessagesForSession(long sessionId, SuspendContinuation continuation);

    Object insertMessage(ChatMessage message, SuspendContinuation continuation);

    Object deleteMessagesBySession(long sessionId, SuspendContinuation continuation);
}
