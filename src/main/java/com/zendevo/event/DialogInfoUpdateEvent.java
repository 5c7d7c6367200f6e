/*
 * Empty event with no payload, so its type alone carries meaning.
 */
package com.zendevo.event;

public class DialogInfoUpdateEvent {
}
