package uz.i_tv.player.data.api;

import java.util.List;

import je.a_2;
import je.f_2;
import je.o_2;
import je.t_2;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import uz.i_tv.player.data.model.RequestBuyMovieDataModel;
import uz.i_tv.player.data.model.TicketItemData;
import uz.i_tv.player.data.model.library.PurchasedMovieGetFilesDataModel;
import uz.i_tv.player.data.response.ResponseBaseModel;

/**
 * Each method is a Kotlin suspend function; the result arrives through the Continuation, and the
 * Object return may be the suspension marker.
 */
public interface BuyMovieApi {

    /**
     * Both movieId and fileId are plain ints in the same order, so a swapped call still compiles.
     */
    @f_2("cards/pieces/tickets/get-tickets")
    Object getTickets(@t_2("movieId") int movieId,
                      @t_2("fileId") int fileId,
                      Continuation<? super Response<ResponseBaseModel<List<TicketItemData>>>> callback
    );

    /**
     * The response payload is typed as Object, so callers get no typed data back.
     */
    @o_2("user/bills/movies/buy")
    Object buyMovie(@a_2 RequestBuyMovieDataModel body,
                    Continuation<? super Response<ResponseBaseModel<Object>>> callback
    );

    @f_2("user/purchased/get-files")
    Object getFiles(@t_2("movieId") int movieId,
                    Continuation<? super Response<ResponseBaseModel<List<PurchasedMovieGetFilesDataModel>>>> callback
    );

}
