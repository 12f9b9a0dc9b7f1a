package com.zenvolio.diandianfawu.utils.evenbus;

/**
 * 跳转事件
 */
public class JumpBook {
}
