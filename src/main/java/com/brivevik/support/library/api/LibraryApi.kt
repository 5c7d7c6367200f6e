/*
 * Declares a Retrofit service with three GET requests: storing a book, lending it and returning
 * it. Each sends the ISBN as a query parameter, and loan and return also send a reader name and
 * ID. Each returns a Flowable of a BaseResponse wrapping either stock info or a list of
 * transaction records.
 */
package com.brivevik.support.library.api

import com.brivevik.support.library.dtos.BaseResponse
import com.brivevik.support.library.dtos.StoreInfo
import com.brivevik.support.library.dtos.TransactionRecord
import io.reactivex.Flowable
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The save path has no leading slash, so Retrofit resolves it against the base URL's path. The
 * /loan and /backTo paths start from the host root, so the two kinds differ whenever the base URL
 * has a path segment.
 */
interface LibraryApi {
    /**
     * 录入书籍，返回库存信息
     */
    @GET("save")
    fun storeBook(@Query("isbn") isbn: String): Flowable<BaseResponse<StoreInfo>>

    /**
     * 借出图书
     */
    @GET("/loan")
    fun loan(
        @Query("readerName") name: String,
        @Query("readerID") readerID: String,
        @Query("isbn") isbn: String
    ): Flowable<BaseResponse<List<TransactionRecord>>>

    /**
     * 归还图书
     */
    @GET("/backTo")
    fun returnsBook(
        @Query("readerName") name: String,
        @Query("readerID") readerID: String,
        @Query("isbn") isbn: String
    ): Flowable<BaseResponse<List<TransactionRecord>>>

}
