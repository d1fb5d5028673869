/*
 * Holds one chat's user and its growing message list, which starts empty and is read back live
 * through getChatMessage.
 */
package com.velvidor.apilIb.models.chat;

import java.util.ArrayList;

/**
 * Содержит страницы сообщений чата
 **/
public class Chat {

    private ChatUser chatUser;
    private ArrayList<ChatMessage> chatMessage = new ArrayList<>();

    public Chat() {
    }

    public ChatUser getChatUser() {
        return chatUser;
    }

    public void setChatUser(ChatUser chatUser) {
        this.chatUser = chatUser;
    }

    public ArrayList<ChatMessage> getChatMessage() {
        return chatMessage;
    }

    /**
     * Appends rather than replaces, so repeated calls keep messages in call order.
     */
    public void setChatMessageItem(ChatMessage chatMessageItem) {
        this.chatMessage.add(chatMessageItem);
    }
}
