package facebook.staging

import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import com.facebook.AccessToken
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.GraphRequest.ParcelableResourceWithMimeType
import com.facebook.HttpMethod
import utility.ReportConfig
import java.io.File
import java.io.FileNotFoundException

object FacebookImageUploader {
    /**
     * This is a helper method that creates a [com.facebook.GraphRequest] that
     * will upload a file to `me/staging_resources` as a
     * [com.facebook.GraphRequest.ParcelableResourceWithMimeType].
     *
     * @param token     A [com.facebook.AccessToken] the request is issued with.
     * @param imageUri  A `file://` or `content://` [android.net.Uri] to a file
     * to be uploaded.
     * @param callback  An optional [com.facebook.GraphRequest.Callback] to be invoked when the request is completed.
     * @return A [com.facebook.GraphRequest] to be issued.
     * @throws com.facebook.FacebookException If `imageUri`'s scheme is not `file://` or `content://`
     */
    @JvmStatic
    @Throws(FileNotFoundException::class)
    fun uploadImageRequest(
        token: AccessToken?,
        imageUri: Uri,
        callback: GraphRequest.Callback?
    ): GraphRequest {
        // The path is read once; a file Uri with a null path fails the first check and, unless it
        // is also a content Uri, ends in the exception below.
        val path = imageUri.path
        return if (ReportConfig.isFileUri(imageUri) && path != null) {
            uploadFileRequest(token, File(path), callback)
        } else if (ReportConfig.isContentUri(imageUri)) {
            // The MIME type is always sent as image/png, whatever the content behind the Uri
            // actually is.
            val resource: ParcelableResourceWithMimeType<*> = ParcelableResourceWithMimeType(
                imageUri, "image/png"
            )
            // The Bundle is sized for its one entry, the "file" parameter read by the
            // staging_resources endpoint.
            val parameters = Bundle(1)
            parameters.putParcelable("file", resource)
            GraphRequest(token, "me/staging_resources", parameters, HttpMethod.POST, callback)
        } else {
            throw FacebookException("The image Uri must be either a file:// or content:// Uri")
        }
    }

    /**
     * This is a helper method that creates a [com.facebook.GraphRequest] that
     * will upload a file to `me/staging_resources` as a
     * [com.facebook.GraphRequest.ParcelableResourceWithMimeType].
     *
     * @param token       A [com.facebook.AccessToken] the request is issued with.
     * @param file        A [java.io.File] to a file to be uploaded.
     * @param callback    An optional [com.facebook.GraphRequest.Callback] to be invoked when the request is completed.
     * @return            A [com.facebook.GraphRequest] to be issued.
     */
    @JvmStatic
    @Throws(FileNotFoundException::class)
    fun uploadFileRequest(
        token: AccessToken?,
        file: File?,
        callback: GraphRequest.Callback?
    ): GraphRequest {
        // The file is opened read-only. If it cannot be opened, FileNotFoundException reaches the
        // caller, as declared on both methods, before any request is built.
        val fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        val resource: ParcelableResourceWithMimeType<*> =
            ParcelableResourceWithMimeType(fd, "image/png")
        val parameters = Bundle(1)
        parameters.putParcelable("file", resource)
        return GraphRequest(token, "me/staging_resources", parameters, HttpMethod.POST, callback)
    }
}
