package uz.i_tv.player.data.api.piece;

import java.util.List;

import je.a_2;
import je.f_2;
import je.o_2;
import je.t_2;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import uz.i_tv.player.data.model.RequestGetStatusModel;
import uz.i_tv.player.data.model.StatusDataModel;
import uz.i_tv.player.data.model.pieces.series.SeasonDataModel;
import uz.i_tv.player.data.model.pieces.series.SeriesDataModel;
import uz.i_tv.player.data.response.ResponseBaseModel;

public interface SeriesApi {

    /**
     * order is a String sent as given, with no check on its value here. movieId and seasonId are
     * ints, so both are always sent.
     */
    @f_2("cards/pieces/episodes/get-series")
    Object getSeries(
            @t_2("movieId") int movieId,
            @t_2("seasonId") int seasonId,
            @t_2("order") String order,
            @t_2("itemsPerPage") int itemsPerPage,
            @t_2("page") int page,
            Continuation<? super Response<ResponseBaseModel<List<SeriesDataModel>>>> continuation
    );

    @f_2("cards/pieces/episodes/get-seasons")
    Object getSeasons(
            @t_2("movieId") int movieId,
            @t_2("order") String order,
            Continuation<? super Response<ResponseBaseModel<List<SeasonDataModel>>>> continuation
    );

    /**
     * This call sits in this interface but targets user/subscriptions, not the cards/pieces paths.
     */
    @o_2("user/subscriptions/get-status")
    Object getStatus(
            @a_2 RequestGetStatusModel body,
            Continuation<? super Response<ResponseBaseModel<StatusDataModel>>> continuation
    );
}
