package com.hyphenate.chat;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for ChatManager of the Hyphenate customer-service SDK (com.hyphenate.chat), which no
 * registry serves: holds the listeners for incoming messages.
 */
public class ChatManager {

    private final List<MessageListener> listeners = new CopyOnWriteArrayList<>();

    public void addMessageListener(MessageListener listener) {
        listeners.add(listener);
    }

    public interface MessageListener {
        void onMessage(List<Message> msgs);

        void onCmdMessage(List<Message> msgs);

        void onMessageStatusUpdate();

        void onMessageSent();
    }
}
