/*
 * Immutable result of StdCodeDatabase.findByStdCode: a city name as the CSV gives it.
 */
package in.app.phon.mob.local.neet;

/**
 * The city of an STD code.
 */
class StdCodeInfo
{
    private final String cityName;

    StdCodeInfo(String cityName)
    {
        this.cityName = cityName;
    }

    String getCityName() { return cityName; }
}
