/*
 * Holds one shared boxed false value for code that needs a Boolean object.
 */
package unnamed;

public abstract class Constants {

  public static final Boolean FALSE = false;

}
