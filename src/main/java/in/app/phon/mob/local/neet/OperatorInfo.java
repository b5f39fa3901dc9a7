/*
 * Immutable holder for one matched operator row, built by OperatorDatabase.findOperators and read
 * by SearchSubmitClickListener.
 */
package in.app.phon.mob.local.neet;

/**
 * One row of the operator data: the operator and state of a number prefix, the position of the
 * operator's icon in the screens' icon lists, and the state's coordinates.
 */
class OperatorInfo
{
    /**
     * Coordinates stay as the CSV text; nothing here parses or checks them.
     */
    private final String operatorName, stateName, latitude, longitude;
    /**
     * Index into whichever icon array the screen picks; its range is not checked here.
     */
    private final int iconIndex;

    OperatorInfo(String operatorName, String stateName, int iconIndex, String latitude, String longitude)
    {
        this.operatorName = operatorName;
        this.stateName = stateName;
        this.iconIndex = iconIndex;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    String getOperatorName() { return operatorName; }
    String getStateName() { return stateName; }
    int getIconIndex() { return iconIndex; }
    String getLatitude() { return latitude; }
    String getLongitude() { return longitude; }
}
