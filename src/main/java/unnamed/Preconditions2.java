/*
 * Returns its argument unchanged, throwing NullPointerException with the given message when null.
 */
package unnamed;

public abstract class Preconditions2
{
	public static Object requireNonNull(Object obj, Object message)
	{
		if (obj == null)
		{
			throw new NullPointerException((String) message);
		}

		return obj;
	}
}
