/*
 * Builds a signal by adding one query parameter to the held Uri.Builder and returning its string
 * as an already completed future.
 */
package unnamed;

import android.net.Uri;

public final class QueryParamAppender implements SignalBuilder {
	public final Uri.Builder builder;

	public QueryParamAppender(Uri.Builder builder) {
		this.builder = builder;
	}

	@Override
	public final fv1 buildSignal(Object input) {
		// The builder is changed in place, so each call adds the parameter again.
		Uri.Builder temp = builder.appendQueryParameter((String) MobileAdsSingleton.getFlagStore().getValue
			(FeatureFlags.SIGNAL_QUERY_PARAM), "12");
		return Futures.immediateFuture(temp.toString());
	}
}
