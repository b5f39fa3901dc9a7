package in.app.phon.mob.local.neet;

/**
 * Menu ids. The two values are adjacent and must stay distinct.
 */
public final class IdResources {
    public static final int addcontact_block = 2131689472;
    public static final int share = 2131689473;
}
