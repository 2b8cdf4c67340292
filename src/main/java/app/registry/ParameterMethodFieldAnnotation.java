/*
 * Member-less annotation for parameters, methods and fields; default class retention hides it from
 * reflection.
 */
package app.registry;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target({
        ElementType.PARAMETER,
        ElementType.METHOD,
        ElementType.FIELD})
public @interface ParameterMethodFieldAnnotation {
}
