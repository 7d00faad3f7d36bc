/*
 * Builder contract: three setters each return the builder, and build produces the component.
 */
package unnamed;

public interface Builder extends ComponentBuilderBase {
    BuiltComponent build();

    Builder withConfig(Provider3 provider3);

    Builder withOptions(ComponentOptions options);

    Builder withSettings(ComponentSettings settings);
}
