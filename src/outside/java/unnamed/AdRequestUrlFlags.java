/*
 * Declares keyed flags with defaults for ad request URL building, the accepted request domains (a
 * semicolon-separated string), and the URL cache's size limit and keying.
 */
package unnamed;

public abstract class AdRequestUrlFlags {
  public static final Flag
      separateUrlGenerationEnabled = Flag.booleanFlag("gads:separate_url_generation:enabled", false);
  public static final Flag
      adRequestDomains = Flag.stringFlag("gads:google_ad_request_domains", "googleads.g.doubleclick.net;pubads.g.doubleclick.net");

  public static final Flag
      urlCacheMaxSize = Flag.longFlag("gads:url_cache:max_size", 200L);

  public static final Flag
      useRequestIdAsUrlCacheKey = Flag.booleanFlag("gads:use_request_id_as_url_cache_key:enabled", true);
}
