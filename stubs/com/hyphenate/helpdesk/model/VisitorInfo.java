package com.hyphenate.helpdesk.model;

import java.io.Serializable;

/**
 * Stand-in for VisitorInfo of the Hyphenate customer-service SDK (com.hyphenate.helpdesk.model),
 * which no registry serves: what the agent is told about the visitor.
 */
public class VisitorInfo implements Serializable {

    private String nickName;
    private String phone;
    private String description;

    public VisitorInfo nickName(String nickName) {
        this.nickName = nickName;
        return this;
    }

    public VisitorInfo phone(String phone) {
        this.phone = phone;
        return this;
    }

    public VisitorInfo description(String description) {
        this.description = description;
        return this;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPhone() {
        return phone;
    }

    public String getDescription() {
        return description;
    }
}
