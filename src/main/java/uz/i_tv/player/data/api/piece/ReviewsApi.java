package uz.i_tv.player.data.api.piece;

import java.util.List;

import je.a_2;
import je.f_2;
import je.o_2;
import je.t_2;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import uz.i_tv.player.data.model.pieces.review.DeleteReviewRequestBody;
import uz.i_tv.player.data.model.pieces.review.ReviewDataModel;
import uz.i_tv.player.data.model.pieces.review.ReviewRequestBody;
import uz.i_tv.player.data.model.pieces.review.UpdateReviewRequestBody;
import uz.i_tv.player.data.response.ResponseBaseModel;

/**
 * Review endpoints keyed by movieId. Results come in retrofit2.Response, so the HTTP status stays
 * visible to callers.
 */
public interface ReviewsApi {

    /**
     * itemsPerPage and page go out unchanged as query values.
     */
    @f_2("cards/pieces/reviews/list")
    Object getReviews(
            @t_2("movieId") int movieId,
            @t_2("itemsPerPage") int itemsPerPage,
            @t_2("page") int page,
            Continuation<? super Response<ResponseBaseModel<List<ReviewDataModel>>>> continuation);

    /**
     * Returns a single ReviewDataModel, unlike the list from getReviews.
     */
    @f_2("cards/pieces/reviews/my-review")
    Object getMyReview(
            @t_2("movieId") int movieId,
            Continuation<? super Response<ResponseBaseModel<ReviewDataModel>>> continuation);


    @o_2("cards/pieces/reviews/add")
    Object sendReview(
            @a_2 ReviewRequestBody body,
            Continuation<? super Response<ResponseBaseModel<ReviewDataModel>>> continuation
    );

    @o_2("cards/pieces/reviews/update")
    Object updateMyReview(
            @a_2 UpdateReviewRequestBody body,
            Continuation<? super Response<ResponseBaseModel<ReviewDataModel>>> continuation
    );

    /**
     * The envelope is used as a raw ResponseBaseModel, so any payload in the reply is untyped.
     */
    @o_2("cards/pieces/reviews/delete")
    Object deleteMyReview(
            @a_2 DeleteReviewRequestBody body,
            Continuation<? super Response<ResponseBaseModel>> continuation
    );

}
