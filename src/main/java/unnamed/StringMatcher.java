/*
 * Declares a one-method contract that tests whether a string matches.
 */
package unnamed;

public interface StringMatcher {

    public boolean matches(String input);

}
