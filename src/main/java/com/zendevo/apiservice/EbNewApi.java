/*
 * Declares the app's server endpoints as a Retrofit interface: each method maps to one HTTP GET or
 * POST and gives its path, its query or form parameters and the type the response is decoded to.
 * Calls become live once the interface is passed to a builder such as EbNewService.apiService,
 * which supplies the base URL, the token and language headers and the converter that decodes each
 * body into EBApiResult. Most methods return a cold Flowable, so nothing is sent until a
 * subscriber attaches; one returns Maybe and one returns a plain Call. Several paths are declared
 * more than once, differing only in parameter style or in the declared result type.
 */
package com.zendevo.apiservice;

import com.zendevo.apiservice.pojo.BannerResult;
import com.zendevo.apiservice.pojo.BizInfo;
import com.zendevo.apiservice.pojo.CanNotQuoteTip;
import com.zendevo.apiservice.pojo.LoginWebResponse;
import com.zendevo.apiservice.pojo.SubscribedProjects;
import com.zendevo.apiservice.pojo.biz.BidJoinStatus;
import com.zendevo.apiservice.pojo.biz.PhoneRegion;
import com.zendevo.apiservice.pojo.biz.UserAccount;
import com.zendevo.bean.CoreSupplierInfoVo;
import com.zendevo.bean.SelfInfo;
import com.zendevo.bean.response.CheckVersionResult;
import com.zendevo.bean.serv.ChangeMobileDto;
import com.zendevo.bean.serv.RegionalAccountManager;
import com.zendevo.bean.serv.TRegCompany;
import com.zendevo.bean.serv.TregCompanyExtensionType;
import com.zendevo.bean.serv.TregCompanyExtensionTypeDto;
import com.zendevo.dao.entity.BidDetail;
import com.zendevo.dao.entity.OuterBidDetail;
import com.zendevo.dao.entity.PurchaseDetail;
import com.zendevo.dao.entity.ToolsBizDetail;
import com.zendevo.dto.BidGoodsDto;
import com.zendevo.dto.CareStatusDto;
import com.zendevo.dto.CompanyVerifyInfo;
import com.zendevo.dto.CompetitionDto;
import com.zendevo.dto.CompetitionLimitDto;
import com.zendevo.dto.CompetitionStatusDto;
import com.zendevo.dto.FavoriteData;
import com.zendevo.dto.FavoriteListData;
import com.zendevo.dto.FollowDto;
import com.zendevo.dto.PlatformDeployInfo;
import com.zendevo.dto.ProjectDto;
import com.zendevo.dto.ProjectsByFollowDto;
import com.zendevo.dto.ProjectsSubscribeDto;
import com.zendevo.dto.QuoteCountTip;
import com.zendevo.dto.RecommendProjectDto;
import com.zendevo.dto.RecruitDto;
import com.zendevo.dto.SubscriptionDto;
import com.zendevo.function.login.data.UserLoginData;
import com.zendevo.orm.entity.AppRoom;
import com.zendevo.orm.entity.DialogRoom;
import com.zendevo.orm.entity.MessageRoom;
import com.zendevo.vo.CreditLevelVo;
import com.tallerio.vo.TimeRangeReportVo;

import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Paths without a leading slash are resolved under the base URL's path, while those starting with
 * '/' replace that path. With a base of host/app/, 'mobile/x' becomes host/app/mobile/x but
 * '/mobile/x' becomes host/mobile/x, so the two styles mixed below need not reach the same place.
 */
public interface EbNewApi {

    String PARAMS_KEY_TOKEN = "token";
    String PARAMS_KEY_PAGE_NUM = "pageNum";
    String PARAMS_KEY_PAGE_SIZE = "pageSize";

    @GET("mobile/version/getAppVersion")
    Flowable<EBApiResult<CheckVersionResult>> checkVersion(@Query("resource") String resource, @Query("version") int version);

    @GET("mobile/mallPicture/getPictures")
    Flowable<EBApiResult<BannerResult>> getBusinessAdv(@Query("modId") String modId);

    /**
     * This only asks the server to send a code, and the Boolean reports that request; the code
     * itself is posted later as a captcha field, as updateEmail does.
     */
    @GET("mobile/filter/mobileSendMessage/sendUpdateEmailCaptcha")
    Flowable<EBApiResult<Boolean>> cEmailVCode(@Query("email") String email);

    @GET("mobile/filter/mobileSendMessage/sendUpdateMobileCaptcha")
    Flowable<EBApiResult<Boolean>> cMobileVCode(@Query("mobile") String mobile);

    @GET("mobile/filter/mobileSendMessage/sendCancellationMobileCaptcha")
    Flowable<EBApiResult<Boolean>> cQuitVCode(@Query("mobile") String mobile);

    /**
     * The token goes in the query string here even though TokenInterceptor in EbNewService also
     * adds a token header to every request, so the server receives it twice.
     */
    @GET("mobile/filter/userInfo/coreSupplierInfo")
    Flowable<EBApiResult<CoreSupplierInfoVo>> coreSupplierInfo(@Query("token") String token);

    //获取登录的用户公司
    @GET("mobile/filter/multiAccount/findAccountList")
    Flowable<EBApiResult<List<UserAccount>>> queryUsrCompanies();

    // 获取注销需要验证的字符串
    @GET("mobile/filter/userInfo/findVerificationAndLogout")
    Flowable<EBApiResult<Map<String, String>>> findVerificationAndLogout(@Query("extensionType") String extensionType);

    /**
     * 当前账号是否注销标识
     */
    @GET("mobile/filter/userInfo/ifClosed")
    Flowable<EBApiResult<Boolean>> showLogOff();

    /**
     * This is a form-encoded POST, so username and password go in the request body as URL-encoded
     * fields rather than in the URL; a null argument drops that field from the body.
     */
    @POST("v1/login")
    @FormUrlEncoded
    Flowable<EBApiResult<UserLoginData>> login(@Field("username") String username, @Field("password") String pwd);

    @GET("mobile/registerNew/findMobileRegionList")
    Flowable<EBApiResult<List<PhoneRegion>>> getPhoneRegions();

    /**
     * 系统消息
     *
     * @param receiverId   :用户ID
     * @param processModel ：消息类别
     * @param start        : 每一页首个消息序号
     * @param limit        : 一页的消息数量
     */
    @GET("mobile/filter/platformMessage/getMobileBusinessMsg")
    Flowable<EBApiResult<MessageResult>> syncMessages(@Query("receiverId") String receiverId, @Query("processModel") long processModel, @Query("start") int start, @Query("limit") int limit);

    /**
     * This uses the same endpoint as syncMessages plus an unread filter. start is the offset of
     * the first message and limit is the page size, so after a page read with start 0 and limit
     * 20, the next page asks for start 20.
     */
    @GET("mobile/filter/platformMessage/getMobileBusinessMsg")
    Flowable<EBApiResult<MessageResult>> syncUnreadMessages(@Query("receiverId") String receiverId, @Query("processModel") long processModel, @Query("unread") String unread, @Query("start") int start, @Query("limit") int limit);

    /**
     * 阅读系统消息
     */
    @GET("mobile/filter/platformMessage/updatePcBusinessMsg")
    Flowable<EBApiResult<Void>> readMsg(@Query("receiverId") String receiverId, @Query("id") String id, @Query("unread") int isRead);

    /**
     * There are no arguments, so the user is identified only by the token header that EbNewService
     * adds.
     */
    @GET("mobile/filter/permission/userHasPermission")
    Flowable<EBApiResult<Boolean>> checkHasAi();

    /**
     * 查询多语言权限
     */
    @GET("mobile/filter/userInfo/queryLanguagePermissions")
    Flowable<EBApiResult<String>> enableMultiLanguage();

    /**
     * 查询是否可添加公司类型
     */
    @GET("mobile/filter/userInfo/findIsAddCompanyType")
    Flowable<EBApiResult<Map<String, String>>> checkAddCompanyTypeEnable(@Query("systemCode") String systemCode);

    /**
     * 切换工作台
     */
    @GET("mobile/filter/userInfo/changeWorkbench")
    Flowable<EBApiResult<Void>> addWorkbench(@Query("systemCode") String systemCode);

    /**
     * 保存切换角色提醒
     */
    @GET("mobile/filter/userInfo/saveSwitchingRolesRemind")
    Flowable<EBApiResult<Boolean>> saveSwitchingRolesRemind(@Query("systemCode") String systemCode);

    /**
     * The result is declared as a string-to-string map, so every value reaches the caller as text,
     * whatever its meaning on the server.
     */
    @GET("mobile/filter/userInfo/findRegPurchaserServiceDate")
    Flowable<EBApiResult<Map<String, String>>> findRegPurchaserServiceDate();

    /**
     * 查询公司认证信息
     */
    @GET("mobile/filter/userInfo/findCompanyAuthenByCompanyId")
    Flowable<EBApiResult<CompanyVerifyInfo>> findCompanyVerifyStatus(@Query("token") String token);

    /**
     * 查询账号的拓展类型
     */
    @GET("mobile/filter/userInfo/findExtensionType")
    Flowable<EBApiResult<List<TregCompanyExtensionType>>> findExtensionType();

    /**
     * 检验公司信息是否完整
     */
    @GET("mobile/filter/userInfo/mobileGetEnterpriseInfoValidation")
    Flowable<EBApiResult<Boolean>> getEnterpriseInfoValidation(@Query("extensionType") String externalType);

    /**
     * 获取企业信息
     */
    @GET("mobile/filter/userInfo/getEnterpriseInfo")
    Flowable<EBApiResult<TRegCompany>> getEnterpriseInfo(@Query("extensionType") String externalType);

    /**
     * 添加主营产品
     */
    @POST("mobile/filter/userInfo/addMainProduct")
    Flowable<EBApiResult<String>> addMainProduct(@Body TregCompanyExtensionTypeDto extensionTypeDto);

    /**
     * 获取用户信息
     */
    @GET("mobile/filter/userInfo/getUserInfo")
    Flowable<EBApiResult<SelfInfo>> getUserInfo(@Query("token") String token, @Query("loginName") String loginName);

    @GET("mobile/filter/userInfo/isCore")
    Flowable<EBApiResult<Boolean>> isCore(@Query("token") String token);

    /**
     * 查看是否可报价
     */
    @GET("mobile/filter/notice/checkedIsQuotedPrice")
    Flowable<EBApiResult<CanNotQuoteTip>> canQuotePrice(@Query("token") String token,
                                                        @Query("companyId") String companyId,
                                                        @Query("projectId") String projectId,
                                                        @Query("platformSource") String platformSource,
                                                        @Query("projectType") String projectType);

    /**
     * 关注采购商的项目列表
     */
    @GET("/mobile-business/filter/carePurchaser/findProjectList")
    Flowable<EBApiResult<PageResult<List<ProjectsByFollowDto>>>> carePurchaserProjects(@Query("token") String token,
                                                                                       @Query("pageNum") Integer pageNum,
                                                                                       @Query("pageSize") Integer pageSize);

    /**
     * 查询公告类型
     */
    @GET("mobile/filter/notice/getNoticeType")
    Flowable<EBApiResult<Integer>> getNoticeType(@Query("projectId") String projectId);

    /**
     * collectOrNot and favoritesOrCancel post the same form to the same path and differ only in
     * whether the result is read as Integer or String. The explicit Content-Type fixes the form's
     * charset to UTF-8, and jsonStr is JSON text sent URL-encoded inside a single field.
     */
    @FormUrlEncoded
    @POST("mobile-business/filter/collectionProject/addOrCancel")
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    Flowable<EBApiResult<Integer>> collectOrNot(@Field("token") String token, @Field("jsonStr") String jsonStr);

    /**
     * This is the same request as collectOrNot; only the declared result type differs.
     */
    @FormUrlEncoded
    @POST("mobile-business/filter/collectionProject/addOrCancel")
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    Flowable<EBApiResult<String>> favoritesOrCancel(@Field("token") String token, @Field("jsonStr") String jsonStr);

    /**
     * Unlike the two calls above, this sends no token field, so the server sees only the token
     * header.
     */
    @FormUrlEncoded
    @POST("mobile-business/filter/collectionProject/collectOrCancelMoreBusinessCollect")
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    Flowable<EBApiResult<String>> outerFavoritesOrCancel(@Field("projectId") String projectId, @Field("collectionStatus") String collectionStatus);

    @GET("mobile-business/filter/collectionProject/findList")
    Flowable<EBApiResult<FavoriteListData<FavoriteData>>> getFavoriteData(@Query("token") String token, @Query("pageNum") String pageNum, @Query("pageSize") String pageSize);

    @GET("mobile-business/filter/collectionProject/findList")
    Flowable<EBApiResult<FavoriteListData<FavoriteData>>> getFavoriteData(@QueryMap Map<String, String> map);

    // 其他收藏公告
    @GET("mobile-business/filter/collectionProject/findMoreCollectionList")
    Flowable<EBApiResult<FavoriteListData<FavoriteData>>> getOtherFavoriteData(@QueryMap Map<String, String> map);

    @GET("mobile/filter/notice/getMoreNoticeDetail")
    Flowable<EBApiResult<OuterBidDetail>> getOuterBidDetail(@Query("projectId") String projectId);

    /**
     * 已关注的采购商列表
     */
    @GET("/mobile-business/filter/carePurchaser/findList")
    Flowable<EBApiResult<PageResult<List<FollowDto>>>> followedPurchaser(@Query("token") String token,
                                                                         @Query("pageNum") Integer pageNum,
                                                                         @Query("pageSize") Integer pageSize);

    /**
     * The map becomes the whole query string, so any paging or token keys must be put in it by the
     * caller.
     */
    @GET("/mobile-business/filter/carePurchaser/findPurchaser")
    Flowable<EBApiResult<PageResult<List<FollowDto>>>> searchPurchaser(@QueryMap Map<String, String> map);

    /**
     * 关注或取消关注采购商
     */
    @FormUrlEncoded
    @POST("mobile-business/filter/carePurchaser/addOrCancel")
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    Flowable<EBApiResult<Integer>> followOrCancel(@Field("token") String token, @Field("jsonStr") String jsonStr);

    /**
     * 查看是否采购商已被关注
     */
    @GET("/mobile-business/filter/carePurchaser/findStatus")
    Flowable<EBApiResult<CareStatusDto>> findStatusForUser(@Query("token") String token,
                                                           @Query("companyId") String companyId,
                                                           @Query("projectId") String projectId);

    // 扫码登录
    @FormUrlEncoded
    @POST("qr/qrLogin")
    Flowable<EBApiResult<LoginWebResponse>> loginWeb(@Field("loginName") String loginName, @Field("password") String password, @Field("qrCode") String qrCode);

    /**
     * 判断项目界面投标加入是否可用
     */
    @GET("mobile/filter/bidSupplier/joinBidCheck")
    Flowable<EBApiResult<BidJoinStatus>> joinBidCheck(@Query("subProjectId") String subProjectId, @Query("companyId") String companyId, @Query("platformSource") String platformSource);

    /**
     * 保存参加的供应商
     */
    @GET("mobile/filter/bidSupplier/saveAttendSupplier")
    Flowable<EBApiResult<Object>> saveAttendSupplier(@Query("subProjectId") String subProjectId);

    /**
     * 供应商确认邀请：supplierStatus 2 接受，3 拒绝（附拒绝原因）
     */
    @GET("mobile/filter/bidSupplier/confirmInvite")
    Flowable<EBApiResult<Object>> supplierConfirmInvite(@Query("subProjectId") String subProjectId, @Query("supplierStatus") String supplierStatus, @Query("reason") String reason);

    /**
     * 获取信用等级信息
     */
    @GET("mobile/filter/SupplierPoints/getLevelInfo")
    Flowable<EBApiResult<CreditLevelVo>> syncCreditLevel();

    /**
     * 获取竞价详情
     */
    @GET("/mobile/filter/notice/getAuctionDetail")
    Flowable<EBApiResult<CompetitionDto<BidGoodsDto>>> getPaidCompleteDetail(@Query("token") String token, @Query("projectId") String projectId);

    /**
     * 投标公告
     */
    @GET("mobile/filter/notice/getNewBidDetail")
    Flowable<EBApiResult<BidDetail>> getBidDetail(@QueryMap Map<String, String> map);

    @GET("mobile/filter/notice/getNewPurchaseDetail")
    Flowable<EBApiResult<PurchaseDetail>> getPurchaseDetail(@QueryMap Map<String, String> map);

    /**
     * 工具公告详情
     */
    @GET("mobile/filter/notice/getNoticeToolDetail")
    Flowable<EBApiResult<ToolsBizDetail>> getToolsPublishDetail(@Query("id") String id);

    // 查询销售机会
    @GET("mobile/filter/notice/getNewSupplierOpportunity")
    Flowable<EBApiResult<List<BizInfo>>> searchOpportunity(@QueryMap Map<String, String> map);

    /**
     * Keyword and area choices travel as two JSON strings in separate form fields.
     */
    @FormUrlEncoded
    @POST("mobile-business/filter/subscribe/save")
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    Flowable<EBApiResult<String>> saveSubscribe(@Field("token") String token, @Field("keyWordsJsonStr") String keyWordsJson, @Field("areaJsonStr") String areaJson);

    /**
     * projectType is an int and is sent as its decimal text. projectId and realProjectId are
     * separate fields, and any null String argument is omitted from the form.
     */
    @FormUrlEncoded
    @POST("mobile-business/filter/uninterestedProject/save")
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    Flowable<EBApiResult<String>> setUninterestedProject(
            @Field("token") String token
            , @Field("projectId") String projectId
            , @Field("realProjectId") String realProjectId
            , @Field("projectType") int projectType
            , @Field("reason") String reason
            , @Field("feedBackType") String feedBackType
    );

    @GET("mobile-business/filter/subscribe/findByUserId")
    Flowable<EBApiResult<SubscriptionDto>> findSubscribeOpt(@Query("token") String token);

    /**
     * This combines a caller-supplied map with explicit paging. If the map also holds pageNum or
     * pageSize, both copies are sent, and a null Integer page argument is simply left out.
     */
    @GET("/mobile-business/filter/subscribe/findProjectList")
    Flowable<EBApiResult<SubscribedProjects<List<ProjectsSubscribeDto>>>> subscribedBriveVikProjects(@QueryMap Map<String, String> map, @Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize);

    /**
     * This follows the same pattern as the method above, with userId added as an explicit query
     * beside the map.
     */
    @GET("/mobile-business/filter/subscribe/findMoreBusinessCollectList")
    Flowable<EBApiResult<SubscribedProjects<List<ProjectsSubscribeDto>>>> subscribedProjectsWithOtherCom(
            @QueryMap Map<String, String> paramsMap, @Query("userId") String userId, @Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize);

    /**
     * 获取应用列表
     */
    @GET("mobile/filter/app/getAppList")
    Flowable<EBApiResult<List<AppRoom>>> getApps(@Query("env") String env);

    /**
     * This shares its path with getDialogList below; this variant also puts the token in the
     * query.
     */
    @GET("mobile/filter/dialog/getDialogList")
    Flowable<EBApiResult<List<DialogRoom>>> getRoomDialogList(@Query("token") String token);

    @GET("mobile/filter/dialog/getDialog")
    Flowable<EBApiResult<DialogRoom>> getRoomDialog(@Query("token") String token, @Query("dialogId") String dialogId);

    /**
     * This hits the same path as getRoomDialogList but sends no token query and returns a Maybe,
     * which yields the one decoded result or an error.
     */
    @GET("mobile/filter/dialog/getDialogList")
    Maybe<EBApiResult<List<DialogRoom>>> getDialogList();

    @GET
    Flowable<EBApiResult<List<MessageRoom>>> queryMessageFlow(@Url String url, @QueryMap Map<String, String> map);

    /**
     * This is the same request returned as a Call, which the caller runs with execute() for a
     * blocking read or enqueue() for a callback; one Call object can be executed only once.
     */
    @GET
    Call<EBApiResult<List<MessageRoom>>> queryMessage(@Url String url, @QueryMap Map<String, String> map);

    /**
     * Selected and unselected resource ids are each sent as a single String, so the caller must
     * join them into one value before the call.
     */
    @GET("mobile/filter/app/saveAppList")
    Flowable<EBApiResult<String>> saveUserApps(@Query("selectedResIds") String selected, @Query("notSelectedResIds") String unSelected, @Query("env") String appEnv);

    /**
     * Unlike getBusinessAdv, this banner query uses a different path and also sends the token in
     * the URL.
     */
    @GET("mobile/filter/homePage/getPictures")
    Flowable<EBApiResult<BannerResult>> getBanners(@Query("modId") String modId, @Query("token") String token);

    /*
     * 查询关注采购商负责的项目列表
     */
    @GET("/mobile-business/filter/carePurchaser/findProjectList")
    Flowable<EBApiResult<PageResult<List<ProjectDto>>>> findBuyerProjectList(@Query("token") String token, @Query("companyId") String companyId, @Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize);

    /**
     * This is the map-based overload of the path above; the same path also serves
     * carePurchaserProjects with a different result type.
     */
    @GET("/mobile-business/filter/carePurchaser/findProjectList")
    Flowable<EBApiResult<PageResult<List<ProjectDto>>>> findBuyerProjectList(@QueryMap Map<String, String> map);

    @GET("/mobile-business/filter/supplierProjectScore/findList")
    Flowable<EBApiResult<PageResult<List<RecommendProjectDto>>>> projectWithScore(@Query("token") String token, @Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize);

    @GET("mobile/filter/userInfo/findAccountManagerInfo")
    Flowable<EBApiResult<RegionalAccountManager>> findAccountManagerInfo();

    @GET("mobile/filter/notice/findIsUsedQuoted")
    Flowable<EBApiResult<QuoteCountTip>> checkNoticeAdv(@Query("supplierId") String supplierId, @Query("token") String token);

    /**
     * 根据别名查询用户权限
     */
    @GET("mobile/filter/permission/userHasPermissionByAlias")
    Flowable<EBApiResult<Boolean>> getUserPermissionByAlias(@Query("alias") String alias);

    /**
     * 查看私有云部署信息
     */
    @GET("/mobile/filter/privateCloud/getMobileDeployInfo")
    Flowable<EBApiResult<PlatformDeployInfo>> getPrivateDeploy(@Query("companyId") String companyId, @Query("token") String token);

    /**
     * 查询供应商报名状态
     */
    @GET("mobile-supplier-auction/filter/supplierAuctionQuote/getSupplierSignUpStatus")
    Flowable<EBApiResult<CompetitionStatusDto>> getSupplierSignUpStatus(@Query("projectId") String projectId);

    /**
     * 查询竞价供应商限制
     */
    @GET("mobile-supplier-auction/filter/supplierAuctionQuote/getSupplierLimit4Mobile")
    Flowable<EBApiResult<CompetitionLimitDto>> checkCompetitionLimit(@Query("projectId") String projectId);

    /**
     * 招募公告详情
     */
    @GET("/mobile/filter/notice/getRecruitDetail")
    Flowable<EBApiResult<RecruitDto>> getRecruitDetail(@Query("token") String token, @Query("projectId") String projectId);

    // 查询未提醒的记录
    @POST("mobile/filter/talleRio/findNotRemindRecordList")
    @Headers({"Content-Type: application/json"})
    Flowable<EBApiResult<List<TimeRangeReportVo>>> getTimeRangeReports();

    /**
     * 注销账号
     */
    @FormUrlEncoded
    @POST("mobile/filter/cancellation/closedCompany")
    Flowable<EBApiResult<Boolean>> quitAccount(@Field("mobile") String mobile, @Field("captcha") String vCode);

    /**
     * 全部消息标记为已读
     */
    @GET("mobile/filter/platformMessage/batchMarkAsRead")
    Flowable<EBApiResult<Boolean>> readAllMessages();

    /**
     * 邮箱，手机号修改接口
     */
    @FormUrlEncoded
    @POST("mobile/filter/userInfo/updateEmailVerified")
    Flowable<EBApiResult<Boolean>> updateEmail(@Field("email") String email, @Field("captcha") String vCode);

    /**
     * This sends ChangeMobileDto as the raw request body rather than as form fields, so the
     * registered converter must be able to write that type; EbNewService registers only
     * ZendeVoRespConverterFactory.
     */
    @POST("mobile/filter/userInfo/updateMobileVerified")
    Flowable<EBApiResult<Boolean>> updateMobile(@Body ChangeMobileDto mobileDto);
}
