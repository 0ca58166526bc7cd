/*
 * A RemoteException fixed to status code 422 that stores the message itself and hands it back from
 * getMessage.
 */
package uz.i_tv.player.domain.core.network;

public final class ValidationErrorException extends RemoteException {
    private final String message;

    public ValidationErrorException(String message) {
        // HTTP 422 Unprocessable Entity
        super(Integer.valueOf(422), message);
        this.message = message;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
