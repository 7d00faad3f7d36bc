/*
 * Adapts ProtoMap values to the ObjectTransformer interface. It checks and sets mutability, makes
 * an empty mutable map, exposes a map as a java.util.Map without copying, and merges maps.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapOperations implements ObjectTransformer
{
    @Override
    public final boolean isImmutable(Object obj)
    {
        return !((ProtoMap) obj).isMutable();
    }

    @Override
    public final MapMetadata getMetadata(Object obj)
    {
        ValueChecks.check(obj);
        throw new NoSuchMethodError();
    }

    @Override
    public final Object newMapField(Object obj)
    {
        // The argument is ignored; each call returns a fresh mutable copy of the shared empty map.
        return ProtoMap.emptyMap().mutableCopy();
    }

    @Override
    public final Map asMutableMap(Object obj)
    {
        // Returns the same object cast, so writes go straight to it.
        return (ProtoMap) obj;
    }

    @Override
    public final Object makeImmutable(Object obj)
    {
        ((ProtoMap) obj).makeImmutable();
        return obj;
    }

    @Override
    public final Object mergeMaps(Object destination, Object source)
    {
        ProtoMap destinationMap = (ProtoMap) destination;
        ProtoMap sourceMap = (ProtoMap) source;
        // An empty source returns the destination as is, even if it is immutable.
        if (!sourceMap.isEmpty())
        {
            // Copy before merging when the destination cannot be modified.
            if (!destinationMap.isMutable())
            {
                destinationMap = destinationMap.mutableCopy();
            }
            // Callers must use the return value: when the destination was immutable, entries go
            // into its copy and the original stays unchanged.
            destinationMap.mergeFrom(sourceMap);
        }
        return destinationMap;
    }

    @Override
    public final int getSerializedSize(int fieldNumber, Object obj, Object metadata)
    {
        ProtoMap map = (ProtoMap) obj;
        ValueChecks.check(metadata);
        if (map.isEmpty())
        {
            return 0;
        }
        Iterator iterator = map.entrySet().iterator();
        if (iterator.hasNext())
        {
            Map.Entry entry = (Map.Entry) iterator.next();
            entry.getKey();
            entry.getValue();
            throw new NoSuchMethodError();
        }
        return 0;
    }

    @Override
    public final Map asMap(Object obj)
    {
        return (ProtoMap) obj;
    }
}
