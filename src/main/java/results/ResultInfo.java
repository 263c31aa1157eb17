/*
 * Holds a status, an int secret and a data Bundle; the fields are final, but the Bundle itself can
 * still change.
 */
package results;

import android.os.Bundle;

public final class ResultInfo {
    public final int status;
    public final int secret;
    public final Bundle data;

    public ResultInfo(int status, int secret, Bundle data) {
        this.status = status;
        this.secret = secret;
        this.data = data;
    }
}
