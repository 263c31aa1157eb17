/*
 * An immutable result: a NameHolder, a status text and a numeric status code. It is a separate
 * class from app.billing.ResultWrapper.
 */
package auth.parcel;

public final class ResultWrapper {
    public final NameHolder name;
    public final String status;
    public final int statusCode;

    public ResultWrapper(NameHolder name, String status, int statusCode) {
        this.name = name;
        this.status = status;
        this.statusCode = statusCode;
    }
}
