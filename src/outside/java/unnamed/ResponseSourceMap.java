/*
 * Resolves a RouteHandler for a type number and key. An entry in handlers wins for any type. Type
 * 1 falls back to a resolver fetched from the provider, type 4 tries factories and then
 * fallbackHandlers, and any other type yields null. Handlers found through the fallback paths are
 * wrapped in RouteHandlerAdapter with a function that builds a RouteValue from the result.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class ResponseSourceMap implements RouteResolver {

    public final Map handlers;
    public final Map fallbackHandlers;
    public final Map factories;
    public final Provider resolverProvider;
    public final AdLoader adLoader;

    public ResponseSourceMap(Map map, Map map2, Map map3, Provider provider, AdLoader adLoader) {
        this.handlers = map;
        this.fallbackHandlers = map2;
        this.factories = map3;
        this.resolverProvider = provider;
        this.adLoader = adLoader;
    }

    @Override // unnamed.RouteResolver
    public final RouteHandler resolve(int i, String str) {
        RouteHandler resolved;
        Map map = this.handlers;
        // Checked before i is looked at, so a key in handlers is returned unwrapped even for types
        // other than 1 and 4.
        RouteHandler routeHandler = (RouteHandler) map.get(str);
        if (routeHandler != null) {
            return routeHandler;
        }
        RouteHandlerAdapter routeHandlerAdapter = null;
        if (i == 1) {
            // Type 1 is delegated to the provided resolver, but only while the loader has a current value.
            if (this.adLoader.current() == null || (resolved = ((RouteResolver) this.resolverProvider.get()).resolve(i, str)) == null) {
                return null;
            }
        } else {
            if (i != 4) {
                return null;
            }
            RouteFactory routeFactory = (RouteFactory) this.factories.get(str);
            if (routeFactory != null) {
                // Factory results are treated as a List when the RouteValue is built, while
                // fallback-handler and type-1 results are treated as a RouteItem.
                return new RouteHandlerAdapter(routeFactory, given -> new RouteValue((List) given));
            }
            resolved = (RouteHandler) this.fallbackHandlers.get(str);
            if (resolved == null) {
                return routeHandlerAdapter;
            }
        }
        // Example: resolve(4, "k") with no "k" in handlers or factories but one in
        // fallbackHandlers ends here, with that handler wrapped.
        return new RouteHandlerAdapter(resolved, given -> new RouteValue((RouteItem) given));
    }
}
