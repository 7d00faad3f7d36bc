/*
 * Runs one request by sending each of its configs to a route handler and gathering the outcomes
 * into one settable future. It stores the request, builds a RequestChain over it with the pipeline
 * and that future, and registers the configs with the pipeline. It then dispatches every config
 * the chain yields. Each dispatch picks a handler, has the pipeline track the handler's future,
 * and attaches a ResponseCallback that runs on the callback executor.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class RequestRunner {
   public final Executor callbackExecutor;
   public final ScheduledExecutorService scheduler;
   public final RouteResolver resolver;
   public final InterceptorPipeline pipeline;
   public final EventLogger eventLogger;
   public final SettableBase future;
   public RequestSpec req;
   public RequestChain chain;
   public final AtomicBoolean started;

   public RequestRunner(
      Executor callbackExecutor,
      ScheduledExecutorService scheduler,
      RouteResolver resolver,
      InterceptorPipeline pipeline,
      EventLogger eventLogger
   ) {
      super();
      this.callbackExecutor = callbackExecutor;
      this.scheduler = scheduler;
      this.resolver = resolver;
      this.pipeline = pipeline;
      this.eventLogger = eventLogger;
      this.future = SettableBase.create();
      this.started = new AtomicBoolean();
   }

   public final synchronized PendingResult start(RequestSpec req) {
      // Only the first call does any work. Later calls return the same future untouched.
      if (!this.started.getAndSet(true)) {
         // A request with no configs fails the future at once with code 3 and dispatches nothing.
         if (req.details.configs.isEmpty()) {
            this.future.setException(new ErrorResult(3, ResponseFactory.describe(req)));
         } else {
            // req must be set before any dispatch, because resolveRoute and dispatch read
            // this.req.
            this.req = req;
            this.chain = new RequestChain(req, this.pipeline, this.future);
            this.pipeline.register(req.details.configs);

            while (this.chain.hasNext()) {
               this.dispatch(this.chain.next());
            }
         }
      }

      return this.future;
   }

   // Uses the first handler that accepts the config, bounded by the config's timeout.
   public final synchronized PendingResult resolveRoute(ConfigHolder cfg) {
      for (String id : (List<String>) cfg.handlerIds) {
         RouteHandler handler = this.resolver.find(cfg.routeKey, id);
         if (handler != null && handler.canHandle(this.req, cfg)) {
            PendingResult routeFuture = handler.handle(this.req, cfg);
            int timeoutMs = cfg.timeoutMs;
            // For example, a timeoutMs of 500 bounds the handler's future to 500 ms, timed on the
            // scheduler.
            return FutureUtils.withTimeout(
               routeFuture, timeoutMs, TimeUnit.MILLISECONDS, this.scheduler
            );
         }
      }

      // When no listed handler exists or accepts the config, the route returns a failed future
      // with code 3 and does not throw.
      return FutureUtils.failed(new ErrorResponse(3));
   }

   public final void dispatch(ConfigHolder cfg) {
      // A null config from the chain is skipped.
      if (cfg != null) {
         PendingResult future = this.resolveRoute(cfg);
         this.pipeline.track(this.req, cfg, future, this.eventLogger);
         FutureUtils.addCallback(future, new ResponseCallback(this, cfg), this.callbackExecutor);
      }
   }

   public static RequestChain chainOf(RequestRunner runner) {
      return runner.chain;
   }

   public static void dispatchOn(RequestRunner runner, ConfigHolder cfg) {
      runner.dispatch(cfg);
   }
}
