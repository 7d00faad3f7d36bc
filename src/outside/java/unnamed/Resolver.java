/*
 * Single-method interface that maps a LinkRequest, a package name and a fallback URL to a
 * ResolveResult.
 */
package unnamed;

public interface Resolver {
    ResolveResult resolve(LinkRequest linkRequest, String packageName, String fallbackUrl);
}
