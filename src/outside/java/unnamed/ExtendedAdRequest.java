/*
 * Subclass of BaseAdRequest that adds no behavior. Its constructor passes all ten arguments
 * through unchanged and in the same order.
 */
package unnamed;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

public class ExtendedAdRequest extends BaseAdRequest
{
	public ExtendedAdRequest(Context context, String name, Bundle extras, Bundle extraExtras, boolean enabled,
							 Location location, int firstValue, int secondValue, String firstText, String secondText)
	{
		super(context, name, extras, extraExtras, enabled, location, firstValue, secondValue, firstText, secondText);
	}
}
