package uz.i_tv.player.data.api;

import java.util.List;
import java.util.Map;

import je.f_2;
import je.t_2;
import je.u_2;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import uz.i_tv.player.data.model.content.ContentDataModel;
import uz.i_tv.player.data.response.ResponseBaseModel;

public interface ContentApi {

    /**
     * page comes before itemsPerPage here. Both are ints, so swapping them still compiles. The
     * filters map adds its own entries beside the fixed parameters.
     */
    @f_2("cards/movies/list")
    Object getContentList(
            @t_2("moduleId") int moduleId,
            @t_2("categoryId") int categoryId,
            @u_2 Map<String, String> filters,
            @t_2("page") int page,
            @t_2("itemsPerPage") int itemsPerPage,
            Continuation<? super Response<ResponseBaseModel<List<ContentDataModel>>>> callback
    );

    /**
     * Paging is in the same page-then-itemsPerPage order as getContentList.
     */
    @f_2("cards/movies/selection-cards")
    Object getSelectionCards(
            @t_2("selectionId") int selectionId,
            @t_2("page") int page,
            @t_2("itemsPerPage") int itemsPerPage,
            Continuation<? super Response<ResponseBaseModel<List<ContentDataModel>>>> callback
    );

}
