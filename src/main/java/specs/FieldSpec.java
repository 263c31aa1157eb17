/*
 * Keeps the name and map exactly as passed. FieldSpecBuilder passes an unmodifiable copy, but a
 * map from any other caller is not copied.
 */
package specs;

import java.lang.annotation.Annotation;
import java.util.Map;

/** A named field with its annotations, keyed by annotation type. */
public final class FieldSpec {
    public final String name;
    public final Map<Class<? extends Annotation>, Annotation> properties;

    public FieldSpec(String name, Map<Class<? extends Annotation>, Annotation> properties) {
        this.name = name;
        this.properties = properties;
    }
}
