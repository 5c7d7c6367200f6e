/*
 * Lets a permission request site pass a handler with a single method written. onGranted stays
 * abstract, so the compiler demands it, while the denial and never-ask outcomes have defaults.
 */
package com.zendevo.util.permission;

/**
 * Handler to extend in place: onGranted must be written, a denial is ignored unless onDenied is
 * overridden, and onNeverAsk leaves the tip to the caller.
 */
public abstract class PermissionHandler implements IPermissionHandler {

    @Override
    public abstract void onGranted();

    @Override
    public void onDenied() {
    }

    @Override
    public boolean onNeverAsk() {
        return false;
    }
}
