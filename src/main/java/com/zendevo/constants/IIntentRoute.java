/*
 * Contract for a navigation target: a page class name plus an integer route code.
 */
package com.zendevo.constants;

public interface IIntentRoute {
    String getRoutePage();

    int getRouteCode();
}
