/*
 * Holds one shared manager that issues the library requests. Each request is subscribed on the IO
 * scheduler, and its result is delivered on the Android main thread. Each result then goes either
 * to a success callback with the payload or to an error callback with a BaseResponse. initApi must
 * run before any request, because api is lateinit. Every subscription is recorded in a set, so
 * release can dispose all of them at once.
 */
package com.brivevik.support.library.manager

import com.brivevik.support.library.api.LibraryApi
import com.brivevik.support.library.dtos.BaseResponse
import com.brivevik.support.library.dtos.StoreInfo
import com.brivevik.support.library.dtos.TransactionRecord
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber

class StoreManager private constructor(){

    /**
     * Reading this before initApi throws UninitializedPropertyAccessException. A later initApi
     * call affects only requests started after it.
     */
    lateinit var api: LibraryApi

    /**
     * Entries stay here until release clears them, including those of requests that have already
     * finished.
     */
    private val tasks = HashSet<Disposable>()

    /**
     * 设置图书馆API
     */
    fun initApi(api: LibraryApi) {
        this.api = api
    }


    /**
     * 取消所有已记录的订阅
     */
    fun release() {
        // Disposes each recorded subscription and empties the set.
        tasks.forEach {
            it.dispose()
        }
        // Clearing after disposal leaves the manager reusable: requests started after release are
        // tracked again in the now empty set.
        tasks.clear()
    }

    /**
     * 录入图书
     *
     */
    fun saveThisBook(
        isbn: String, okItsWork: Consumer<StoreInfo>,
        error: Consumer<BaseResponse<StoreInfo>>
    ) {
        // subscribeWith returns the subscriber itself, which is a Disposable, so it can be stored
        // for release; the request starts at this point.
        tasks.add(api.storeBook(isbn)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSubscriber<BaseResponse<StoreInfo>>() {
                // Nothing is needed on completion, since the single result has already been
                // dispatched in onNext.
                override fun onComplete() {

                }

                override fun onNext(res: BaseResponse<StoreInfo>) {
                    // A server-side failure arrives as a normal emission with isSuccess false and
                    // goes to error with the whole response. Transport failures reach onError and
                    // go to error with their message.
                    if (res.isSuccess) {
                        okItsWork.accept(res.data)
                    } else {
                        error.accept(res)
                    }
                }

                override fun onError(t: Throwable) {
                    println(t)
                    // The error consumer receives a new BaseResponse whose only assigned field is
                    // error, set to the throwable's toString (class name plus message); its other
                    // fields keep their defaults.
                    error.accept(BaseResponse<StoreInfo>().apply { this.error = t.toString() })
                }
            }))
    }

    /**
     * 借出图书
     */
    fun loan(
        name: String,
        workerNum: String,
        isbn: String,
        okItsWork: Consumer<List<TransactionRecord>>,
        error: Consumer<BaseResponse<List<TransactionRecord>>>
    ) {
        // The workerNum argument is sent as the readerID query parameter.
        tasks.add(api.loan(name, workerNum, isbn)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSubscriber<BaseResponse<List<TransactionRecord>>>() {
                override fun onComplete() {

                }

                // Uses the same split as saveThisBook: isSuccess chooses between the payload
                // callback and the whole-response error callback.
                override fun onNext(res: BaseResponse<List<TransactionRecord>>) {
                    if (res.isSuccess) {
                        okItsWork.accept(res.data)
                    } else {
                        error.accept(res)
                    }
                }

                override fun onError(t: Throwable) {
                    println(t)
                    error.accept(BaseResponse<List<TransactionRecord>>().apply { this.error = t.toString() })
                }
            }))
    }

    /**
     * 归还图书
     */
    fun returnsBooK(
        name: String,
        workerNum: String,
        isbn: String,
        okItsWork: Consumer<List<TransactionRecord>>,
        error: Consumer<BaseResponse<List<TransactionRecord>>>
    ) {
        // Same subscribe, thread-switch and callback pipeline as loan, but it calls the return
        // endpoint.
        tasks.add(api.returnsBook(name, workerNum, isbn)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSubscriber<BaseResponse<List<TransactionRecord>>>() {
                override fun onComplete() {

                }

                override fun onNext(res: BaseResponse<List<TransactionRecord>>) {
                    if (res.isSuccess) {
                        okItsWork.accept(res.data)
                    } else {
                        error.accept(res)
                    }
                }

                // Unlike the other two requests, a transport error here prints nothing.
                override fun onError(t: Throwable) {
                    error.accept(BaseResponse<List<TransactionRecord>>().apply { this.error = t.toString() })
                }
            }))
    }

    companion object {
        /**
         * The synchronized lazy builds the single instance on first access. With the private
         * constructor, this is the only way to obtain a StoreManager.
         */
        val instance: StoreManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            StoreManager()
        }
    }
}
