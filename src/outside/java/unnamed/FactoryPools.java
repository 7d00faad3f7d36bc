/*
 * Builds pools that create objects on demand and reset them when they come back. FactoryPool wraps
 * another pm2: b takes an object from it and, when that gives null, makes a new one with the
 * factory; a runs the resetter and hands the object to the wrapped pool. For objects implementing
 * Poolable, the state verifier's b is called with false on the way out and true on the way in.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public abstract class FactoryPools {

    public static final ObjectResetter NO_OP_RESETTER = new ObjectResetter() {
        @Override
        public void reset(Object object) {
            // Do nothing.
        }
    };

    /**
     * Uses the shared no-op resetter, so returned objects keep their state.
     */
    public static pm2 createPool(pm2 pool, ObjectFactory objectFactory) {
        return createPoolWithResetter(pool, objectFactory, getNoOpResetter());
    }

    public static pm2 createPoolWithResetter(pm2 pool, ObjectFactory factory,
                                                          ObjectResetter resetter) {
        return new FactoryPool(pool, factory, resetter);
    }

    public static ObjectResetter getNoOpResetter() {
        return NO_OP_RESETTER;
    }

    public static pm2 createFixedPool(int size, ObjectFactory factory) {
        return createPool(new tm2(size), factory);
    }

    /**
     * Makes a list pool of size 20 whose lists are cleared before they are pooled again.
     */
    public static pm2 createDefaultListPool() {
        return createListPool(20);
    }

    public static pm2 createListPool(int size) {
        return createPoolWithResetter(new tm2(size),
                new ObjectFactory() {
                    @Override
                    public List create() {
                        return new ArrayList();
                    }
                }, new ObjectResetter() {
                    public void clearList(List object) {
                        object.clear();
                    }

                    @Override
                    public void reset(Object object) {
                        clearList((List) object);
                    }
                });
    }

    public static final class FactoryPool implements pm2 {
        public final ObjectFactory factory;
        public final ObjectResetter resetter;
        public final pm2 pool;

        public FactoryPool(pm2 pool, ObjectFactory factory, ObjectResetter resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public boolean a(Object object) {
            if (object instanceof Poolable) {
                ((Poolable) object).getStateVerifier().b(true);
            }
            resetter.reset(object);
            return pool.a(object);
        }

        @Override
        public Object b() {
            Object result = pool.b();
            if (result == null) {
                result = factory.create();
                // Logs each creation only when verbose logging is enabled for the FactoryPools
                // tag.
                if (Log.isLoggable(TAG, Log.VERBOSE)) {
                    Log.v(TAG, "Created new " + result.getClass());
                }
            }
            // Applies to reused and newly created objects alike, because it runs after the
            // fallback.
            if (result instanceof Poolable) {
                ((Poolable) result).getStateVerifier().b(false);
            }
            return result;
        }
    }

    private static final String TAG = "FactoryPools";

    public interface Poolable {
        gn3 getStateVerifier();
    }

    public interface ObjectFactory {
        Object create();
    }

    public interface ObjectResetter {
        void reset(Object object);
    }

}
