/*
 * Gathers the app-wide requests: version and splash-ad data arrive as raw strings parsed by
 * ResponseParser, and other data comes back as typed objects from execute. Channel lists, site
 * info, run type and news version are read either from host-less API paths or from static JSON
 * URLs. For the JSON URLs, the _success flag is set here from the returned content, not taken as
 * delivered. downloadFile saves a single URL to a path and reports progress through a callback,
 * and downloadFiles repeats it for a list. The remaining methods post member, integral and
 * statistics data with the config inherited from BaseDao.
 */
package com.solmelio.gansu.dao.remote;

import android.content.Context;
import android.text.TextUtils;

import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.common.net.request.model.HttpMethod;
import com.solmelio.gansu.common.net.request.HttpRequest;
import com.solmelio.gansu.common.net.request.RequestConfig;
import com.solmelio.gansu.common.net.request.model.RequestParam;
import com.solmelio.gansu.common.net.dao.BaseDao;
import com.solmelio.gansu.common.net.transfer.progress.listener.ProgressCallback;
import com.solmelio.gansu.common.util.LogUtils;
import com.solmelio.gansu.dao.config.AppSettings;
import com.solmelio.gansu.dao.parser.ResponseParser;
import com.solmelio.gansu.dao.model.params.main.ChannelInfoParams;
import com.solmelio.gansu.dao.model.params.main.ChannelListParams;
import com.solmelio.gansu.dao.model.params.main.NewsVersionParams;
import com.solmelio.gansu.dao.model.params.main.OpenAppParams;
import com.solmelio.gansu.dao.model.params.main.RequestSplashADParam;
import com.solmelio.gansu.dao.model.params.main.VersionUpdateParams;
import com.solmelio.gansu.dao.model.params.subscribe.CommonParams;
import com.solmelio.gansu.dao.model.params.user.IntegralDetailParams;
import com.solmelio.gansu.dao.model.params.user.IntegralRuleParams;
import com.solmelio.gansu.dao.model.params.user.PersonalIntegralParams;
import com.solmelio.gansu.dao.model.response.ChannelListResult;
import com.solmelio.gansu.dao.model.response.config.AppConfigBean;
import com.solmelio.gansu.dao.model.response.main.ChannelInfoResponse;
import com.solmelio.gansu.dao.model.response.main.NewsVersionResponse;
import com.solmelio.gansu.dao.model.response.main.RequestSiteInfoResult;
import com.solmelio.gansu.dao.model.response.main.RunTypeJsonResponse;
import com.solmelio.gansu.dao.model.response.main.SplashADResult;
import com.solmelio.gansu.dao.model.response.main.VersionUpdateResult;
import com.solmelio.gansu.dao.model.response.user.IntegralDetailBaseResponse;
import com.solmelio.gansu.dao.model.response.user.IntegralRuleResponse;
import com.solmelio.gansu.dao.model.response.user.PersonalIntegralResponse;

import java.io.File;
import java.util.List;

public class MainDao extends BaseDao {

    public MainDao(Context context, RequestConfig config) {
        super(context, config);
    }

    /**
     * 获取版本升级信息
     */
    public VersionUpdateResult getVersionUpdate(VersionUpdateParams params){
        // Passing "" as the type makes execute return the body as a String; turning it into a
        // VersionUpdateResult is left to ResponseParser.parseVersionUpdate.
        String response = new HttpRequest(params.getJsonUrl(),config).execute("", HttpMethod.GET);
        return ResponseParser.parseVersionUpdate(response);
    }

    /**
     * 获取栏目列表
     */
    public ChannelListResult getChannelList(ChannelListParams params){
        // With no jsonPath the list comes from the config API by POST with the params map;
        // otherwise the static JSON at jsonPath is read by GET with no parameters.
        if (TextUtils.isEmpty(params.getJsonPath())){
            return new HttpRequest("configapi/api/config/channel/getChannelList", config)
                    .execute(ChannelListResult.class, HttpMethod.POST, params.getMap());
        }else {
            ChannelListResult result = new HttpRequest(params.getJsonPath(), config)
                    .execute(ChannelListResult.class, HttpMethod.GET, null);
            // For the static JSON, success means the returned channel has a non-empty id, so a
            // body without an id counts as a failure.
            result.set_success(!TextUtils.isEmpty(result.getId()));
            return result;
        }
    }

    /**
     * 获取应用配置
     */
    public AppConfigBean getAppConfig() {
        // The config request carries only the map of a freshly built CommonParams.
        return new HttpRequest("configapi/api/config/appTpl/getClienttplData", config)
                .execute(AppConfigBean.class, HttpMethod.POST, new CommonParams().getMap());
    }

    /**
     * 获取启动广告
     */
    public SplashADResult getSplashAd(RequestSplashADParam param) {
        String response = new HttpRequest(param.getJsonUrl(), config).execute("", HttpMethod.GET);
        return ResponseParser.parseSplashAd(response);
    }

    /**
     * 获取run类型
     */
    public RunTypeJsonResponse getRunType(){
        AppSettings settings=AppSettings.getInstance();
        String runTypeUrl=settings.getConfig().getBaseUrl()+"json/runType.json";

        RunTypeJsonResponse runTypeJsonResponse = new HttpRequest(runTypeUrl, config)
                .execute(RunTypeJsonResponse.class, HttpMethod.GET, null);
        // Success holds only when runType equals "high" ignoring case: "HIGH" gives true, "low"
        // gives false, and a null runType gives false.
        runTypeJsonResponse._success = "high".equalsIgnoreCase(runTypeJsonResponse.getRunType());
        return runTypeJsonResponse;
    }

    /**
     * 下载文件
     */
    public boolean downloadFile(String savePath, String url, ProgressCallback callback) {
        boolean isSaveSuccess = false;
        // A null path or URL returns false before any request is made.
        if (savePath == null || url == null) {
            return false;
        }
        try {
            File file = new File(savePath);
            // A file already at savePath counts as downloaded. The callback gets 100 of 100 with
            // done set, true is returned, and nothing is fetched again.
            if (file.exists()) {
                if (callback != null) {
                    callback.onProgress(100L, 100L, true);
                }
                return true;
            }
            // One trailing slash is dropped, so ".../a.zip/" becomes ".../a.zip".
            if (url.endsWith("/")) {
                url = url.substring(0, url.length() - 1);
            }
            HttpRequest request = new HttpRequest(url, config);
            RequestParam fileParam = request.createParam("file", file);
            RequestParam callbackParam = request.createParam("callback", callback);
            // Only a return code of 0 counts as saved. Any other code, or an exception, leaves
            // isSaveSuccess false, and an exception is only logged.
            int code = request.download("", HttpMethod.DOWNLOAD, fileParam, callbackParam);
            isSaveSuccess = code == 0;
        } catch (Exception e) {
            LogUtils.print("MainDao " + e.getMessage());
        }
        return isSaveSuccess;
    }

    /**
     * 下载文件列表
     */
    public boolean downloadFiles(String saveDir, List<String> urls, ProgressCallback callback) {
        // A null or empty list returns false. Downloads run in order and stop at the first
        // failure, leaving earlier files in place, and the one callback is shared by every file.
        boolean result = false;
        if(urls != null && !urls.isEmpty()) {
            for(String url : urls) {
                String path = saveDir + url.substring(url.lastIndexOf("/"));
                result = downloadFile(path, url, callback);
                if(!result) {
                    break;
                }
            }
        }
        return result;
    }

    /**
     * 获取频道信息
     */
    public ChannelInfoResponse getChannelInfo(ChannelInfoParams params) {
        return new HttpRequest("configapi/api/config/channel/getChannelById", config)
                .execute(ChannelInfoResponse.class, HttpMethod.POST, params.getMap());
    }

    /**
     * 获取栏目子列表
     */
    public ChannelListResult getChildChannelList(ChannelListParams params) {
        if (TextUtils.isEmpty(params.getJsonPath())){
            // The API answer puts the channels in children. They are moved into list and children
            // is cleared, so callers read list here just as they do for getChannelList.
            ChannelListResult channelListResult = new HttpRequest("configapi/api/config/channel/getChildChannelListByCode", config).execute(ChannelListResult.class, HttpMethod.POST, params.getMap());
            if (channelListResult.getChildren() != null) {
                channelListResult.setList(channelListResult.getChildren());
                channelListResult.setChildren(null);
            }
            return channelListResult;
        }else {
            ChannelListResult result = new HttpRequest(params.getJsonPath(), config)
                    .execute(ChannelListResult.class, HttpMethod.GET, null);
            // As with getChannelList, the static JSON counts as successful only when it has a
            // non-empty id.
            result.set_success(!TextUtils.isEmpty(result.getId()));
            return result;
        }
    }

    /**
     * 获取站点信息
     * @param isRunFormID
     */
    public RequestSiteInfoResult getSiteInfo(boolean isRunFormID) {
        // When true, the site comes from a fixed static JSON URL and success means a non-empty id.
        // Otherwise the API path is called by GET with a default CommonParams map.
        if (isRunFormID){
            RequestSiteInfoResult siteInfoResult = new HttpRequest("https://media.portal.example/json/config/site.sitejson", config)
                    .execute(RequestSiteInfoResult.class, HttpMethod.GET, null);
            siteInfoResult._success = !TextUtils.isEmpty(siteInfoResult.getId());
            return siteInfoResult;
        }
        return new HttpRequest("configapi/api/config/site/getSiteInfo", config)
                .execute(RequestSiteInfoResult.class, HttpMethod.GET, new CommonParams().getMap());

    }

    /**
     * 订阅
     */
    public CommonResponse subscribe(CommonParams params) {
        return new HttpRequest("memberapi/api/member/subscribe", config)
                .execute(CommonResponse.class, HttpMethod.POST, params.getMap());
    }

    /**
     * 积分明细
     */
    public IntegralDetailBaseResponse getIntegralDetail(IntegralDetailParams params) {
        return new HttpRequest("integralapi/api/integral/detail/list", config)
                .execute(IntegralDetailBaseResponse.class, HttpMethod.POST, params.getMap());
    }

    /**
     * 查询个人总积分
     */
    public PersonalIntegralResponse getPersonalIntegral(PersonalIntegralParams params) {
        return new HttpRequest("integralapi/api/integral/user/query", config)
                .execute(PersonalIntegralResponse.class, HttpMethod.POST, params.getMap());
    }

    /**
     * 获取积分规则
     */
    public IntegralRuleResponse getIntegralRule(IntegralRuleParams params) {
        return new HttpRequest("integralapi/api/integral/rule/display", config)
                .execute(IntegralRuleResponse.class, HttpMethod.POST, params.getMap());
    }

    /**
     * app打开上报
     */
    public CommonResponse openApp(OpenAppParams params) {
        // The open-app report uses GET, unlike the other member and integral calls here, which
        // POST.
        return new HttpRequest("operationapi/api/operation/statistics/openApp", config)
                .execute(CommonResponse.class, HttpMethod.GET, params.getMap());
    }

    /**
     * 获取新闻版本
     */
    public NewsVersionResponse getNewsVersion(NewsVersionParams params) {
        NewsVersionResponse response = new HttpRequest(params.getJsonPath(), config)
                .execute(NewsVersionResponse.class, HttpMethod.GET, null);
        // The version counts as fetched when any of C, S or L is non-zero. For example, 0, 0, 3
        // gives true and all zeros give false.
        boolean isSuccess = response.getC() != 0 || response.getS() != 0 || response.getL() != 0;
        response.set_success(isSuccess);

        return response;
    }

}
