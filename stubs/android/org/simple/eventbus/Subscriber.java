/*
 * Stand-in for AndroidEventBus (org.simple:androideventbus), which no registry serves: marks a
 * one-argument method that receives the events posted under its tag.
 */
package org.simple.eventbus;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Subscriber {
    /**
     * Unlike the library's annotation, this one has no thread mode.
     */
    String tag() default EventBus.DEFAULT_TAG;
}
