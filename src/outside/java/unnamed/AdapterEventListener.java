/*
 * Callback contract for reporting an adapter event with its parameters and two flags.
 */
package unnamed;

import java.util.List;

public interface AdapterEventListener {
    void notifyAdapterEvent(Adapter adapter, String eventType, List x3parameters, boolean thirdParam, boolean isCustomSetting);
}
