/*
 * Holds one int constant named gtm_analytics, named after a raw resource.
 */
package in.app.phon.mob.local.neet;

public final class RawResources {
    public static final int gtm_analytics = 2131099648;
}
