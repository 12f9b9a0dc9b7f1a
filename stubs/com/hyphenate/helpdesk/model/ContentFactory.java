package com.hyphenate.helpdesk.model;

/**
 * Stand-in for ContentFactory of the Hyphenate customer-service SDK (com.hyphenate.helpdesk.model),
 * which no registry serves: makes the message contents the SDK sends along.
 */
public class ContentFactory {

    /** A visitor info to fill in, starting from {@code base} when one is given. */
    public static VisitorInfo createVisitorInfo(VisitorInfo base) {
        VisitorInfo info = new VisitorInfo();
        if (base != null) {
            info.nickName(base.getNickName()).phone(base.getPhone()).description(base.getDescription());
        }
        return info;
    }
}
