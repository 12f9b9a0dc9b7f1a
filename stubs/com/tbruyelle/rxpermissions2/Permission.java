package com.tbruyelle.rxpermissions2;

/**
 * Stand-in for Permission of RxPermissions (com.tbruyelle.rxpermissions2), which no registry
 * serves: the platform's answer for one runtime permission.
 */
public class Permission {

    public final String name;
    public final boolean granted;
    /** Denied, and the platform would still show the request again (no "don't ask again"). */
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }
}
