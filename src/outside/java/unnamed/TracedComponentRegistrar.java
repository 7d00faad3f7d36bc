/*
 * Rebuilds a registrar's component list in its original order. Named components are replaced by
 * copies whose factory runs inside a trace section labeled with the name, and unnamed ones pass
 * through unchanged.
 */
package unnamed;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps the factory of every named component of a ComponentRegistrar so that its creation is traced.
 */
public class TracedComponentRegistrar implements ComponentRegistrarHook {

    public static Object traceComponent(
            String name, Component component, ComponentContainer container) {
        // Trace.end sits in finally, so the section closes even when the factory throws.
        try {
            Trace.begin(name);
            return component.getFactory().create(container);
        } finally {
            Trace.end();
        }
    }

    @Override
    public List process(ComponentRegistrar registrar) {
        List components = new ArrayList<>();
        for (Component component : (List<Component>) registrar.getComponents()) {
            String componentDetails = component.getName();
            if (componentDetails != null) {
                // The lambda needs a variable that is not reassigned, since component is
                // overwritten on the next line.
                Component original = component;
                component =
                        original.withFactory(
                                container -> traceComponent(componentDetails, original, container));
            }
            components.add(component);
        }
        return components;
    }
}
