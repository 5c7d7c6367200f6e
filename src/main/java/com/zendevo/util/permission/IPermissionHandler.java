package com.zendevo.util.permission;

/**
 * Outcome of a runtime permission request.
 */
public interface IPermissionHandler {

    /**
     * Every requested permission was granted.
     */
    void onGranted();

    /**
     * Some permission was denied, and the user may still be asked again.
     */
    void onDenied();

    /**
     * Some permission was denied with "never ask again". Return true when the handler tells the
     * user itself; false lets the caller show its default tip.
     */
    boolean onNeverAsk();
}
