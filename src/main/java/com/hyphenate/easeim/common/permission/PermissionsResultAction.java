/*
 * Callback base for PermissionsManager's manifest request; a completed request with a non-null
 * action calls exactly one of its two methods.
 */
package com.hyphenate.easeim.common.permission;

/** Told how a permission request through {@link PermissionsManager} ended. */
public abstract class PermissionsResultAction {

    public PermissionsResultAction() {
    }

    /** Every requested permission is granted. */
    public abstract void onGranted();

    /** The first permission the user refused. */
    public abstract void onDenied(String permission);
}
