/*
 * Empty base class; LoginEvent extends it without adding shared state.
 */
package com.zendevo.event;

public class BaseEvent {

}
