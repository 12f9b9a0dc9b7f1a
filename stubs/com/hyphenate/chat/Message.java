package com.hyphenate.chat;

/**
 * Stand-in for Message of the Hyphenate customer-service SDK (com.hyphenate.chat), which no
 * registry serves. The app only passes messages on to its log, so this is just the type.
 */
public class Message {
}
