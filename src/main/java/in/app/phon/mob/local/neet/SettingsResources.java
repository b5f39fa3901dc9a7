/*
 * Holds one int constant named settings; nothing else is declared.
 */
package in.app.phon.mob.local.neet;

public final class SettingsResources {
    public static final int settings = 2131034112;
}
