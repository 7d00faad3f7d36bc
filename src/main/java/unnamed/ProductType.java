/*
 * Two product kinds, ADS and VIP, with no fields or behaviour.
 */
package unnamed;

public enum ProductType {
    ADS,
    VIP;

    ProductType() {
    }
}
