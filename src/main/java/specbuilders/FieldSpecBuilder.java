/*
 * Collects annotations for one named field, at most one per annotation type, and turns them into a
 * FieldSpec.
 */
package specbuilders;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import specs.FieldSpec;

public final class FieldSpecBuilder {
    private final String name;
    private final Map<Class<? extends Annotation>, Annotation> properties = new HashMap<>();

    public FieldSpecBuilder(String name) {
        this.name = name;
    }

    /** Adds the annotation, replacing an earlier one of the same type. */
    public FieldSpecBuilder addAnnotation(Annotation annotation) {
        // A null annotation fails here with NullPointerException from annotationType(), before
        // anything is stored.
        properties.put(annotation.annotationType(), annotation);
        return this;
    }

    public FieldSpec build() {
        // The map is copied before it is wrapped, so a built FieldSpec keeps its annotations when
        // addAnnotation is called again on this builder.
        return new FieldSpec(name, Collections.unmodifiableMap(new HashMap<>(properties)));
    }
}
