package uz.i_tv.player.data.api;

import java.util.List;

import je.f_2;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import uz.i_tv.player.data.model.catalogue.CataloguesDataModel;
import uz.i_tv.player.data.response.ResponseBaseModel;

public interface CataloguesApi {

    /**
     * The call takes no parameters, so every caller gets the same module list.
     */
    @f_2("catalog/get-modules")
    Object getCatalogues(
            Continuation<? super Response<ResponseBaseModel<List<CataloguesDataModel>>>> callback
    );

}
