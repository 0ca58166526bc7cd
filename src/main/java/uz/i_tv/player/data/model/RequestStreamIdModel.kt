package uz.i_tv.player.data.model

import androidx.annotation.Keep
import pa.c_2

@Keep
data class RequestStreamIdModel (
    @c_2("streamId")
    var streanId:Int
)
