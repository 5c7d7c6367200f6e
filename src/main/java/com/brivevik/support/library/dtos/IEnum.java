/*
 * Contract for enums that carry one extra value of type T, read through getValue.
 */
package com.brivevik.support.library.dtos;

public interface IEnum<E extends Enum<?>, T> {

    T getValue();
}
