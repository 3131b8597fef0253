/*
 * Collects the person, home page and article requests. Every method targets a fixed endpoint
 * through NetworkClient and returns nothing, so results reach callers only through the nullable
 * callback. Bodies come from org.json objects, from Gson, or from a request class's toString. The
 * two article-list calls tag their request with its URL and cancel earlier requests with that tag
 * first, so only the newest request of each kind is still running.
 */
package net.ellazo

import app.network.JsonCallback
import app.network.NetworkClient
import com.dalsatec.android.personnurse.data.homepage.GetUserInfoReq
import com.dalsatec.android.personnurse.data.person.UpdateUserInfoReq
import com.google.gson.Gson
import com.lzy.okgo.OkGo
import org.json.JSONObject
import util.Logger2

class PersonApi {
    //	关闭提醒
    fun closeUnreadNotification(jsonCallback: JsonCallback<*>?) {
        val url = "https://mobile.nurseapp.example/INS-MOBILE/api/v3/person/notification/unread/close"

        // No jsonBody is set here, unlike every other method in this class.
        NetworkClient.newRequest(url)
            .execute(jsonCallback)
    }

    fun getRecommendArticleMore(jsonCallback: JsonCallback<*>?) {
        val url = "https://mobile.nurseapp.example/INS-MOBILE/app/appPro/article/getRecommendArticleMore"

        // Cancelling by the URL tag and then tagging the new request with the same URL means a
        // second call made while the first is pending cancels the first. Only the latest call's
        // request keeps running.
        OkGo.getInstance().cancelTag(url)

        NetworkClient.newRequest(url)
            .jsonBody(JSONObject().toString())
            .tag(url)
            .execute(jsonCallback)
    }

    fun verifyOrgUserServe(jsonCallback: JsonCallback<*>?) {
        val url = "https://mobile.nurseapp.example/INS-MOBILE/api/person/verifyOrgUserServeExpire"
        NetworkClient.newRequest(url)
            .jsonBody(JSONObject().toString())
            .execute(jsonCallback)
    }

    //	查看更多文章
    fun getTopicsArticle(pageSize: String?, pageIndex: String?, articleType: String?, jsonCallback: JsonCallback<*>?) {
        val url = "https://mobile.nurseapp.example/INS-MOBILE/app/appPro/article/getTopicsArticle"

        // Same cancel-then-tag pattern as getRecommendArticleMore: a new page request cancels a
        // pending one, so rapid paging keeps only the last request alive.
        OkGo.getInstance().cancelTag(url)

        NetworkClient.newRequest(url)
            .jsonBody(
                JSONObject().put("pageSize", pageSize)
                    .put("pageIndex", pageIndex)
                    .put("articleType", articleType)
                    .toString()
            )
            .tag(url)
            .execute(jsonCallback)
    }

    //	文章点击量
    fun hitArticle(articleId: String?, jsonCallback: JsonCallback<*>?) {
        val url = "https://mobile.nurseapp.example/INS-MOBILE/api/v3/person/article/hit"

        // The article id is sent under the key id; a null id drops the key.
        NetworkClient.newRequest(url)
            .jsonBody(JSONObject().put("id", articleId).toString())
            .execute(jsonCallback)
    }

    //	睡眠时间预警
    fun getSleepTimeWarn(jsonCallback: JsonCallback<*>?) {
        val url = "https://mobile.nurseapp.example/INS-MOBILE/api/appPro/person/sleepTimeWarn"

        NetworkClient.newRequest(url)
            .jsonBody(JSONObject().toString())
            .execute(jsonCallback)
    }


    //	步骤提示
    fun getPromptRemind(jsonCallback: JsonCallback<*>?) {
        val url = "https://mobile.nurseapp.example/INS-MOBILE/api/prompt/remind/getPromptRemind"

        // This is the one call in this class that ends in send rather than execute.
        NetworkClient.newRequest(url)
            .jsonBody(JSONObject().toString())
            .send(jsonCallback)
    }

    //首页入睡模式视频说明
    fun getNoviceVideos(typeId: String, jsonCallback: JsonCallback<*>?) {
        // The URL is joined from two literals into one fixed endpoint.
        val url =
             "https://mobile.nurseapp.example/INS-MOBILE" + "/api/person/home/noviceVideos"

        // typeId is sent under the key bedTypeId.
        NetworkClient.newRequest(url)
            .jsonBody(
                JSONObject().put("bedTypeId", typeId)
                    .toString()
            )
            .execute(jsonCallback)
    }

    // Home page: the followed person's profile, warning, last night's sleep and today's services
    fun getUserInfo(req: GetUserInfoReq, jsonCallback: JsonCallback<*>?) {
        val url = "https://mobile.nurseapp.example/INS-MOBILE/api/v3/person/getUserInfo"

        // Gson builds the body from req's fields by reflection, so the field names in
        // GetUserInfoReq become the JSON keys.
        NetworkClient.newRequest(url)
            .jsonBody(Gson().toJson(req))
            .execute(jsonCallback)
    }

    // Home page: bookable services, notifications and articles
    fun getNotificationAndArticle(userId: String?, orgId: String?, jsonCallback: JsonCallback<*>?) {
        val url = "https://mobile.nurseapp.example/INS-MOBILE/api/v3/person/getNotificationAndArticle"

        // A null userId or orgId is left out of the body rather than sent as null.
        NetworkClient.newRequest(url)
            .jsonBody(
                JSONObject().put("userId", userId)
                    .put("orgId", orgId)
                    .toString()
            )
            .execute(jsonCallback)
    }

    //我的
    fun getSectionUserInfo(jsonCallback: JsonCallback<*>?) {
        val url =
            "https://mobile.nurseapp.example/INS-MOBILE/api/v4/person/getMySectionUserInfo"

        NetworkClient.newRequest(url)
            .jsonBody(JSONObject().toString())
            .execute(jsonCallback)
    }

    //获取故事
    fun getStory(pageSize: String?, pageIndex: String?, jsonCallback: JsonCallback<*>?) {
        val url = "https://mobile.nurseapp.example/INS-MOBILE/app/appPro/story/getStory"

        // pageSize and pageIndex stay strings and are sent as JSON strings, not numbers.
        NetworkClient.newRequest(url)
            .jsonBody(
                JSONObject().put("pageSize", pageSize)
                    .put("pageIndex", pageIndex)
                    .toString()
            )
            .execute(jsonCallback)
    }

    //完善信息
    fun updateUserInfo(
        userName: String?, personNickname: String?, personGender: String?,
        personPortrait: String?, personBirthdayTime: String?, personHeight: String?,
        personWeight: String?, addressDetail: String?, addressStr: String?,
        provinceStr: String?, cityStr: String?, districtStr: String?,
        postCodeStr: String?, jsonCallback: JsonCallback<*>?
    ) {

        // Logs the portrait, address and street values before the request is built.
        Logger2.d(
            "portrait = " + personPortrait +
                    ", address = " + addressStr +
                    ", street = " + addressDetail
        )

        val url =
            "https://mobile.nurseapp.example/INS-MOBILE/api/appPro/person/updateUserInfo"
        // All thirteen profile values go into UpdateUserInfoReq in parameter order, and its
        // toString result becomes the body. The argument order here must therefore match that
        // constructor.
        val wm = UpdateUserInfoReq(
            userName, personNickname,
            personGender, personPortrait, personBirthdayTime,
            personHeight, personWeight, addressDetail,
            addressStr, provinceStr, cityStr, districtStr, postCodeStr
        )

        NetworkClient.newRequest(url)
            .jsonBody(wm.toString())
            .execute(jsonCallback)
    }

    //更新用户基线资料
    fun updateBasicUserInfo(
        personPortrait: String?, nickName: String?, personGender: String?, personBirthdayTime: String?,
        height: String?, weight: String?, jsonCallback: JsonCallback<*>?
    ) {
        val url =
            "https://mobile.nurseapp.example/INS-MOBILE/api/v4/person/updateBasicUserInfo"

        // The JSON keys differ from the parameter names: nickName is sent as userName,
        // personPortrait as portrait, personBirthdayTime as birthday and personGender as gender.
        // The key order in the builder also does not match the parameter order.
        NetworkClient.newRequest(url)
            .jsonBody(
                JSONObject().put("portrait", personPortrait)
                    .put("userName", nickName)
                    .put("birthday", personBirthdayTime)
                    .put("gender", personGender)
                    .put("height", height)
                    .put("weight", weight)
                    .toString()
            )
            .execute(jsonCallback)
    }

    //更新个人健康资料
    fun updatePersonInfo(
        birthday: String?, nickname: String?, mobile: String?, portrait: String?, sex: String?,
        stature: String?, weight: String?, waistline: String?, bloodtype: String?,
        medicineAllergy: String?, foodAllergy: String?, longTermDrugsUsed: String?,
        medicalHistory: String?, jsonCallback: JsonCallback<*>?
    ) {
        val url = "https://mobile.nurseapp.example/INS-MOBILE/api/appPro/person/updatePersonInfo"

        // Each of the thirteen parameters maps to a key of the same name, and any null one is left
        // out of the body.
        NetworkClient.newRequest(url)
            .jsonBody(
                JSONObject().put("birthday", birthday)
                    .put("nickname", nickname)
                    .put("mobile", mobile)
                    .put("portrait", portrait)
                    .put("sex", sex)
                    .put("stature", stature)
                    .put("weight", weight)
                    .put("waistline", waistline)
                    .put("bloodtype", bloodtype)
                    .put("medicineAllergy", medicineAllergy)
                    .put("foodAllergy", foodAllergy)
                    .put("longTermDrugsUsed", longTermDrugsUsed)
                    .put("medicalHistory", medicalHistory)
                    .toString()
            )
            .execute(jsonCallback)
    }

    //个人主页数据
    fun loadData(jsonCallback: JsonCallback<*>?) {
        val url = "https://mobile.nurseapp.example/INS-MOBILE/api/v4/person/loadData"

        // Like getSleepTimeWarn and getSectionUserInfo, this sends an empty JSON object as the
        // body.
        NetworkClient.newRequest(url)
            .jsonBody(JSONObject().toString())
            .execute(jsonCallback)
    }
}
