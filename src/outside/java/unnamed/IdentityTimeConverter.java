/*
 * Time mapper that returns each timestamp unchanged.
 */
package unnamed;

public final class IdentityTimeConverter implements TimeMapper {
  @Override
  public long convert(long timeUs) {
    return timeUs;
  }
}
