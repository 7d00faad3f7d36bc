/*
 * Builder that starts from SettingsMessage's default instance; the token argument is not stored.
 */
package unnamed;

public final class ProtoWrapper
  extends BuilderBase
  implements MessageAccessor
{
  public ProtoWrapper(SettingsBuilderToken token)
  {
    super(SettingsMessage.getDefaultInstance());
  }
}
