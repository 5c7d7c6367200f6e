/*
 * Step kinds that MaskedGuider branches on: highlight a view or show a picture.
 */
package com.quarato.guider;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface StepType {
    int FROM_VIEW = 1;
    int FROM_PICTURE = 2;
}
