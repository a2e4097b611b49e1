/*
 * Retrofit interface whose single GET to shelf/shelfset yields the ShelfSet as an RxJava
 * Observable.
 */
package com.evrevex.android.flowchain.network.shelf

import com.evrevex.flowchain.ui.ShelfSet
import retrofit2.http.GET
import rx.Observable

interface ShelfApi {

    @GET("shelf/shelfset")
    fun listShelves(): Observable<ShelfSet>

}
