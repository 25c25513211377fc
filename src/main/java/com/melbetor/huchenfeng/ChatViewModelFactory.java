/*
 * Factory that gives every ChatViewModel it creates the same ChatDao it was built with.
 */
package com.melbetor.huchenfeng;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import unnamed.Checks;

public final class ChatViewModelFactory implements ViewModelProvider.Factory {

    private final ChatDao chatDao;
    public static final int $stable = 8;

    public ChatViewModelFactory(ChatDao chatDao) {
        chatDao.getClass();
        this.chatDao = chatDao;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> cls) {
        cls.getClass();
        // isAssignableFrom also accepts a supertype of ChatViewModel, so asking for such a type
        // yields a ChatViewModel.
        if (cls.isAssignableFrom(ChatViewModel.class)) {
            return (T) new ChatViewModel(this.chatDao);
        }
        // Any class unrelated to ChatViewModel reaches Checks.fail.
        Checks.fail("Unknown ViewModel class");
        return null;
    }
}
