/*
 * Abstract base that adds nothing to JavaElement; subclasses supply its behaviour.
 */
package app.reflect;

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaElement;

public abstract class AbstractJavaElement implements JavaElement {}
