/*
 * Offers the exception to each handler from n70.a(), sending any handler failure, combined with
 * the original by p70.b, to n70.b. It then calls ns0.a with errors ignored, and ends by passing
 * the exception to n70.b.
 */
package unnamed;

import java.util.Collection;

public abstract class ExceptionDispatcher {
	public static final void dispatchException(i70 context, Throwable exception) {
		for (m70 handler : (Collection<m70>) n70.a()) {
			try {
				handler.handleException(context, exception);
			} catch (Throwable innerException) {
				var cause = p70.b(exception, innerException);
				n70.b(cause);
			}
		}

		try {
			ns0.a(exception, new uh0(context));
		} catch (Throwable lastException) {
			// Ignore
		}

		n70.b(exception);
	}
}
