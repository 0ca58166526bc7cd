/*
 * Declares one callback for each kind of remote failure, so a single implementer can react to each
 * case separately and must supply all eleven methods. Every callback gets the error's message
 * text. The payment-required callback also receives a PaymentRequiredExceptionData, and the
 * session-limit callback receives the list of SessionDataModel entries.
 */
package uz.i_tv.player.domain.core.network;

import java.util.List;

import uz.i_tv.player.data.model.PaymentRequiredExceptionData;
import uz.i_tv.player.data.model.user.SessionDataModel;

public interface RemoteErrorsListener {
    void onRemoteException(String message);
    void onAccessDeniedException(String message);
    void onUnauthorizedUserException(String message);
    void onValidationErrorException(String message);
    void onNotFoundException(String message);
    void onServerErrorException(String message);
    void onHttpException(String message);
    void onJsonNotCompatibleException(String message);
    void onNullPointerException(String message);
    void onPaymentRequiredException(PaymentRequiredExceptionData data, String message);
    void onSessionLimitFullException(String message, List<SessionDataModel> data);
}
