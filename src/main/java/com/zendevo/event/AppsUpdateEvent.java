/*
 * Empty event type with no data; its class alone identifies it.
 */
package com.zendevo.event;

public class AppsUpdateEvent {
}
