package cast.media.session;

import com.google.android.gms.cast.MediaError;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.tv.media.MediaException;
import com.google.android.gms.cast.tv.media.MediaResumeSessionRequestData;
import com.google.android.gms.tasks.Tasks;

/**
 * Refuses load and resume requests. Both methods build the same MediaException with code 905 and
 * reason NOT_SUPPORTED, whatever the sender or request data.
 */
public class MediaRequestRejector {

    /**
     * Indicates not supported feature.
     */
    public static final int ERROR_CODE_NOT_SUPPORTED = 905;

    /**
     * senderId and loadRequestData are never read.
     */
    public k8.h_2 loadMedia(String senderId, MediaLoadRequestData loadRequestData) {
        return Tasks.d(
                new MediaException(
                        new MediaError.a_2()
                                .b(ERROR_CODE_NOT_SUPPORTED)
                                .c("NOT_SUPPORTED")
                                .a()));
    }

    public k8.h_2 resumeSession(
            String senderId, MediaResumeSessionRequestData resumeSessionRequestData) {
        return Tasks.d(
                new MediaException(
                        new MediaError.a_2()
                                .b(ERROR_CODE_NOT_SUPPORTED)
                                .c("NOT_SUPPORTED")
                                .a()));
    }

}
