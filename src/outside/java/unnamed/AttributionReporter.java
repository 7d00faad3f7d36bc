/*
 * Builds and reports attribution URLs whose query parameter names and values come from
 * configuration flags read from MobileAdsSingleton. buildSignedUrl returns the URL unchanged
 * unless it contains the marker flag and flagsProvider is not disabled. Otherwise it appends a
 * random nonce and a status value, and when an input event exists it asks urlSigner for a signal
 * and may sign a modified copy. buildAttributionUrl recovers from any error through
 * FallbackUrlFunction, while reportAttribution adds a timeout and hands the outcome to
 * ReportingCallback on uiExecutor. signalHelper is the only mutable field.
 */
package unnamed;

import okhttp3.Request;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.InputEvent;

import java.util.Random;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class AttributionReporter {
   public final Context context;
   public final Request flagsProvider;
   public final UrlSigner urlSigner;
   public final EventProvider eventProvider;
   public final TaskExecutor uiExecutor;
   public final Executor backgroundExecutor;
   public final ScheduledExecutorService scheduler;
   /**
    * Null until the first failure in the signing chain; replaced with a new instance on each
    * failure.
    */
   public SignalHelper signalHelper;

   public AttributionReporter(Context context, Request flagsProvider, UrlSigner urlSigner, EventProvider eventProvider, TaskExecutor uiExecutor, TaskExecutor backgroundExecutor, ScheduledExecutorService scheduler) {
      this.context = context;
      this.flagsProvider = flagsProvider;
      this.urlSigner = urlSigner;
      this.eventProvider = eventProvider;
      this.uiExecutor = uiExecutor;
      this.backgroundExecutor = backgroundExecutor;
      this.scheduler = scheduler;
   }

   /**
    * Static accessors that expose these fields outside the class body.
    */
   public static Context access$getContext$p(AttributionReporter reporter) {
      return reporter.context;
   }

   public static SignalHelper access$getSignalHelper$p(AttributionReporter reporter) {
      return reporter.signalHelper;
   }

   public static TaskExecutor access$getUiExecutor$p(AttributionReporter reporter) {
      return reporter.uiExecutor;
   }

   public static void access$setSignalHelper$p(AttributionReporter reporter, SignalHelper signalHelper) {
      reporter.signalHelper = signalHelper;
   }

   public final ListenableFuture buildAttributionUrl(String url, Random random) {
      // An empty or null url completes at once with url itself. Otherwise any Throwable from the
      // signing chain is handled by a FallbackUrlFunction built with the original url, which runs
      // on uiExecutor.
      return TextUtils.isEmpty(url) ? Futures.immediateFuture(url) : Futures.catching(this.buildSignedUrl(url, this.eventProvider.getInputEvent(), random), Throwable.class, new FallbackUrlFunction(url), this.uiExecutor);
   }

   public final void reportAttribution(String url, AttributionCallback callback, Random random) {
      if (TextUtils.isEmpty(url)) {
         return;
      }
      ListenableFuture future = this.buildSignedUrl(url, this.eventProvider.getInputEvent(), random);
      ConfigFlag timeoutFlag = FeatureFlags.ATTRIBUTION_TIMEOUT_MS;
      // The flag value is cast to Integer and widened to long milliseconds; a value of another
      // type throws ClassCastException here, before any callback is registered.
      long timeoutMs = ((Integer)MobileAdsSingleton.getInstance().getFlag(timeoutFlag)).intValue();

      // If the signing chain does not finish within timeoutMs, the wrapped future fails; either
      // outcome reaches ReportingCallback on uiExecutor.
      Futures.addCallback(Futures.withTimeout(future, timeoutMs, TimeUnit.MILLISECONDS, this.scheduler), new ReportingCallback(this, callback, url), this.uiExecutor);
   }

   public final ListenableFuture buildSignedUrl(final String url, final InputEvent event, final Random random) {
      // builder is shared with the lambdas below, which append to it after this method has
      // returned.
      final Uri.Builder builder = Uri.parse(url).buildUpon();

      ConfigFlag attributionFlag = FeatureFlags.ATTRIBUTION_URL_MARKER;
      Object attributionMarker = MobileAdsSingleton.getInstance().getFlag(attributionFlag);
      // The marker flag is cast to CharSequence. The url comes back untouched when it lacks the
      // marker or flagsProvider reports disabled, so no nonce is added in that case.
      if (!url.contains((CharSequence)attributionMarker) || this.flagsProvider.isDisabled()) {
         return Futures.immediateFuture(url);
      }

      // nextInt(Integer.MAX_VALUE) yields 0 to 2147483646, so the nonce is never negative.
      long nonce = (long)random.nextInt(Integer.MAX_VALUE);
      ConfigFlag nonceParamNameFlag = FeatureFlags.NONCE_PARAM_NAME;
      Object nonceParamName = MobileAdsSingleton.getInstance().getFlag(nonceParamNameFlag);
      builder.appendQueryParameter((String)nonceParamName, String.valueOf(nonce));

      // Without an input event nothing is signed: the status parameter gets the value 11 and the
      // URL completes at once.
      if (event == null) {
         ConfigFlag infoParamNameFlag = FeatureFlags.STATUS_PARAM_NAME;
         Object infoParamName = MobileAdsSingleton.getInstance().getFlag(infoParamNameFlag);
         builder.appendQueryParameter((String)infoParamName, "11");
         return Futures.immediateFuture(builder.toString());
      }

      return Futures.catchingAsync(
              Futures.transformAsync(
                      FutureWrapper.wrap(this.urlSigner.requestSignal()),
                      signal -> {
                         // The signal is cast to Integer. A value of 1 takes the signing path; any
                         // other value appends status 10 to the original builder instead.
                         if (((Integer)signal).intValue() == 1) {
                            // build().buildUpon() copies the URL, so the signal and status
                            // parameters go only into the URL sent for signing and not into
                            // builder.
                            Uri.Builder signedBuilder = builder.build().buildUpon();
                            signedBuilder.appendQueryParameter(
                                    (String)MobileAdsSingleton.getInstance().getFlag(FeatureFlags.SIGNAL_PARAM_NAME),
                                    "1"
                            );
                            signedBuilder.appendQueryParameter(
                                    (String)MobileAdsSingleton.getInstance().getFlag(FeatureFlags.STATUS_PARAM_NAME),
                                    "12"
                            );
                            // The authority is replaced only when the original url contains the
                            // AUTHORITY_MATCH flag value.
                            if (url.contains((CharSequence)MobileAdsSingleton.getInstance().getFlag(FeatureFlags.AUTHORITY_MATCH))) {
                               signedBuilder.authority((String)MobileAdsSingleton.getInstance().getFlag(FeatureFlags.SIGNAL_AUTHORITY));
                            }
                            // The signing result is chained into a QueryParamAppender holding the
                            // original builder, run on backgroundExecutor.
                            return Futures.transformAsync(FutureWrapper.wrap(
                                    this.urlSigner.signUrl(signedBuilder.build(), event)
                            ), new QueryParamAppender(builder), this.backgroundExecutor);
                         }
                         builder.appendQueryParameter(
                                 (String)MobileAdsSingleton.getInstance().getFlag(FeatureFlags.STATUS_PARAM_NAME),
                                 "10"
                         );
                         return Futures.immediateFuture(builder.toString());
                      },
                      this.backgroundExecutor
              ),
              Throwable.class,
              error -> {
                 // Logging is posted to uiExecutor; a fresh SignalHelper is created and stored in
                 // signalHelper before logError runs on it.
                 this.uiExecutor.execute(
                         () -> (this.signalHelper = SignalHelperFactory.create(this.context)).logError((Throwable)error, "AttributionReporting")
                 );
                 // Any Throwable in the chain, including a ClassCastException from the signal
                 // cast, ends here, and the future completes with builder plus status 9 instead of
                 // failing.
                 builder.appendQueryParameter(
                         (String)MobileAdsSingleton.getInstance().getFlag(FeatureFlags.STATUS_PARAM_NAME),
                         "9"
                 );
                 return Futures.immediateFuture(builder.toString());
              },
              this.uiExecutor
      );
   }
}
