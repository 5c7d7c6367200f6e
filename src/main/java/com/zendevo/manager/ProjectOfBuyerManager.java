/*
 * Fetches the buyer's project list through the shared EbNewApi client, held by an eager singleton,
 * and hands the paged result to a caller-supplied Subscriber after applying SIOMTransformer.
 */
package com.zendevo.manager;

import com.zendevo.apiservice.EBApiResult;
import com.zendevo.apiservice.EbNewApi;
import com.zendevo.apiservice.PageResult;
import com.zendevo.base.EbnewApplication;
import com.zendevo.dto.ProjectDto;
import com.zendevo.function.login.data.LoginSPInterface;
import com.zendevo.util.rxhelpers.SIOMTransformer;

import java.util.List;
import java.util.Map;

import org.reactivestreams.Subscriber;

public class ProjectOfBuyerManager {

    private static final ProjectOfBuyerManager instance = new ProjectOfBuyerManager();
    EbNewApi mEbNewApi;

    public static ProjectOfBuyerManager getInstance(){
        return instance;
    }

    public ProjectOfBuyerManager(){
        mEbNewApi = EbnewApplication.getInstance().api;
    }

    public void requestProjectOfBuyerList(Map<String,String> param , Subscriber<EBApiResult<PageResult<List<ProjectDto>>>> s){
        // Writes the web token into the caller's map, so the map must be mutable and the caller
        // will see the added token key afterwards.
        param.put("token", LoginSPInterface.INSTANCE.getWebToken());
        mEbNewApi.findBuyerProjectList(param)
                .compose(new SIOMTransformer<>())
                .subscribe(s);
    }
}
