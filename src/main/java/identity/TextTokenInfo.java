/*
 * Holds four strings, a boolean and an int time, all final and set once. No value is checked, so
 * nulls and any int pass through.
 */
package identity;

public final class TextTokenInfo {
    public final String addressName;
    public final String contactName;
    public final String phoneNumber;
    public final String addressPrefix;
    public final boolean drivingDwellTime;
    public final int time;

    public TextTokenInfo(String addressName, String contactName, String phoneNumber, String addressPrefix, boolean drivingDwellTime, int time) {
        this.addressName = addressName;
        this.contactName = contactName;
        this.phoneNumber = phoneNumber;
        this.addressPrefix = addressPrefix;
        this.drivingDwellTime = drivingDwellTime;
        this.time = time;
    }
}
