/*
 * Declares the calls a client makes on a remote in-app billing service through Android's
 * IInterface binder contract. Every method takes an API version and the caller's package name
 * first. Each returns either an int status or a Bundle of results, and throws RemoteException when
 * the call across processes fails.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Remote interface of the in-app billing service.
 */
public interface BillingService extends IInterface {

	/**
	 * acknowledgePurchase, consumePurchase and isBillingSupported report an int code; the other
	 * methods return their data in a Bundle.
	 */
	int acknowledgePurchase(int apiVersion, String packageName, String purchaseToken, Bundle extraParams) throws RemoteException;


	int consumePurchase(int apiVersion, String packageName, String purchaseToken) throws RemoteException;


	Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type)
			throws RemoteException;

	Bundle getBuyIntentWithBundles(int apiVersion, String packageName, String sku,
			Bundle querySkuSequence, Bundle options) throws RemoteException;

	Bundle getBuyIntentWithExtras(int apiVersion, String packageName, String sku,
			String type, String user, Bundle params) throws RemoteException;


	Bundle getPurchases(int apiVersion, String packageName, String type,
			String continuationToken, String user) throws RemoteException;


	Bundle getPurchaseHistory(int apiVersion, String packageName, String type,
			Bundle extraParams) throws RemoteException;


	int isBillingSupported(int apiVersion, String packageName, String type) throws RemoteException;

	Bundle getPurchasesWithToken(int apiVersion, String packageName, String sku, String token,
			Bundle params) throws RemoteException;


	Bundle getSkuDetails(int apiVersion, String packageName, String sku,
			Bundle querySkuSequence) throws RemoteException;
}
