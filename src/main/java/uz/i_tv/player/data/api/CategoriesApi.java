package uz.i_tv.player.data.api;

import java.util.ArrayList;

import je.f_2;
import je.t_2;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import uz.i_tv.player.data.model.catalogue.CategoriesDataModel;
import uz.i_tv.player.data.model.catalogue.FilterDataModel;
import uz.i_tv.player.data.response.ResponseBaseModel;

public interface CategoriesApi {

    /**
     * The result is a single FilterDataModel, not a list.
     */
    @f_2("categories/filter/list")
    Object getFilters(
            Continuation<? super Response<ResponseBaseModel<FilterDataModel>>> callback
    );

    /**
     * The result is typed as ArrayList, not List, so the converter must produce that type.
     */
    @f_2("categories/iptv/get-categories")
    Object getCategories(
            @t_2("moduleId") int moduleId,
            Continuation<? super Response<ResponseBaseModel<ArrayList<CategoriesDataModel>>>> callback
    );

}
