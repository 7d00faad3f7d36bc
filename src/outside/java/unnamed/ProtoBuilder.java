/*
 * Builder that starts from IntMessage's default instance and does not keep the token; setLimit
 * calls ensureMutable before writing the value and returns the builder for chaining.
 */
package unnamed;

public final class ProtoBuilder extends BuilderBase implements MessageAccessor {

  public ProtoBuilder(IntBuilderToken token) {
    super(IntMessage.getDefaultInstance());
  }

  public final ProtoBuilder setLimit(int limit) {
    ensureMutable();
    IntMessage.setValue((IntMessage) message, limit);
    return this;
  }
}
