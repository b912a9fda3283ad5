/*
 * Wraps the government-enquiry endpoints, each at a fixed absolute URL, in methods that build a
 * new HttpRequest from the config held by BaseDao. Each method sends its params object's map and
 * returns the response as the class passed to execute. The only state they share is that config,
 * so no call depends on another having run first. The one exception to the plain map-only call is
 * the image upload, which also sends a file.
 */
package com.solmelio.gansu.dao.remote;

import android.content.Context;

import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.common.net.request.model.HttpMethod;
import com.solmelio.gansu.common.net.request.HttpRequest;
import com.solmelio.gansu.common.net.request.RequestConfig;
import com.solmelio.gansu.common.net.request.model.RequestParam;
import com.solmelio.gansu.common.net.dao.BaseDao;
import com.solmelio.gansu.dao.model.params.subscribe.CommonParams;
import com.solmelio.gansu.dao.model.params.sxpolitics.BoradEditParams;
import com.solmelio.gansu.dao.model.params.sxpolitics.BoradListParams;
import com.solmelio.gansu.dao.model.params.sxpolitics.BoradSerchParams;
import com.solmelio.gansu.dao.model.params.sxpolitics.BoradUpLoadParams;
import com.solmelio.gansu.dao.model.params.sxpolitics.GovDetailParams;
import com.solmelio.gansu.dao.model.response.sxpolitics.BoardDomainResponse;
import com.solmelio.gansu.dao.model.response.sxpolitics.BoardTypeResponse;
import com.solmelio.gansu.dao.model.response.sxpolitics.BoradDeptResponse;
import com.solmelio.gansu.dao.model.response.sxpolitics.BoradLeaderResponse;
import com.solmelio.gansu.dao.model.response.sxpolitics.BoradListResponse;
import com.solmelio.gansu.dao.model.response.sxpolitics.BoradSerchResponse;
import com.solmelio.gansu.dao.model.response.sxpolitics.BoradStatisticsResponse;
import com.solmelio.gansu.dao.model.response.sxpolitics.BoradUpLoadResponse;
import com.solmelio.gansu.dao.model.response.sxpolitics.GovDetailResponse;

/**
 * 问政板块网络请求
 */
public class BoradDao extends BaseDao {

    /**
     * Context and config go straight to BaseDao; every request in this class reads the inherited
     * config field.
     */
    public BoradDao(Context context, RequestConfig config) {
        super(context, config);
    }

    /**
     * 图片上传接口
     */
    public BoradUpLoadResponse uploadImage(BoradUpLoadParams params) {
        HttpRequest request = new HttpRequest("https://media.portal.example/govapi/api/app/image/upload", config);
        // The file from the params is wrapped as its own RequestParam named "file". It is handed
        // to execute apart from the form map, and POSTFILE is used here instead of POST.
        RequestParam fileParam = request.createParam("file", params.getFile());
        return request.execute(BoradUpLoadResponse.class, HttpMethod.POSTFILE, params.getMap(), fileParam);
    }
    /**
     * 问政详情
     */
    public GovDetailResponse getBoradContent(GovDetailParams params){
        // Detail is fetched with GET, and the params map carries the identifying fields.
        return new HttpRequest("https://media.portal.example/govapi/api/getAppMessageBoradContent",config).execute(GovDetailResponse.class,HttpMethod.GET,params.getMap());
    }

    /**
     * 获取部门领域
     */
    public BoardDomainResponse getBoradDomain(CommonParams params){
        // Domains are fetched with POST, while the leader, department, type, statistics and list
        // lookups below use GET with the same kind of CommonParams map.
        return new HttpRequest("https://media.portal.example/govapi/api/getAppMessageBoradDomain",config).execute(BoardDomainResponse.class,HttpMethod.POST,params.getMap());
    }
    /**
     * 获取领导
     */
    public BoradLeaderResponse getBoradLeader(CommonParams params){
        return new HttpRequest("https://media.portal.example/govapi/api/getAppMessageBoradLeaderList",config).execute(BoradLeaderResponse.class,HttpMethod.GET,params.getMap());
    }
    /**
     * 获取统计
     */
    public BoradStatisticsResponse getBoradStatistics(CommonParams params){
        return new HttpRequest("https://media.portal.example/govapi/api/appMessageBoradStatistics",config).execute(BoradStatisticsResponse.class,HttpMethod.GET,params.getMap());
    }

    /**
     * 获取部门
     */
    public BoradDeptResponse getBoradDept(CommonParams params){
        return new HttpRequest("https://media.portal.example/govapi/api/getAppMessageBoradDeptList",config).execute(BoradDeptResponse.class,HttpMethod.GET,params.getMap());
    }
    /**
     * 获取问政类型
     */
    public BoardTypeResponse getBoardType(CommonParams params){
        return new HttpRequest("https://media.portal.example/govapi/api/getAppMessageBoardType",config).execute(BoardTypeResponse.class,HttpMethod.GET,params.getMap());
    }
    /**
     * 修改问政
     */
    public CommonResponse editBorad(BoradEditParams params){
        // Edit and add both take BoradEditParams and send the same map with POST; only the
        // endpoint path tells the server whether to update or create.
        return new HttpRequest("https://media.portal.example/govapi/api/editAppMessageBorad",config).execute(CommonResponse.class,HttpMethod.POST,params.getMap());
    }

    /**
     * 问政列表
     */
    public BoradListResponse getBoradList(BoradListParams params){
        // The list query uses GET, so every map entry travels as a query parameter.
        return new HttpRequest("https://media.portal.example/govapi/api/getAppMessageBoradList",config).execute(BoradListResponse.class,HttpMethod.GET,params.getMap());
    }

    /**
     * 搜索问政
     */
    public BoradSerchResponse searchBorad(BoradSerchParams params){
        // Search goes by POST, unlike the list request above, even though both return a collection
        // of enquiries.
        return new HttpRequest("https://media.portal.example/govapi/api/getAppMessageBoradSearchList",config).execute(BoradSerchResponse.class,HttpMethod.POST,params.getMap());
    }
    /**
     * 新增问政
     */
    public CommonResponse addBorad(BoradEditParams params){
        return new HttpRequest("https://media.portal.example/govapi/api/addAppMessageBorad",config).execute(CommonResponse.class,HttpMethod.POST,params.getMap());
    }
    /**
     * 删除问政
     */
    public CommonResponse deleteBorad(GovDetailParams params){
        // The id is appended to the end of the path with nothing in between, so an id of "12"
        // gives a URL ending in "deleteAppMessageBorad12". The same params map is still sent as
        // the POST body.
        String url="https://media.portal.example/govapi/api/deleteAppMessageBorad"+params.getId();
        return new HttpRequest(url,config).execute(CommonResponse.class,HttpMethod.POST,params.getMap());
    }
}
