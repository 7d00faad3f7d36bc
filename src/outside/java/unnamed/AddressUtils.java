/*
 * Groups a list of internet addresses by IP family, keeping input order within each group. Both
 * groups go to CollectionsKt.combine only when the list mixes IPv6 and IPv4; otherwise the input
 * list is returned unchanged.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.util.List;

public abstract class AddressUtils {

    // Splits the addresses into IPv6 and IPv4 groups and combines them only when both groups are present.
    public static final List orderAddresses(List addresses) {
        // An empty or single-element list is returned as the same instance, without inspection.
        if (addresses.size() < 2) {
            return addresses;
        }
        java.lang.Iterable iterable = addresses;
        java.util.List ipv6Addresses = new java.util.ArrayList();
        java.util.List ipv4Addresses = new java.util.ArrayList();
        for (java.lang.Object item : iterable) {
            // Elements that are not InetAddress throw ClassCastException here; anything not an
            // Inet6Address lands in the IPv4 group.
            java.lang.Object it = (InetAddress) item;
            if (it instanceof Inet6Address) {
                ipv6Addresses.add(item);
            } else {
                ipv4Addresses.add(item);
            }
        }
        AddressPartition partition = new AddressPartition(ipv6Addresses, ipv4Addresses);
        java.lang.Object first = partition.first();
        java.lang.Object second = partition.second();
        java.util.List preferredV6 = (java.util.List) first;
        java.util.List preferredV4 = (java.util.List) second;
        // If every address has one family, the original list object is returned with its order
        // intact.
        return preferredV6.isEmpty() || preferredV4.isEmpty()
            ? addresses
            : CollectionsKt.combine((java.lang.Iterable) preferredV6, (java.lang.Iterable) preferredV4);
    }
}
