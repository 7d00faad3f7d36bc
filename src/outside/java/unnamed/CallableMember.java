/*
 * Interface for a callable member: invocation with an argument array or a map, plus queries for
 * parameters, return type, type parameters, visibility and modifiers.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public interface CallableMember extends AnnotatedMember {
    Object call(Object... args);

    Object callBy(Map args);

    List getParameters();

    TypeDescriptor getReturnType();

    List getTypeParameters();

    VisibilityKind getVisibility();

    boolean isAbstract();

    boolean isFinal();

    boolean isOpen();

    boolean isSuspend();
}
