/*
 * A plain mutable pair: one p75 and one r5c field, both null until assigned.
 */
package unnamed;

public final class DuoConfigHolder
{
    public p75 primaryConfig;
    public r5c secondaryConfig;
}
