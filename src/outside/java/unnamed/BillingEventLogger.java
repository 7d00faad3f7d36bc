/*
 * Wraps client, purchase and in-app billing events in a TrackingEvent and sends them through a
 * BillingLogSender built from the given context. Each of the three methods ignores null input and
 * attaches appDetails when present. Each also swallows any Throwable from building or sending,
 * writing one short log line instead, so the caller never sees a logging failure.
 */
package unnamed;

import android.content.Context;

public final class BillingEventLogger implements BillingEventSink
{
	public final BillingLogSender logger;
	public final AppDetails appDetails;

	public BillingEventLogger(Context context, AppDetails appDetails) {
		this.logger = new BillingLogSender(context);
		this.appDetails = appDetails;
	}

	@Override
	public final void logClientEvent(ClientEvent clientEvent) {
		// A null event is dropped silently, before any builder work.
		if (clientEvent == null) {
			return;
		}
		// Catching Throwable also swallows Errors raised while building or sending.
		try {
			TrackingEventBuilder billingTrackingEvent = TrackingEvent.newBuilder();
			AppDetails appDetails = this.appDetails;
			// appDetails may be null; in that case the event is sent without app details.
			if (appDetails != null) {
				billingTrackingEvent.setAppDetails(appDetails);
			}

			billingTrackingEvent.setClientEvent(clientEvent);

			this.logger.send((TrackingEvent) billingTrackingEvent.build());
		} catch (Throwable ignored) {
			LogUtil.log("BillingLogger", "Unable to log.");
		}
	}

	@Override
	public final void logPurchaseEvent(PurchaseEvent purchaseEvent) {
		if (purchaseEvent == null) {
			return;
		}
		try {
			TrackingEventBuilder billingTrackingEvent = TrackingEvent.newBuilder();
			AppDetails appDetails = this.appDetails;
			if (appDetails != null) {
				billingTrackingEvent.setAppDetails(appDetails);
			}

			billingTrackingEvent.setPurchaseEvent(purchaseEvent);

			this.logger.send((TrackingEvent) billingTrackingEvent.build());
		} catch (Throwable ignored) {
			LogUtil.log("BillingLogger", "Unable to log.");
		}
	}

	@Override
	public final void logInAppEvent(InAppEvent inAppEvent) {
		if (inAppEvent == null) {
			return;
		}
		try {
			TrackingEventBuilder billingTrackingEvent = TrackingEvent.newBuilder();
			AppDetails appDetails = this.appDetails;
			if (appDetails != null) {
				billingTrackingEvent.setAppDetails(appDetails);
			}

			billingTrackingEvent.setInAppEvent(inAppEvent);

			this.logger.send((TrackingEvent) billingTrackingEvent.build());
		} catch (Throwable t) {
			LogUtil.log("BillingLogger", "Unable to log.");
		}

	}
}
